/*
 * Forwards a filter row tap to FilterPanel.selectItem with both notify flags set.
 */
package app.beauty.panel.makeup;

import android.view.View;

import app.beauty.BeautyAdapter;

public class FilterItemClickListener implements BeautyAdapter.ItemClickListener {

    public final FilterPanel panel;

    public FilterItemClickListener(FilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(View view, int position) {
        panel.selectItem(position, true, true);
    }
}
