package app.effect.core.common.util;

import android.content.Context;

import com.zenvivel.virtual.my.bean.BeautyItemUiInfo;
import com.zenvivel.virtual.my.bean.SkinBeautyInfo;
import com.zenvivel.virtual.my.bean.StyleBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyItemInfo;

import java.util.ArrayList;
import java.util.List;

import makeup.filter.LightMakeupCombination;
import makeup.storage.BeautyConfigStore;
import makeup.util.BeautyPrefUtil;

public class BeautyUtil {

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Slider progress 0..100 to a level 0..1.
     */
    public static float progressToLevel(int progress) {
        return progress / 100f;
    }

    /**
     * A level 0..1 to slider progress 0..100.
     */
    public static int levelToProgress(float level) {
        return Math.round(level * 100);
    }

    /**
     * The skin list in its order: grinding, white, ruddy, sharpen, eye, tooth, pouch, nasolabial.
     */
    public static SkinBeautyInfo buildSkinBeautyInfo(List<BeautyItemUiInfo> items) {
        SkinBeautyInfo info = new SkinBeautyInfo();
        info.grinding = items.get(0).value;
        info.white = items.get(1).value;
        info.ruddy = items.get(2).value;
        info.sharpen = items.get(3).value;
        info.eye = items.get(4).value;
        info.tooth = items.get(5).value;
        info.pouch = items.get(6).value;
        info.nasolabial = items.get(7).value;
        return info;
    }

    /**
     * The shape list in its order: faceMini, vFace, narrowFace, smallFace, cheekbones, jawbone,
     * bigEye, canthus, eyeDistance, eyeAngle, nose, longNose, mouth, smileEye, narrowRz, chin,
     * forehead.
     */
    public static StyleBeautyInfo toStyleBeautyInfo(List<BeautyItemUiInfo> items) {
        StyleBeautyInfo info = new StyleBeautyInfo();
        info.faceMini = items.get(0).value;
        info.vFace = items.get(1).value;
        info.narrowFace = items.get(2).value;
        info.smallFace = items.get(3).value;
        info.cheekbones = items.get(4).value;
        info.jawbone = items.get(5).value;
        info.bigEye = items.get(6).value;
        info.canthus = items.get(7).value;
        info.eyeDistance = items.get(8).value;
        info.eyeAngle = items.get(9).value;
        info.nose = items.get(10).value;
        info.longNose = items.get(11).value;
        info.mouth = items.get(12).value;
        info.smileEye = items.get(13).value;
        info.narrowRz = items.get(14).value;
        info.chin = items.get(15).value;
        info.forehead = items.get(16).value;
        return info;
    }

    /**
     * The saved whole makeup; when none is saved, or it doesn't fit the combinations, one item per
     * combination at level 0.7 with the first (no makeup) chosen, saved through the store.
     */
    public static WholeMakeUpBeautyInfo loadMakeUpInfo(Context context, List groups, BeautyConfigStore store) {
        WholeMakeUpBeautyInfo info = (WholeMakeUpBeautyInfo) BeautyPrefUtil.getObject(context, "MY_CFG",
                "MY_VIDEO_EFFECT_WHOLE_MAKEUP", WholeMakeUpBeautyInfo.class);
        if (info == null || isEmpty(info.items) || info.items.size() != groups.size()
                || info.selectedIndex < 0 || info.selectedIndex >= groups.size()) {
            info = new WholeMakeUpBeautyInfo();
            List<WholeMakeUpBeautyItemInfo> items = new ArrayList<>();
            for (Object group : groups) {
                WholeMakeUpBeautyItemInfo item = new WholeMakeUpBeautyItemInfo();
                item.name = context.getString(((LightMakeupCombination) group).nameId);
                item.level = 0.7f;
                items.add(item);
            }
            info.items = items;
            info.selectedIndex = 0;
            store.saveWholeMakeUpBeauty(context, info);
        }
        return info;
    }
}
