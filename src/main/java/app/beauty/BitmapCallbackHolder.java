package app.beauty;

import android.app.Activity;

import app.video.BitmapCallback;

/**
 * The activity a captured frame is saved for.
 */
public class BitmapCallbackHolder implements BitmapCallback {
    public final Activity activity;

    public BitmapCallbackHolder(Activity activity) {
        this.activity = activity;
    }
}
