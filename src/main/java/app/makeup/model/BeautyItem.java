package app.makeup.model;

/**
 * One makeup item: name is its bundle's base name, type its part (0 lipstick, 1 blusher,
 * 2 eyebrow, 3 eye shadow, 4 eyeliner, 5 eyelash, 6 pupil), level the intensity applied.
 */
public class BeautyItem {
    public String name;
    public int type;
    public float strength;
    public float level;
    public boolean selected;

    public BeautyItem(String name, int type, float strength) {
        this.name = name;
        this.type = type;
        this.strength = strength;
        this.level = strength;
    }

    @Override
    public String toString() {
        return "BeautyItem{name=" + name + ", type=" + type + ", strength=" + strength
                + ", level=" + level + ", selected=" + selected + "}";
    }
}
