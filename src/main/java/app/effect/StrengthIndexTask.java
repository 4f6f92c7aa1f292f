/*
 * Pushes the engine's hairColorIndex and hairColorIntensity to the slot-4 item as its Index and
 * Strength parameters.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class StrengthIndexTask implements Runnable {
    private final BeautyEngine renderer;

    public StrengthIndexTask(BeautyEngine renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        int handle = renderer.itemHandles[4];
        if (handle <= 0) {
            return;
        }
        // Both values are read from the engine when the task runs, not when it is created.
        faceunity.fuItemSetParam(handle, "Index", renderer.hairColorIndex);
        faceunity.fuItemSetParam(handle, "Strength", renderer.hairColorIntensity);
    }
}
