/*
 * Stores a new alpha_L value on the shared BeautyEngine and, when slot 1 holds a loaded item, sets
 * it on that item.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class AlphaLTask implements Runnable {
    private final BeautyEngine renderer;
    private final float alphaL;

    public AlphaLTask(BeautyEngine renderer, float alphaL) {
        this.renderer = renderer;
        this.alphaL = alphaL;
    }

    @Override
    public void run() {
        // Written before the handle check, so the engine keeps the value even with no item loaded.
        renderer.alphaL = alphaL;
        int handle = renderer.itemHandles[1];
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, "alpha_L", alphaL);
        }
    }
}
