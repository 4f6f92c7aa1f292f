/*
 * Applies whole-look makeup to the renderer held by a BeautyEffect host. applyMakeupItem looks up
 * a predefined combination by position and scales each of its items by the chosen look's level. It
 * then either re-sends each item to the engine or replaces the engine's whole makeup set.
 * setEnabled forwards straight to the same renderer.
 */
package app.beauty.data;

import android.content.Context;

import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyItemInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.utils.log.BeautyLog;
import app.effect.BeautyEngine;
import app.beauty.effect.BeautyEffect;
import makeup.filter.LightMakeupCombination;
import makeup.filter.MakeupGroupProvider;
import app.makeup.model.BeautyItem;

public class BeautyController {

    public BeautyEffect host;

    public Map<Integer, Object> params = new HashMap<>();

    public BeautyController(Context context, BeautyEffect host) {
        this.host = host;
        new BeautyHandler();
    }

    public void setEnabled(boolean enabled) {
        host.renderer.setEnabled(enabled);
    }

    /**
     * 整体美妆
     */
    public void applyMakeupItem(WholeMakeUpBeautyItemInfo item, int level, boolean force) {
        BeautyEngine engine = host.renderer;
        // level is used as a list index, so it must lie within getAll(). The cast
        // requires a list of LightMakeupCombination.
        List<BeautyItem> beautyItems = ((LightMakeupCombination) MakeupGroupProvider.getAll().get(level)).makeupItems;
        // A combination without items clears all makeup on the engine.
        if (beautyItems == null || beautyItems.size() <= 0) {
            // 重置美妆
            engine.setMakeupItems(null);
            return;
        }

        // PS: 设定调节的美妆强度 = item强度 * 外部调节强度
        if (force) {
            // With force, the items are pushed one by one through updateMakeupItem. For example,
            // strength 0.8 with item.level 0.5 gives level 0.4. The combination's own items are
            // changed in place.
            for (int i = 0; i < beautyItems.size(); i++) {
                BeautyItem predefined = beautyItems.get(i);
                predefined.level = predefined.strength * item.level;
                engine.updateMakeupItem(predefined);
            }
            BeautyLog.d("mira", "onLightMakeupItemLevelChanged");
        } else {
            // Without force, all levels are set first, and then the whole list replaces the
            // engine's makeup set.
            for (int i = 0; i < beautyItems.size(); i++) {
                BeautyItem predefined = beautyItems.get(i);
                predefined.level = predefined.strength * item.level;
            }
            BeautyLog.d("mira", "onLightMakeupCombinationSelected" + beautyItems.size());
            engine.setMakeupItems(beautyItems);
        }
    }

}
