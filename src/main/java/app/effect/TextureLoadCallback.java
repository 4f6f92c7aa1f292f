package app.effect;

/**
 * Carries the engine to the background-texture tasks of the effect item.
 */
public class TextureLoadCallback {
    public final BeautyEngine renderer;

    public TextureLoadCallback(BeautyEngine renderer) {
        this.renderer = renderer;
    }
}
