/*
 * Reads the video's size from renderer.path and, when that size has changed, rebuilds the pixel
 * buffers, the framebuffer and the EGL window. It then sets up the renderer's MediaPlayer for
 * muted, looping output to renderer.surface and prepares it asynchronously, and PreparedListener
 * starts playback later. Metadata and player errors are ignored, so a failed read keeps the old
 * size and a failed setup leaves the player unprepared.
 */
package app.video;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 播放器准备任务
 */
public class PlayerPrepareTask implements Runnable {

    public final VideoRenderer renderer;

    public PlayerPrepareTask(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        //记录原来的宽高，读取视频宽高后比较
        int oldWidth = renderer.width;
        int oldHeight = renderer.height;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(renderer.path);
            // Missing metadata makes parseInt throw, which leaves the previous size in place.
            renderer.width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            renderer.height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ignore) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        if (oldWidth != renderer.width || oldHeight != renderer.height) {
            // Four RGBA bytes per pixel; for example a 1920×1080 video needs 8,294,400 bytes, the
            // amount glReadPixels writes in onFrameAvailable.
            int limit = renderer.width * renderer.height * 4;
            ByteBuffer buffer = ByteBuffer.allocateDirect(limit);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            renderer.pixelBuffer = buffer;
            renderer.pixelArray = new byte[limit];
            // The old framebuffer and EGL window are freed before createFramebuffer makes new ones
            // at the new size; doing it the other way round would delete the new ids.
            renderer.releaseBuffers();
            renderer.createFramebuffer();
        }
        try {
            // A reused player is reset to idle, the state in which setDataSource is accepted
            // again.
            if (null != renderer.mediaPlayer) {
                renderer.mediaPlayer.reset();
            } else {
                renderer.mediaPlayer = new MediaPlayer();
            }
            renderer.mediaPlayer.setDataSource(renderer.path);
            // 设置音量为0
            renderer.mediaPlayer.setVolume(0, 0);
            // 循环播放
            renderer.mediaPlayer.setLooping(true);
            renderer.mediaPlayer.setSurface(renderer.surface);
            renderer.mediaPlayer.setOnPreparedListener(new PreparedListener(renderer));
            renderer.mediaPlayer.setOnErrorListener(new ErrorListener(renderer));
            // Returns at once; onPrepared or onError is called later.
            renderer.mediaPlayer.prepareAsync();
        } catch (Exception ignore) {
        }
    }
}
