/*
 * Handles clicks on a BeautyMenuView's rows by reading the ConfigEntry at the clicked position
 * from that view's adapter items and mapping its type through MenuType.of.
 */
package app.beauty.menu;

import android.view.View;

import com.obnovan.libbeauty.view.menu.BeautyMenuView;

import app.beauty.BeautyAdapter;
import app.beauty.ui.panel.MenuType;
import app.beauty.effect.ConfigEntry;

import java.util.Objects;

public class MenuClickListener implements BeautyAdapter.ItemClickListener {

    public final BeautyMenuView menuView;

    public MenuClickListener(BeautyMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onItemClick(View view, int position) {
        MenuType.of(((ConfigEntry) menuView.adapter.items.get(position)).type);
        Objects.requireNonNull(menuView);
    }
}
