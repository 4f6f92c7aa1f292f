/*
 * Feeds MediaPlayer output through a SurfaceTexture into an external OES texture, redraws each
 * frame into an offscreen framebuffer and can read its RGBA pixels back for a FrameListener. The
 * task classes in this package change its public fields directly: TextureInitTask builds the EGL
 * and texture objects, PlayerPrepareTask sizes the buffers and prepares the player,
 * PlayerResetTask and ResourceReleaseTask undo them, and FlipTask sets the orientation. The GL
 * calls in onFrameAvailable expect the EGL window that createFramebuffer made current on that
 * thread.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.view.Surface;

import app.gles.TextureProgram;
import app.gl.core.EglCore;
import app.gl.core.EglWindowFactory;
import app.gles.core.GlUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 视频渲染
 */
public class VideoRenderer implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * SurfaceTexture
     */
    public SurfaceTexture surfaceTexture;

    /**
     * Surface 输出目标
     */
    public Surface surface;

    /**
     * 外部纹理ID
     */
    public int textureId;

    /** 宽度 */
    public int width = 1;

    /** 高度 */
    public int height = 1;

    /**
     * 纹理变换矩阵
     */
    public final float[] transformMatrix = new float[16];

    /**
     * 纹理ID，一个
     */
    public final int[] textures = new int[1];

    /**
     * 帧缓冲区ID
     */
    public final int[] framebuffers = new int[1];

    /**
     * Viewport
     */
    public final int[] viewport = new int[4];

    /**
     * 之前绑定的帧缓冲区
     */
    public final int[] previousFramebuffer = new int[1];

    /**
     * 纹理绘制
     */
    public TextureProgram drawer;

    /** 上下颠倒翻转 */
    public boolean flipY = true;

    /**
     * 为false时读取帧像素
     */
    public boolean pixelReadEnabled = true;

    /**
     * 像素Buffer
     */
    public ByteBuffer pixelBuffer;

    /**
     * 像素数组
     */
    public byte[] pixelArray;

    /** EGL Core */
    public EglCore eglCore;

    /** EGL表面 */
    public EglWindowFactory eglWindow;

    /** 媒体播放器 */
    public MediaPlayer mediaPlayer;

    /** 播放文件路径 */
    public String path;

    public boolean playing;

    /**
     * 事件处理器
     */
    public Handler handler;

    /** 事件监听器 */
    public FrameListener listener;

    /**
     * 应用矩阵
     */
    public final void applyFlipMatrix() {
        // Rebuilt from identity each time so flips never add up; with flipY set, a texture y of
        // 0.25 maps to -0.25, and with it cleared the matrix stays identity.
        Matrix.setIdentityM(transformMatrix, 0);
        // When flipY is set, the y axis is negated (upside down).
        Matrix.scaleM(transformMatrix, 0, 1f, flipY ? -1f : 1f, 1f);
    }

    /**
     * Creates an EGL window of the current width×height and makes it current, then has GlUtils
     * fill textures[0] and framebuffers[0]. The old ids and window are overwritten, so a resize
     * must call releaseBuffers first, as PlayerPrepareTask does.
     */
    public final void createFramebuffer() {
        eglWindow = new EglWindowFactory(eglCore, width,
                height);
        eglWindow.makeCurrent();
        GlUtils.createFramebuffer(textures, framebuffers, width, height);
    }

    //释放纹理ID与帧缓冲区ID
    public final void releaseBuffers() {
        // An id is set to -1 only if it held a positive GL name, so repeated calls, or calls
        // before createFramebuffer, leave a zero or -1 entry as it was.
        GlUtils.deleteFramebuffers(framebuffers);
        if (framebuffers[0] > 0) {
            framebuffers[0] = -1;
        }
        GlUtils.deleteTextures(textures);
        if (textures[0] > 0) {
            textures[0] = -1;
        }
        previousFramebuffer[0] = -1;
        // The EGL surface is destroyed through its own core's display and marked EGL_NO_SURFACE;
        // ResourceReleaseTask calls this before eglCore.release.
        if (eglWindow != null) {
            EglCore core = eglWindow.eglCore;
            EGLSurface eglSurface = eglWindow.eglSurface;
            EGL14.eglDestroySurface(core.eglDisplay, eglSurface);
            eglWindow.eglSurface = EGL14.EGL_NO_SURFACE;
            eglWindow = null;
        }
    }

    /** 事件监听器 */
    public interface FrameListener {
        /** 播放器准备完成回调 */
        void onPrepared(int textureId);

        /** 视频帧回调 */
        void onVideoFrame(byte[] pixels, int width, int height);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        //更新纹理图像
        try {
            // Latches the newest decoded frame into textureId; if this throws, the frame is
            // dropped before any GL state is touched.
            surfaceTexture.updateTexImage();
        } catch (Exception e) {
            return;
        }

        // The size is copied once, so the viewport, glReadPixels and the listener call in this
        // frame all use the same values.
        int resolutionWidth = width;
        int resolutionHeight = height;

        // Save the current viewport and framebuffer
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        // The caller's viewport and framebuffer binding are saved and restored at the end;
        // otherwise later drawing on this context would land in framebuffers[0] at video size.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previousFramebuffer, 0);

        // Render into the output framebuffer at the output resolution
        GLES20.glViewport(0, 0, resolutionWidth, resolutionHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);

        //纹理绘制
        if (drawer != null) {
            // Process the input texture
            drawer.drawFrame(textureId, GlUtils.IDENTITY_MATRIX, transformMatrix);
        }

        //读取像素
        if (!pixelReadEnabled) {
            // Pixels are read only when pixelReadEnabled is false; pixelBuffer holds
            // width×height×4 bytes, as sized by PlayerPrepareTask.
            ByteBuffer buffer = pixelBuffer;
            ((Buffer) buffer).rewind();
            // The rewind before this call makes glReadPixels write from byte 0, and the rewind
            // after it lets get copy from the start.
            GLES20.glReadPixels(
                    0, 0,
                    resolutionWidth, resolutionHeight,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                    buffer);
            ((Buffer) buffer).rewind();
            byte[] pixels = pixelArray;
            // Fills the whole reused pixelArray; the listener gets this same array every frame, so
            // it is overwritten by the next read and must be copied to be kept.
            buffer.get(pixels);
            if (listener != null) {
                listener.onVideoFrame(pixels, resolutionWidth, resolutionHeight);
            }
        }

        // Restore the previous viewport and framebuffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previousFramebuffer[0]);
        // The saved binding and viewport are put back so the context is left as it was found.
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }
}
