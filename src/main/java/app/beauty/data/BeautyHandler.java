/*
 * Creates a Handler on the calling thread's Looper, which that thread must have; handleMessage
 * only defers to the base class.
 */
package app.beauty.data;

import android.os.Handler;
import android.os.Message;

public class BeautyHandler {

    public BeautyHandler() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }
}
