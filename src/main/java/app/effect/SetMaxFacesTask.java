/*
 * Passes a maximum face count straight to faceunity.fuSetMaxFaces when run, with no item slot
 * check.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class SetMaxFacesTask implements Runnable {
    private final int maxFaces;

    public SetMaxFacesTask(BeautyEngine renderer, int maxFaces) {
        this.maxFaces = maxFaces;
    }

    @Override
    public void run() {
        faceunity.fuSetMaxFaces(maxFaces);
    }
}
