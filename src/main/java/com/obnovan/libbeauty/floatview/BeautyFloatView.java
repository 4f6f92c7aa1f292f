/*
 * Hosts the beauty and makeup floating panel. The constructor builds a BeautyController around the
 * given effect, inflates the dialog layout into this view and wraps its root in a
 * BeautyMakeUpPanel driven by that controller. refreshMakeUp pushes makeup groups into the panel's
 * sub-menu and reapplies the saved makeup choice. setBeautyModel points the controller at another
 * effect.
 */
package com.obnovan.libbeauty.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyItemInfo;
import com.talrenix.perfectface.App;
import com.talrenix.perfectface.R;

import app.beauty.data.BeautyController;
import app.beauty.effect.BeautyEffect;
import app.beauty.effect.ConfigEntry;
import app.beauty.makeup.BeautyMakeUpPanel;
import app.beauty.makeup.BeautyOption;
import app.beauty.menu.MenuManager;
import app.beauty.menu.SubMenuAdapter;
import app.common.utils.log.BeautyLog;
import app.effect.core.common.util.BeautyUtil;
import makeup.filter.MakeupGroupProvider;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class BeautyFloatView extends LinearLayout {
    public BeautyController beautyController;
    public BeautyOption beautyMenu;

    public BeautyFloatView(Context context, BeautyEffect beautyEffect) {
        super(context);
        beautyController = new BeautyController(getContext(), beautyEffect);
        LayoutInflater.from(context).inflate(R.layout.dialog_beauty_layout, this);
        beautyMenu = new BeautyMakeUpPanel(findViewById(R.id.root_view), beautyController);
    }

    public void refreshMakeUp(List<ConfigEntry> makeupGroups) {
        // The cast holds while beautyMenu still holds the BeautyMakeUpPanel set in the
        // constructor.
        BeautyMakeUpPanel panel = (BeautyMakeUpPanel) beautyMenu;
        // Lazily create the menu manager bound to this panel
        if (panel.menuManager == null) {
            MenuManager manager = new MenuManager(panel.parent);
            panel.menuManager = manager;
            // The manager's callback is the panel's controller, and its option is the panel
            // itself, which the tab selection below reads back.
            manager.callback = panel.controller;
            manager.option = panel;
        }
        MenuManager menuManager = panel.menuManager;
        // When BeautyUtil.isEmpty reports the list empty, the sub-menu and tabs keep their state,
        // but the saved makeup below is still reloaded.
        if (!BeautyUtil.isEmpty(makeupGroups)) {
            SubMenuAdapter adapter = menuManager.subAdapter;
            if (adapter != null) {
                adapter.items = makeupGroups == null ? new ArrayList<>() : makeupGroups;
                adapter.notifyDataSetChanged();
                SubMenuAdapter current = menuManager.subAdapter;
                // After the new groups are swapped in, the highlight returns to position 0.
                current.selected = 0;
                current.notifyDataSetChanged();
            }
            BeautyOption option = menuManager.option;
            if (option != null) {
                // The tab chosen is the type of the first group: if the first entry has type 5,
                // tab 5 is selected.
                int firstId = makeupGroups.get(0).type;
                ((BeautyMakeUpPanel) option).selectTab(firstId);
            }
        }
        List groups = MakeupGroupProvider.getAll();
        WholeMakeUpBeautyInfo info = BeautyUtil.loadMakeUpInfo(App.getApp(), groups, panel.configStore);
        // info.selectedIndex must be a valid position in info.items, or get throws.
        WholeMakeUpBeautyItemInfo itemInfo = info.items.get(info.selectedIndex);
        // A saved index of 0 is neither logged nor applied. Any other index, such as 3, logs item
        // 3's name and level and passes it to the controller with false.
        if (info.selectedIndex != 0) {
            BeautyLog.log("devlog",
                    new StringBuilder("initMakeUp->index=").append(info.selectedIndex).append(",,,,,,,name=").append(info.items.get(info.selectedIndex).name)
                    .append(",,,,,,,level=").append(info.items.get(info.selectedIndex).level).toString());
            panel.controller.applyMakeupItem(itemInfo, info.selectedIndex, false);
        }
    }

    public void setBeautyModel(BeautyEffect beautyEffect) {
        // Only the controller's host changes; the inflated layout and panel stay as they are.
        if (beautyController != null)
            beautyController.host = beautyEffect;
    }
}
