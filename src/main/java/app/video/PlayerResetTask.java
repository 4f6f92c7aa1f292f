/*
 * Stops output by resetting the player, then frees the framebuffer and EGL window and leaves the
 * renderer's size at 1×1.
 */
package app.video;

/**
 * 播放器重置调整
 */
public class PlayerResetTask implements Runnable {
    /**
     * 视频渲染器
     */
    public final VideoRenderer renderer;

    public PlayerResetTask(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        //播放器重置
        if (null != renderer.mediaPlayer) {
            renderer.mediaPlayer.reset();
        }
        renderer.releaseBuffers();
        //宽高置为1
        renderer.width = 1;
        // A 1×1 size makes the next PlayerPrepareTask see a change and reallocate buffers for a
        // video of any other size.
        renderer.height = 1;
    }
}
