/*
 * Sets up the renderer's GL side: an EglCore built from the given context, the offscreen
 * framebuffer, an external OES texture wrapped in a SurfaceTexture and Surface, and the drawing
 * program. It must run before PlayerPrepareTask, which hands renderer.surface to the player.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.view.Surface;

import app.gles.TextureProgram;
import app.gl.core.EglCore;
import app.gles.core.GlUtils;

/**
 * 初始化SurfaceTexture和相关参数
 */
public class TextureInitTask implements Runnable {
    public final VideoRenderer renderer;
    public final EGLContext context;

    public TextureInitTask(VideoRenderer renderer, EGLContext context) {
        this.renderer = renderer;
        this.context = context;
    }

    @Override
    public void run() {
        renderer.eglCore = new EglCore(context, 0);
        renderer.createFramebuffer();
        // The texture is created only after createFramebuffer has made the EGL window current.
        renderer.textureId = GlUtils.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        renderer.surfaceTexture = new SurfaceTexture(renderer.textureId);
        renderer.surface = new Surface(renderer.surfaceTexture);
        renderer.drawer = new TextureProgram();
        // Frame callbacks go to renderer.handler's thread.
        renderer.surfaceTexture.setOnFrameAvailableListener(renderer, renderer.handler);
    }
}
