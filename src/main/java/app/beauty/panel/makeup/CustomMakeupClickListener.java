/*
 * Handles a tap in a custom makeup item list. It marks the tapped item as the only selected one in
 * that list and records it in the panel's per-type map, so each makeup type keeps one choice. It
 * then rebuilds the panel's selected list from the map and sends that list to the renderer as the
 * full makeup set.
 */
package app.beauty.panel.makeup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.utils.log.BeautyLog;
import app.makeup.model.BeautyItem;

public class CustomMakeupClickListener implements OnItemClickListener {
    public final CustomMakeupPanel panel;

    public CustomMakeupClickListener(CustomMakeupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<BeautyItem> data = (List<BeautyItem>) adapter.getData();
        for (BeautyItem datum : data) {
            datum.selected = false;
        }
        BeautyItem bItem = data.get(position);
        bItem.selected = true;
        adapter.notifyDataSetChanged();
        // The map is keyed by item type, so picking another item of the same type replaces the
        // earlier pick while other types stay. The rebuilt list follows HashMap iteration order.
        panel.selectedMap.put(bItem.type, bItem);
        if (panel.selectedMap.size() > 0) {
            panel.selectedItems.clear();
            Set<Map.Entry<Integer,BeautyItem>> entries = panel.selectedMap.entrySet();
            for (Map.Entry<Integer, BeautyItem> entry : entries) {
                panel.selectedItems.add(entry.getValue());
            }
            BeautyLog.d("custom","size=" + panel.selectedItems.size() + ",data=" + panel.selectedItems.toString());

            // 设置保存的美妆集合
            panel.controller.host.renderer.setMakeupItems(panel.selectedItems);
        }
    }
}
