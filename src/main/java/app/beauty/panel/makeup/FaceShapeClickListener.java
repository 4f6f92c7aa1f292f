/*
 * Forwards a list item click to the whole-makeup helper's selectItem with notify and save both
 * true, so the tapped position becomes the stored selection, then writes a fixed log line.
 */
package app.beauty.panel.makeup;

import android.view.View;

import app.beauty.BeautyAdapter.ItemClickListener;
import app.common.utils.log.BeautyLog;

public class FaceShapeClickListener implements ItemClickListener {

    public final WholeMakeUpViewHelper helper;

    public FaceShapeClickListener(WholeMakeUpViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemClick(View view, int position) {
        helper.selectItem(position, true, true);

        BeautyLog.log("lihua", "VideoEffectBeautyWholeMakeUpViewHelp->initView->setOnItemClick");
    }
}
