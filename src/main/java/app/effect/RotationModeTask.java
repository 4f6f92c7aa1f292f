/*
 * Applies a new device orientation. It records the orientation on the engine, resets camera and
 * human processing for some effect types, and sets the rotation mode computed by the engine as the
 * default. It then re-applies the current filter and refreshes the effects.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;
import app.render.filter.FilterItem;

public class RotationModeTask implements Runnable {
    private final BeautyEngine renderer;
    private final int rotation;

    public RotationModeTask(BeautyEngine renderer, int rotation) {
        this.renderer = renderer;
        this.rotation = rotation;
    }

    @Override
    public void run() {
        renderer.deviceOrientation = rotation;
        // With two or fewer item slots, only the orientation is recorded and every later step is
        // skipped.
        if (renderer.itemHandles.length <= 2) {
            return;
        }
        int type;
        FilterItem filter = renderer.effectBundle;
        // Only filter types 4, 5, 6 and 7 trigger the camera-change and human-processor resets; a
        // null filter skips them.
        if (filter != null && ((type = filter.type) == 5
                || type == 7 || type == 4 || type == 6)) {
            faceunity.fuOnCameraChange();
            faceunity.fuHumanProcessorReset();
        }
        int mode = renderer.computeRotationMode();
        faceunity.fuSetDefaultRotationMode(mode);
        renderer.lastRotation = mode;
        // Re-apply the current filter for the new rotation
        filter = renderer.effectBundle;
        // Type 3 filters and a null filter are not re-applied.
        if (filter != null && filter.type != 3) {
            renderer.applyFilter(filter, renderer.itemHandles[1]);
        }
        BeautyEngine.refreshEffects(renderer);
    }
}
