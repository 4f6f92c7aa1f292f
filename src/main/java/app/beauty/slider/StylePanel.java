/*
 * Ties the shared seek bar to a FaceShapeViewHelper for face-shape items. Incoming levels are
 * zero-based and shifted by the bar's min when shown. Values going back to the helper are shifted
 * down by min again, flagged false while dragging and true when the touch ends. A null helper
 * turns these calls into no-ops.
 */
package app.beauty.slider;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.ui.seekbar.DiscreteSeekBar;

import makeup.storage.BeautyConfigStore;
import app.beauty.data.BeautyController;
import app.beauty.panel.BeautyPanelListener;
import app.beauty.panel.makeup.FaceShapeViewHelper;
import app.beauty.makeup.BeautyOption;
import app.beauty.listener.BeautyListener;

public class StylePanel implements BeautyPanelListener {

    public ViewGroup root;

    public DiscreteSeekBar seekBar;

    public ViewStub stub;

    public BeautyOption option;

    public BeautyController host;

    public BeautyConfigStore model;

    public FaceShapeViewHelper helper;

    public BeautyListener callback;

    public StylePanel(ViewGroup root) {
        this.root = root;
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.stub = root.findViewById(R.id.beauty_item_style);
    }

    @Override
    public void setPanelVisible(boolean visible) {
        if (helper != null) {
            helper.setPanelVisible(visible);
        }
    }

    @Override
    public void onLevelChanged(int progress, boolean visible, int min, int max) {
        seekBar.setMin(min);
        seekBar.setMax(max);
        // For example, min -50, max 50 and progress 0 give bar value -50, which the handlers below
        // turn back into 0.
        seekBar.setProgress(progress + min);
        seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChanged(int progress, boolean visible) {
        // Fixed 0 to 100 range, so the bar shows progress unchanged.
        onLevelChanged(progress, visible, 0, 100);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        if (helper != null) {
            // Interim value sent while the thumb moves; onStopTrackingTouch sends the final one
            // with true.
            helper.applyItemValue(progress - seekBar.getMin(), false);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        // The final bar value minus min is the zero-based level handed to the helper at release.
        int progress = seekBar.getProgress() - seekBar.getMin();
        if (helper != null) {
            helper.applyItemValue(progress, true);
        }
    }
}
