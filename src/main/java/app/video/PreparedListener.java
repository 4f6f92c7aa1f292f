/*
 * Starts playback once asynchronous preparation finishes and reports textures[0], the texture
 * filled by createFramebuffer rather than the external textureId, to the renderer's listener.
 */
package app.video;

import android.media.MediaPlayer;

public class PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * 视频渲染器
     */
    public final VideoRenderer renderer;

    public PreparedListener(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        renderer.mediaPlayer.start();
        if (null != renderer.listener) {
            renderer.listener.onPrepared(renderer.textures[0]);
        }
    }
}
