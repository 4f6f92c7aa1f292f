/*
 * Maps the top menu's ConfigEntry type numbers 1 to 4 to entries; of() scans values() and returns
 * null for any other number.
 */
package app.beauty.ui.panel;

/**
 * The top menu's entries by ConfigEntry type.
 */
public enum MenuType {
    E_BEAUTY(1),
    E_BEAUTY_MAKEUP(2),
    E_TOOL(3),
    E_BEAUTY_QUICKSET(4);

    public final int type;

    MenuType(int type) {
        this.type = type;
    }

    public static MenuType of(int type) {
        for (MenuType menuType : values()) {
            if (menuType.type == type) {
                return menuType;
            }
        }
        return null;
    }
}
