/*
 * Lists every makeup item as an enum constant tagged with its tab number and turns a constant into
 * a BeautyItem named after it. It also builds the preset whole-makeup combinations from such
 * items. getAll creates the combinations list on its first call under the class lock and returns
 * that same list afterwards. Each preset pairs its items at chosen strengths with a title string
 * and an icon. Index 0 is an empty preset and five presets follow, so getAll has six entries.
 */
package makeup.filter;

import com.zenvivel.virtual.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.makeup.model.BeautyItem;

/**
 * The makeup items, one constant each; the number is the item's type, the custom-makeup tab it
 * belongs to: 0 lipstick, 1 blusher, 2 eyebrow, 3 eye shadow, 4 eyeliner, 5 eyelash, 6 pupil.
 */
public enum MakeupGroupProvider {
    /**
     * Lipstick numbers jump from 03 to 10, so the fourth lipstick constant is LIPSTICK_10; item
     * names follow the constants, not a count.
     */
    MAKEUP_LIPSTICK_01(0), MAKEUP_LIPSTICK_02(0), MAKEUP_LIPSTICK_03(0), MAKEUP_LIPSTICK_10(0),
    MAKEUP_LIPSTICK_11(0), MAKEUP_LIPSTICK_12(0), MAKEUP_LIPSTICK_13(0), MAKEUP_LIPSTICK_14(0),
    MAKEUP_LIPSTICK_15(0), MAKEUP_LIPSTICK_16(0), MAKEUP_LIPSTICK_17(0), MAKEUP_LIPSTICK_18(0),
    MAKEUP_LIPSTICK_19(0), MAKEUP_LIPSTICK_20(0), MAKEUP_LIPSTICK_21(0), MAKEUP_LIPSTICK_22(0),
    MAKEUP_BLUSHER_01(1), MAKEUP_BLUSHER_02(1), MAKEUP_BLUSHER_03(1), MAKEUP_BLUSHER_04(1),
    MAKEUP_BLUSHER_05(1), MAKEUP_BLUSHER_06(1), MAKEUP_BLUSHER_07(1), MAKEUP_BLUSHER_08(1),
    MAKEUP_BLUSHER_09(1), MAKEUP_BLUSHER_10(1), MAKEUP_BLUSHER_11(1), MAKEUP_BLUSHER_12(1),
    MAKEUP_BLUSHER_13(1), MAKEUP_BLUSHER_14(1), MAKEUP_BLUSHER_15(1), MAKEUP_BLUSHER_16(1),
    MAKEUP_BLUSHER_17(1), MAKEUP_BLUSHER_18(1), MAKEUP_BLUSHER_19(1), MAKEUP_BLUSHER_20(1),
    MAKEUP_BLUSHER_21(1), MAKEUP_BLUSHER_22(1), MAKEUP_BLUSHER_23(1), MAKEUP_BLUSHER_24(1),
    MAKEUP_EYEBROW_01(2), MAKEUP_EYEBROW_02(2), MAKEUP_EYEBROW_03(2), MAKEUP_EYEBROW_04(2),
    MAKEUP_EYEBROW_05(2), MAKEUP_EYEBROW_06(2), MAKEUP_EYEBROW_07(2), MAKEUP_EYEBROW_08(2),
    MAKEUP_EYEBROW_09(2), MAKEUP_EYEBROW_10(2), MAKEUP_EYEBROW_11(2), MAKEUP_EYEBROW_12(2),
    MAKEUP_EYEBROW_13(2), MAKEUP_EYEBROW_14(2), MAKEUP_EYEBROW_15(2), MAKEUP_EYEBROW_16(2),
    MAKEUP_EYEBROW_17(2), MAKEUP_EYEBROW_18(2), MAKEUP_EYEBROW_19(2),
    MAKEUP_EYE_SHADOW_01(3), MAKEUP_EYE_SHADOW_02(3), MAKEUP_EYE_SHADOW_03(3),
    MAKEUP_EYE_SHADOW_04(3), MAKEUP_EYE_SHADOW_05(3), MAKEUP_EYE_SHADOW_06(3),
    MAKEUP_EYE_SHADOW_07(3), MAKEUP_EYE_SHADOW_08(3), MAKEUP_EYE_SHADOW_09(3),
    MAKEUP_EYE_SHADOW_10(3), MAKEUP_EYE_SHADOW_11(3), MAKEUP_EYE_SHADOW_12(3),
    MAKEUP_EYE_SHADOW_13(3), MAKEUP_EYE_SHADOW_14(3), MAKEUP_EYE_SHADOW_15(3),
    MAKEUP_EYE_SHADOW_16(3), MAKEUP_EYE_SHADOW_17(3), MAKEUP_EYE_SHADOW_18(3),
    MAKEUP_EYE_SHADOW_19(3), MAKEUP_EYE_SHADOW_20(3), MAKEUP_EYE_SHADOW_21(3),
    MAKEUP_EYE_SHADOW_22(3),
    MAKEUP_EYELINER_01(4), MAKEUP_EYELINER_02(4), MAKEUP_EYELINER_03(4), MAKEUP_EYELINER_04(4),
    MAKEUP_EYELINER_05(4), MAKEUP_EYELINER_06(4), MAKEUP_EYELINER_07(4), MAKEUP_EYELINER_08(4),
    MAKEUP_EYELASH_01(5), MAKEUP_EYELASH_02(5), MAKEUP_EYELASH_03(5), MAKEUP_EYELASH_04(5),
    MAKEUP_EYELASH_05(5), MAKEUP_EYELASH_06(5), MAKEUP_EYELASH_07(5), MAKEUP_EYELASH_08(5),
    MAKEUP_EYEPUPIL_01(6), MAKEUP_EYEPUPIL_02(6), MAKEUP_EYEPUPIL_03(6), MAKEUP_EYEPUPIL_04(6),
    MAKEUP_EYEPUPIL_05(6), MAKEUP_EYEPUPIL_06(6), MAKEUP_EYEPUPIL_07(6), MAKEUP_EYEPUPIL_08(6),
    MAKEUP_EYEPUPIL_09(6);

