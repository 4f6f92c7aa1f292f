/*
 * Reads and writes beauty settings as objects through BeautyPrefUtil, all under the "MY_CFG" store
 * with one key per effect type. Each getter falls back to a new default object when nothing is
 * stored for its key. Each save writes the given object under its own key and returns nothing.
 */
package makeup.cache;

import android.content.Context;

import com.zenvivel.virtual.my.bean.FilterBeautyInfo;
import com.zenvivel.virtual.my.bean.SkinBeautyInfo;
import com.zenvivel.virtual.my.bean.StyleBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;

import makeup.storage.BeautyConfigStore;
import makeup.util.BeautyPrefUtil;

/**
 * Fulfils BeautyConfigStore, so callers can work through that interface rather than this class.
 */
public class SharedBeautyStore implements BeautyConfigStore {

    /**
     * Never returns null: when getObject gives null for this key, a fresh default SkinBeautyInfo
     * is returned.
     */
    public SkinBeautyInfo getSkinBeauty(Context context) {
        SkinBeautyInfo skinBeautyInfo = (SkinBeautyInfo) BeautyPrefUtil.getObject(context, "MY_CFG",
                "MY_VIDEO_EFFECT_SKIN",
                SkinBeautyInfo.class);
        if (skinBeautyInfo == null) {
            return new SkinBeautyInfo();
        }
        return skinBeautyInfo;
    }

    /**
     * Same rule as getSkinBeauty: a null result for "MY_VIDEO_EFFECT_STYLE" becomes a fresh
     * StyleBeautyInfo, so callers never get null.
     */
    public StyleBeautyInfo getStyleBeauty(Context context) {
        StyleBeautyInfo styleBeautyInfo = (StyleBeautyInfo) BeautyPrefUtil.getObject(context, "MY_CFG",
                "MY_VIDEO_EFFECT_STYLE",
                StyleBeautyInfo.class);
        if (styleBeautyInfo == null) {
            return new StyleBeautyInfo();
        }
        return styleBeautyInfo;
    }

    /**
     * Stored under "MY_VIDEO_EFFECT_FILTER"; a later save with the same key overwrites the earlier
     * value.
     */
    public void saveFilterBeauty(Context context, FilterBeautyInfo beautyInfo) {
        BeautyPrefUtil.putObject(context, "MY_CFG", "MY_VIDEO_EFFECT_FILTER", beautyInfo);
    }

    /**
     * Uses its own key, "MY_VIDEO_EFFECT_WHOLE_MAKEUP", so it never overwrites the filter, skin or
     * style entries.
     */
    public void saveWholeMakeUpBeauty(Context context, WholeMakeUpBeautyInfo beautyInfo) {
        BeautyPrefUtil.putObject(context, "MY_CFG", "MY_VIDEO_EFFECT_WHOLE_MAKEUP", beautyInfo);
    }
}
