/*
 * Reacts to a sub-menu click by highlighting the clicked row and, when the manager has an option,
 * switching that option to the tab looked up from the entry's type.
 */
package app.beauty.menu;

import android.view.View;

import app.beauty.BeautyAdapter;
import app.beauty.ui.data.BeautyTab;
import app.beauty.makeup.BeautyMakeUpPanel;
import app.beauty.effect.ConfigEntry;

public class SubMenuClickListener implements BeautyAdapter.ItemClickListener {

    public final MenuManager manager;

    public SubMenuClickListener(MenuManager manager) {
        this.manager = manager;
    }

    @Override
    public void onItemClick(View view, int position) {
        manager.subAdapter.selected = position;
        // A full refresh rebinds every row, so the previously selected row loses its highlight
        // too.
        manager.subAdapter.notifyDataSetChanged();
        ConfigEntry configEntry = (ConfigEntry) manager.subAdapter.items.get(position);
        BeautyTab info = BeautyTab.fromIndex(configEntry.type);
        // option, when set, must be a BeautyMakeUpPanel or the cast throws; the tab comes from
        // info.index.
        if (manager.option != null) {
            ((BeautyMakeUpPanel) manager.option).selectTab(info.index);
        }
    }
}
