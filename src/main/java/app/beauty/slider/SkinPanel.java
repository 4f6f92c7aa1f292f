/*
 * Ties the shared seek bar to a skin BeautyPanel. onLevelChanged maps a zero-based level onto the
 * bar's min to max range and sets visibility. Bar movement is passed back to applyBeautyValues as
 * the bar value minus min, with false during a drag and true at release. If panel is null, nothing
 * is forwarded.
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
import app.beauty.panel.makeup.BeautyPanel;
import app.beauty.makeup.BeautyOption;
import app.beauty.listener.BeautyListener;

public class SkinPanel implements BeautyPanelListener {

    public ViewGroup root;

    public DiscreteSeekBar seekBar;

    public ViewStub stub;

    public BeautyOption option;

    public BeautyController host;

    public BeautyConfigStore model;

    public BeautyPanel panel;

    public BeautyListener callback;

    public SkinPanel(ViewGroup root) {
        this.root = root;
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.stub = root.findViewById(R.id.beauty_item_skin);
    }

    @Override
    public void setPanelVisible(boolean visible) {
        if (panel != null) {
            panel.setPanelVisible(visible);
        }
    }

    @Override
    public void onLevelChanged(int progress, boolean visible, int min, int max) {
        seekBar.setMin(min);
        seekBar.setMax(max);
        // For example, min -100, max 100 and progress 100 put the bar at 0, and the handlers
        // subtract min to return 100.
        seekBar.setProgress(progress + min);
        seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChanged(int progress, boolean visible) {
        // Default 0 to 100 range, so no offset is applied.
        onLevelChanged(progress, visible, 0, 100);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        if (panel != null) {
            // Drag updates are flagged false; only onStopTrackingTouch sends true.
            panel.applyBeautyValues(progress - seekBar.getMin(), false);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        // Taken from the bar's position when the touch ends, shifted back to start from zero.
        int progress = seekBar.getProgress() - seekBar.getMin();
        if (panel != null) {
            panel.applyBeautyValues(progress, true);
        }
    }
}