    /**
     * Set by the constructor and passed unchanged into each BeautyItem that toItem makes.
     */
    public final int type;

    MakeupGroupProvider(int type) {
        this.type = type;
    }

    /**
     * A new item of this makeup at the given strength, at full level of it; named as the constant
     * without its prefix, e.g. "lipstick_01".
     */
    public BeautyItem toItem(float strength) {
        // Drops the seven-character prefix and lowercases the rest, so
        // MAKEUP_EYE_SHADOW_08.toItem(0.8f) gives a new BeautyItem named eye_shadow_08, with type
        // 3 and strength 0.8.
        return new BeautyItem(name().substring("MAKEUP_".length()).toLowerCase(), type, strength);
    }

    /**
     * Null until the first getAll call; it is read and written only inside the synchronized
     * getAll, so concurrent first calls still build a single list.
     */
    private static ArrayList<LightMakeupCombination> combinations;

    /**
     * The whole-makeup combinations, made once and shared: the first one is no makeup.
     */
    public static synchronized List getAll() {
        if (combinations == null) {
            combinations = new ArrayList<>();
            // An empty list, not null, marks the no-makeup preset.
            combinations.add(new LightMakeupCombination(new ArrayList<BeautyItem>(), R.string.origin, R.drawable.icon_beauty_null));
            // Each preset uses a kind at most once; this one has six items, from lipstick at 0.9
            // down to eyebrow at 0.6, and no pupil.
            combinations.add(new LightMakeupCombination(Arrays.asList(MAKEUP_LIPSTICK_12.toItem(0.9f), MAKEUP_BLUSHER_05.toItem(0.7f),
                    MAKEUP_EYEBROW_03.toItem(0.6f), MAKEUP_EYE_SHADOW_08.toItem(0.8f), MAKEUP_EYELINER_02.toItem(0.8f),
                    MAKEUP_EYELASH_04.toItem(0.8f)), R.string.makeup_combination_charming, R.drawable.beauty_set_charming));
            combinations.add(new LightMakeupCombination(Arrays.asList(MAKEUP_LIPSTICK_02.toItem(0.6f), MAKEUP_BLUSHER_01.toItem(0.5f),
                    MAKEUP_EYEBROW_01.toItem(0.5f), MAKEUP_EYE_SHADOW_02.toItem(0.5f), MAKEUP_EYELASH_01.toItem(0.5f)),
                    R.string.makeup_combination_neighbor, R.drawable.beauty_set_neighbor_girl));
            // The only preset with all seven kinds, and the one with the most items; four of them
            // are at full strength 1.
            combinations.add(new LightMakeupCombination(Arrays.asList(MAKEUP_LIPSTICK_15.toItem(1f), MAKEUP_BLUSHER_12.toItem(0.6f),
                    MAKEUP_EYEBROW_10.toItem(0.8f), MAKEUP_EYE_SHADOW_14.toItem(1f), MAKEUP_EYELINER_05.toItem(1f),
                    MAKEUP_EYELASH_06.toItem(1f), MAKEUP_EYEPUPIL_03.toItem(0.8f)),
                    R.string.makeup_combination_occident, R.drawable.beauty_set_occident));
            combinations.add(new LightMakeupCombination(Arrays.asList(MAKEUP_LIPSTICK_20.toItem(1f), MAKEUP_BLUSHER_18.toItem(0.6f),
                    MAKEUP_EYEBROW_14.toItem(0.7f), MAKEUP_EYE_SHADOW_19.toItem(0.9f), MAKEUP_EYELINER_07.toItem(0.9f),
                    MAKEUP_EYELASH_08.toItem(0.9f)), R.string.makeup_combination_sexy, R.drawable.beauty_set_sexy));
            combinations.add(new LightMakeupCombination(Arrays.asList(MAKEUP_LIPSTICK_03.toItem(0.7f), MAKEUP_BLUSHER_09.toItem(0.8f),
                    MAKEUP_EYEBROW_05.toItem(0.5f), MAKEUP_EYE_SHADOW_05.toItem(0.6f), MAKEUP_EYELASH_02.toItem(0.6f),
                    MAKEUP_EYEPUPIL_01.toItem(0.6f)), R.string.makeup_combination_sweet, R.drawable.beauty_set_sweet));
        }
        // Returns the shared list itself; because the List is raw, callers cast each entry, for
        // example to LightMakeupCombination.
        return combinations;
    }
}
