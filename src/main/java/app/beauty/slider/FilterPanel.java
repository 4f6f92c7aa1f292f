/*
 * Connects the shared seek bar to a filter control. onLevelChanged places a zero-based level into
 * the bar's min to max range and sets its visibility. Bar movement sends that level back to
 * control, counted from zero again, with false during the drag and true when the touch ends. A
 * null control makes these calls do nothing.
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
import app.beauty.makeup.BeautyMakeUpPanel;
import app.beauty.makeup.BeautyOption;
import app.beauty.listener.BeautyListener;

import java.util.Objects;

public class FilterPanel implements BeautyPanelListener {

    public ViewGroup root;

    public DiscreteSeekBar seekBar;

    public ViewStub stub;

    public BeautyOption option;

    public BeautyController host;

    public BeautyConfigStore model;

    public app.beauty.panel.makeup.FilterPanel control;

    public BeautyListener callback;

    public FilterPanel(ViewGroup root) {
        this.root = root;
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.stub = root.findViewById(R.id.beauty_item_filter);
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
        // The offset keeps the control's level zero-based: min 10, max 110 and progress 40 give
        // bar value 50, and 50 minus 10 returns 40 below.
        seekBar.setProgress(progress + min);
        seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChanged(int progress, boolean visible) {
        // A 0 to 100 range means the bar value equals progress.
        onLevelChanged(progress, visible, 0, 100);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        if (control != null) {
            control.setLevel(progress - seekBar.getMin(), false);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        // A non-null option that is not a BeautyMakeUpPanel throws ClassCastException in the cast
        // below, before any level is sent.
        if (option != null) {
            // the option is expected to be a BeautyMakeUpPanel
            Objects.requireNonNull((BeautyMakeUpPanel) option);
        }
        // Read from the bar rather than a callback argument, so the value is the one in place when
        // the touch ended.
        int progress = seekBar.getProgress() - seekBar.getMin();
        if (control != null) {
            control.setLevel(progress, true);
        }
    }
}
