/*
 * Receives seek-bar level moves, and after an item is selected, its progress and whether it
 * changed.
 */
package app.beauty.panel.makeup;

public interface LevelChangeListener {
    void onLevelChanged(int type, boolean fromUser, int progress, int max);

    void onItemChanged(int progress, boolean changed);
}
