package app.beauty.ui.data;

/**
 * The beauty panel's tabs; the index is the sub-menu entry's type.
 */
public enum BeautyTab {
    E_TAB_FILTER(1),
    E_TAB_SKIN(2),
    E_TAB_STYLE(3),
    E_TAB_HAIR(4),
    E_TAB_CUSTOM(5);

    public final int index;

    BeautyTab(int index) {
        this.index = index;
    }

    public static BeautyTab fromIndex(int index) {
        for (BeautyTab tab : values()) {
            if (tab.index == index) {
                return tab;
            }
        }
        return null;
    }
}
