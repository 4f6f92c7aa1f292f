/*
 * Sets one named double parameter on the slot-7 item of the shared engine.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class SetDoubleParamTask implements Runnable {
    private final BeautyEngine renderer;
    private final String paramName;
    private final double paramValue;

    public SetDoubleParamTask(BeautyEngine renderer, String paramName, double paramValue) {
        this.renderer = renderer;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    @Override
    public void run() {
        // A handle of zero or below means no item is loaded; the value is then dropped and not
        // stored on the engine.
        int handle = renderer.itemHandles[7];
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, paramName, paramValue);
        }
    }
}
