/*
 * Drives the shared seek bar for the whole-makeup look through a WholeMakeUpViewHelper. Outside
 * level updates set the bar's range, value and visibility. Drag events pass a value counted from
 * zero to the helper, marked false while moving and true once the touch ends. With helper null,
 * visibility and value changes are skipped.
 */
package app.beauty.slider;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;
import com.talrenix.perfectface.R;
import com.talrenix.perfectface.ui.seekbar.DiscreteSeekBar;

import makeup.storage.BeautyConfigStore;
import app.beauty.data.BeautyController;
import app.beauty.panel.BeautyPanelListener;
import app.beauty.panel.makeup.WholeMakeUpViewHelper;
import app.beauty.makeup.BeautyMakeUpPanel;
import app.beauty.makeup.BeautyOption;
import app.beauty.listener.BeautyListener;

import java.util.Objects;

public class MakeupPanel implements BeautyPanelListener {

    public ViewGroup root;

    public DiscreteSeekBar seekBar;

    public ViewStub stub;

    public BeautyOption option;

    public WholeMakeUpBeautyInfo info;

    public BeautyController host;

    public BeautyConfigStore model;

    public WholeMakeUpViewHelper helper;

    public BeautyListener callback;

    public MakeupPanel(ViewGroup root) {
        this.root = root;
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.stub = root.findViewById(R.id.beauty_item_makeup);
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
        // Progress is zero-based and the bar is offset by min. For example, min -20 and progress
        // 20 give bar value 0, and subtracting min below gives 20 back.
        seekBar.setProgress(progress + min);
        seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChanged(int progress, boolean visible) {
        // Uses the fixed 0 to 100 range, so bar value and progress are equal.
        onLevelChanged(progress, visible, 0, 100);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        if (helper != null) {
            // Live update while dragging, flagged false; the final value is sent with true from
            // onStopTrackingTouch.
            helper.applyItemValue(progress - seekBar.getMin(), false);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        // A non-null option of any class other than BeautyMakeUpPanel throws ClassCastException in
        // the cast below, and the helper is not updated.
        if (option != null) {
            // the option is expected to be a BeautyMakeUpPanel
            Objects.requireNonNull((BeautyMakeUpPanel) option);
        }
        // Recomputes the zero-based value from the bar's final position at release.
        int progress = seekBar.getProgress() - seekBar.getMin();
        if (helper != null) {
            helper.applyItemValue(progress, true);
        }
    }
}
