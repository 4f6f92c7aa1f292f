/*
 * Posts a FrameResult to the engine's handler as message 7 after dropping any message 7 still
 * queued.
 */
package app.effect;

import android.os.Message;
import app.entity.FrameResult;

public class PostResultTask implements Runnable {
    private final BeautyEngine renderer;
    private final FrameResult result;

    public PostResultTask(BeautyEngine renderer, FrameResult result) {
        this.renderer = renderer;
        this.result = result;
    }

    @Override
    public void run() {
        // Remove previous result.
        renderer.handler.removeMessages(7);
        // Message.obtain takes a Message from the pool with the handler as target, and
        // sendToTarget queues it on that handler.
        Message.obtain(renderer.handler, 7, result).sendToTarget();
    }
}
