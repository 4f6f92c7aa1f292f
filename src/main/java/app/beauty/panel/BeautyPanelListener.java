/*
 * Combines seek-bar progress callbacks and makeup level callbacks with a call to show or hide the
 * panel.
 */
package app.beauty.panel;

import com.talrenix.perfectface.ui.seekbar.DiscreteSeekBar;

import app.beauty.panel.makeup.LevelChangeListener;

public interface BeautyPanelListener extends DiscreteSeekBar.OnProgressChangeListener, LevelChangeListener {
    void setPanelVisible(boolean visible);
}
