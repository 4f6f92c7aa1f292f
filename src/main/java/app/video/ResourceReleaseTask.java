/*
 * Tears down everything the renderer holds, in this order: the MediaPlayer, the SurfaceTexture and
 * Surface, the drawing program, the external texture, the framebuffer and EGL window, and last the
 * EglCore. Each step checks for null or an unset id, so running it twice or before initialization
 * only resets the size. Fields are set to null or -1 so that later tasks see them as absent.
 */
package app.video;

import app.gles.core.GlUtils;

/**
 * 资源释放任务
 */
public class ResourceReleaseTask implements Runnable {
    /**
     * 视频渲染器
     */
    public final VideoRenderer renderer;

    public ResourceReleaseTask(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        //播放器资源释放
        if (renderer.mediaPlayer != null) {
            // Stop throws in some player states, such as idle after a reset; that exception is
            // ignored so the player is still released.
            try {
                renderer.mediaPlayer.stop();
            } catch (Exception ignore) {
            }
            try {
                // Detaching the surface and listeners comes before release; any failure is ignored
                // so that the field is still cleared below.
                renderer.mediaPlayer.setSurface(null);
                renderer.mediaPlayer.setOnPreparedListener(null);
                renderer.mediaPlayer.setOnErrorListener(null);
                renderer.mediaPlayer.release();
            } catch (Exception ignore) {
            }
            renderer.mediaPlayer = null;
        }

        //SurfaceTexture释放
        if (renderer.surfaceTexture != null) {
            renderer.surfaceTexture.setOnFrameAvailableListener(null);
            renderer.surfaceTexture.release();
            renderer.surfaceTexture = null;
        }

        //Surface释放
        if (renderer.surface != null) {
            renderer.surface.release();
            renderer.surface = null;
        }

        //纹理绘制
        if (renderer.drawer != null) {
            renderer.drawer.release();
            renderer.drawer = null;
        }

        //纹理ID
        if (renderer.textureId > 0) {
            // GL texture names are positive, so only a texture that was actually created gets
            // deleted.
            GlUtils.deleteTextures(new int[]{renderer.textureId});
            renderer.textureId = -1;
        }

        //释放帧缓冲区
        renderer.releaseBuffers();

        //释放EGL
        if (null != renderer.eglCore) {
            // Released last, after releaseBuffers has destroyed the EGL surface on this core's
            // display.
            renderer.eglCore.release();
            renderer.eglCore = null;
        }

        //宽高置为1
        renderer.width = 1;
        renderer.height = 1;
    }
}
