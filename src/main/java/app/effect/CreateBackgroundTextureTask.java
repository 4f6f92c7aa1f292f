/*
 * Builds a new tex_bg texture for the slot-1 item from raw image bytes of the given width and
 * height, reaching the engine through the callback.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class CreateBackgroundTextureTask implements Runnable {
    private final byte[] imageData;
    private final int width;
    private final int height;
    private final TextureLoadCallback callback;

    public CreateBackgroundTextureTask(TextureLoadCallback callback, byte[] imageData, int width, int height) {
        this.callback = callback;
        // The array is kept by reference and read only when the task runs, so changes made to it
        // before then reach the texture.
        this.imageData = imageData;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        BeautyEngine renderer = callback.renderer;
        int handle = renderer.itemHandles[1];
        // With no item loaded (handle zero or below), the image is discarded and nothing is stored
        // on the engine.
        if (handle > 0) {
            // Replace the item's background texture with the new image
            faceunity.fuDeleteTexForItem(handle, "tex_bg");
            faceunity.fuCreateTexForItem(handle, "tex_bg", imageData, width, height);
        }
    }
}
