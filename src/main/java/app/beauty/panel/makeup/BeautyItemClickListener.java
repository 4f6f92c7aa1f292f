/*
 * Forwards a tapped list position to BeautyPanel.selectItem, with both the notify and save flags
 * set to true.
 */
package app.beauty.panel.makeup;

import android.view.View;

import app.beauty.BeautyAdapter;

public class BeautyItemClickListener implements BeautyAdapter.ItemClickListener {
  public final BeautyPanel panel;

  public BeautyItemClickListener(BeautyPanel panel) {
    this.panel = panel;
  }

  @Override public void onItemClick(View view, int position) {
    panel.selectItem(position, true, true);
  }
}
