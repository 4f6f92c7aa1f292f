/*
 * Sends a music_time value to the slot-1 item of the shared engine and does nothing when no item
 * is loaded there.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class MusicTimeTask implements Runnable {
    private final BeautyEngine renderer;
    private final long musicTime;

    public MusicTimeTask(BeautyEngine renderer, long musicTime) {
        this.renderer = renderer;
        this.musicTime = musicTime;
    }

    @Override
    public void run() {
        int handle = renderer.itemHandles[1];
        if (handle <= 0) {
            return;
        }
        // Nothing is stored on the engine, so a value sent while slot 1 is empty is lost.
        faceunity.fuItemSetParam(handle, "music_time", musicTime);
    }
}
