/*
 * Stores a chroma_thres_T value on the shared BeautyEngine and, if slot 1 holds a loaded item,
 * sets it there too.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class ChromaThresholdTTask implements Runnable {
    private final BeautyEngine renderer;
    private final float thresholdT;

    public ChromaThresholdTTask(BeautyEngine renderer, float thresholdT) {
        this.renderer = renderer;
        this.thresholdT = thresholdT;
    }

    @Override
    public void run() {
        // Written before the handle check, so the engine keeps the value even when no item is
        // loaded.
        renderer.chromaThresholdT = thresholdT;
        int handle = renderer.itemHandles[1];
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, "chroma_thres_T", thresholdT);
        }
    }
}
