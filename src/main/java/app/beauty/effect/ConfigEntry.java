/*
 * Data holder pairing an integer type with a label and a path, settable directly or through the
 * three-argument constructor.
 */
package app.beauty.effect;

public class ConfigEntry {
    public int type;
    public String label;
    public String path;

    public ConfigEntry() {
    }

    public ConfigEntry(int type,String label, String path) {
        this.type = type;
        this.label = label;
        this.path = path;
    }
}
