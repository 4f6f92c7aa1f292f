/*
 * Stores start and end coordinates on the shared engine and, when slot 1 holds a loaded item, sets
 * them as start_x, start_y, end_x and end_y.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class StartEndPointTask implements Runnable {
    private final BeautyEngine renderer;
    private final float startX;
    private final float startY;
    private final float endX;
    private final float endY;

    public StartEndPointTask(BeautyEngine renderer, float startX, float startY, float endX, float endY) {
        this.renderer = renderer;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public void run() {
        // All four fields are written before the handle check, so the engine keeps them even with
        // no item loaded.
        renderer.startX = startX;
        renderer.startY = startY;
        renderer.endX = endX;
        renderer.endY = endY;
        int handle = renderer.itemHandles[1];
        if (handle > 0) {
            // Each coordinate is set by a separate call, in the order start_x, start_y, end_x,
            // end_y.
            faceunity.fuItemSetParam(handle, "start_x", startX);
            faceunity.fuItemSetParam(handle, "start_y", startY);
            faceunity.fuItemSetParam(handle, "end_x", endX);
            faceunity.fuItemSetParam(handle, "end_y", endY);
        }
    }
}
