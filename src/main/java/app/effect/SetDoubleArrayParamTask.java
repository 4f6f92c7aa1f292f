/*
 * Sets a named double-array parameter on the slot-7 item of the shared engine and skips it when
 * that slot holds no item.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class SetDoubleArrayParamTask implements Runnable {
    private final BeautyEngine renderer;
    private final String paramName;
    private final double[] paramValues;

    public SetDoubleArrayParamTask(BeautyEngine renderer, String paramName, double[] paramValues) {
        this.renderer = renderer;
        this.paramName = paramName;
        // Kept by reference, so the item receives the array contents as they are when the task
        // runs.
        this.paramValues = paramValues;
    }

    @Override
    public void run() {
        int handle = renderer.itemHandles[7];
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, paramName, paramValues);
        }
    }
}
