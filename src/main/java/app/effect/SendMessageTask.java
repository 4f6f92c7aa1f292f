/*
 * Sends a BeautyItem to the engine's handler as message 2, to be handled on that handler's thread.
 */
package app.effect;

import android.os.Message;
import app.makeup.model.BeautyItem;

public class SendMessageTask implements Runnable {
    private final BeautyEngine renderer;
    private final BeautyItem result;

    public SendMessageTask(BeautyEngine renderer, BeautyItem result) {
        this.renderer = renderer;
        this.result = result;
    }

    @Override
    public void run() {
        // Earlier queued message 2 entries are kept; none are removed first.
        renderer.handler.sendMessage(Message.obtain(renderer.handler, 2, result));
    }
}
