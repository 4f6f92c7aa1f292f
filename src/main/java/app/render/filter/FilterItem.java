package app.render.filter;

/**
 * A filter or effect: key is the filter name or the effect's bundle file, icon and name its
 * drawable and string resources, type the effect type.
 */
public class FilterItem {
    public final String key;
    public final int icon;
    public final int name;
    public int type;

    public FilterItem(String key, int icon, int name) {
        this.key = key;
        this.icon = icon;
        this.name = name;
    }
}
