/*
 * Sets an existing texture id as the tex_bg parameter of the slot-1 item, reaching the engine
 * through the callback rather than holding it directly.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class BackgroundTextureTask implements Runnable {
    private final TextureLoadCallback callback;
    private final int textureId;

    public BackgroundTextureTask(TextureLoadCallback callback, int textureId) {
        this.callback = callback;
        this.textureId = textureId;
    }

    @Override
    public void run() {
        // The renderer is reached through the callback each time this runs.
        BeautyEngine renderer = callback.renderer;
        int handle = renderer.itemHandles[1];
        // A handle of zero or below means no item is loaded, so the texture id is dropped and
        // nothing is stored on the engine.
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, "tex_bg", textureId);
        }
    }
}
