/*
 * Handles taps on the custom makeup tab row. Two sentinel smooth values act as commands: -2 clears
 * every pick in all groups and on the renderer, and -3 copies the picked items to the clipboard.
 * Any other entry becomes the only enabled tab; its position goes to panel.selectedIndex, and its
 * group's items replace the item list.
 */
package app.beauty.panel.makeup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrenix.perfectface.App;
import com.talrenix.perfectface.utils.ToastUtil;

import java.util.List;

import app.common.utils.log.BeautyLog;
import makeup.filter.BeautyParams;
import app.makeup.model.BeautyItem;

public class MakeupItemClickListener implements OnItemClickListener {
    public final CustomMakeupPanel panel;

    public MakeupItemClickListener(CustomMakeupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<BeautyParams> data = (List<BeautyParams>) adapter.getData();
        BeautyParams param = data.get(position);
        // Every group's items are deselected, both selection collections are cleared, and the
        // renderer's makeup set is reset to null.
        if (param.smooth == -2) {
            for (int i = 0; i < panel.groups.size(); i++) {
                List<BeautyItem> item = panel.groups.get(i).items;
                for (BeautyItem beautyItem : item) {
                    beautyItem.selected = false;
                }
            }
            if (panel.adapter != null) {
                panel.adapter.notifyDataSetChanged();
            }
            if(panel.selectedItems.size() > 0){
                panel.selectedItems.clear();
            }
            if(panel.selectedMap.size() > 0){
                panel.selectedMap.clear();
            }
            panel.controller.host.renderer.setMakeupItems(null);
            ToastUtil.showToast(App.getApp(), "已清除所有美妆特效");
            return;
        } else if (param.smooth == -3) {
            StringBuilder stringBuilder = new StringBuilder();
            // With no picks, a toast is shown and nothing is copied.
            if(panel.selectedItems.size() == 0){
                ToastUtil.showToast(App.getApp(),"暂无选中任何美妆效果");
                return;
            }
            BeautyLog.d("custom","size=" + panel.selectedItems.size() + ",data=" + panel.selectedItems.toString());
            for (BeautyItem selectedItem : panel.selectedItems) {
                // Each pick adds its name, ",level=" and its level, ending with a semicolon; for
                // example, two picks give "A,level=0.4;B,level=0.3;".
                String s = selectedItem.name +",level=" + selectedItem.level+";";
                stringBuilder.append(s);
            }
            ((ClipboardManager) App.getApp().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("Label", stringBuilder.toString()));
            ToastUtil.showToast(App.getApp(),"已复制所有选项");
            return;
        }
        for (BeautyParams params : data) {
            params.enabled = false;
        }
        param.enabled = true;
        // The position indexes panel.groups and is later matched against item types in setLevel,
        // so the tab order must agree with both.
        panel.selectedIndex = position;
        adapter.notifyDataSetChanged();
        if (panel.adapter != null) {
            panel.adapter.setList(panel.groups.get(position).items);
            panel.adapter.notifyDataSetChanged();
        }
    }

}
