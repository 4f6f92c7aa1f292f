/*
 * Passes a tapped position to FaceShapeViewHelper.selectItem with both flags set to true, as
 * BeautyItemClickListener does for BeautyPanel.
 */
package app.beauty.panel.makeup;

import android.view.View;

import app.beauty.BeautyAdapter;

public class StyleItemClickListener implements BeautyAdapter.ItemClickListener {
  public final FaceShapeViewHelper panel;

  public StyleItemClickListener(FaceShapeViewHelper panel) {
    this.panel = panel;
  }

  @Override public void onItemClick(View view, int position) {
    panel.selectItem(position, true, true);
  }
}
