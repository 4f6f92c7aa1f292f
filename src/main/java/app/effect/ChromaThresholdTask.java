/*
 * Stores a chroma_thres value on the shared BeautyEngine and, if slot 1 holds a loaded item, sets
 * it there too.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class ChromaThresholdTask implements Runnable {
    private final BeautyEngine renderer;
    private final float threshold;

    public ChromaThresholdTask(BeautyEngine renderer, float threshold) {
        this.renderer = renderer;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        // Written before the handle check, so the engine keeps the value even when no item is
        // loaded.
        renderer.chromaThreshold = threshold;
        int handle = renderer.itemHandles[1];
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, "chroma_thres", threshold);
        }
    }
}
