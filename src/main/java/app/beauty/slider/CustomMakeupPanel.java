/*
 * Links the shared seek bar to a custom makeup control. Level updates from outside set the bar's
 * range, value and visibility, and bar movement is passed back to the control as a level counted
 * from zero. When control is null, visibility and level changes are ignored.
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
import app.beauty.makeup.BeautyOption;
import app.beauty.listener.BeautyListener;

public class CustomMakeupPanel implements BeautyPanelListener {

    public ViewGroup root;

    public DiscreteSeekBar seekBar;

    public ViewStub stub;

    public BeautyOption option;

    public BeautyController host;

    public BeautyConfigStore model;

    public app.beauty.panel.makeup.CustomMakeupPanel control;

    public BeautyListener callback;

    public CustomMakeupPanel(ViewGroup root) {
        this.root = root;
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.stub = root.findViewById(R.id.beauty_item_custom_makeup);
    }

    @Override
    public void setPanelVisible(boolean visible) {
        if (control != null) {
            control.setVisible(visible);
        }
    }

    @Override
    public void onLevelChanged(int progress, boolean visible, int min, int max) {
        seekBar.setMin(min);
        seekBar.setMax(max);
        // Shifts the zero-based progress into the min to max range. For example, min -50, max 50
        // and progress 30 give a bar value of -20, and the handlers below subtract min again to
        // get 30 back.
        seekBar.setProgress(progress + min);
        seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChanged(int progress, boolean visible) {
        // With the range 0 to 100 the offset is zero, so progress is shown unchanged.
        onLevelChanged(progress, visible, 0, 100);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        if (control != null) {
            // Sends false while the bar moves; the true call comes only from onStopTrackingTouch,
            // once the touch ends.
            control.setLevel(progress - seekBar.getMin(), false);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        int progress = seekBar.getProgress() - seekBar.getMin();
        if (control != null) {
            control.setLevel(progress, true);
        }
    }
}
