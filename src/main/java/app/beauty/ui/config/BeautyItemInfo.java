package app.beauty.ui.config;

/**
 * The beauty sub-menu's entries by ConfigEntry type; level is the BeautyTab index each opens.
 */
public enum BeautyItemInfo {
    FILTER(1),
    SKIN(2),
    STYLE(3),
    MAKEUP(4),
    CUSTOM_MAKEUP(5);

    public final int level;

    BeautyItemInfo(int level) {
        this.level = level;
    }

    public static BeautyItemInfo of(int type) {
        for (BeautyItemInfo info : values()) {
            if (info.level == type) {
                return info;
            }
        }
        return null;
    }
}
