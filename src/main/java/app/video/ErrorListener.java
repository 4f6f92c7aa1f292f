/*
 * Resets a failing MediaPlayer to idle and returns true, so the error counts as handled.
 */
package app.video;

import android.media.MediaPlayer;

public class ErrorListener implements MediaPlayer.OnErrorListener {
    public ErrorListener(VideoRenderer renderer) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        return true;
    }
}
