/*
 * Runnable that sets the renderer's vertical flip flag and then rebuilds its transform matrix, so
 * frames drawn afterwards use the new orientation.
 */
package app.video;

/**
 * 上下颠倒任务
 */
public class FlipTask implements Runnable {
    /**
     * 视频渲染器
     */
    public final VideoRenderer renderer;
    /**
     * 上下颠倒翻转
     */
    public final boolean flipped;

    public FlipTask(VideoRenderer renderer, boolean flipped) {
        this.renderer = renderer;
        this.flipped = flipped;
    }

    @Override
    public void run() {
        renderer.flipY = flipped;
        renderer.applyFlipMatrix();
    }
}
