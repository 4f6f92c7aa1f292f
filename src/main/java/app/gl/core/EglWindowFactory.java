package app.gl.core;

import android.opengl.EGLSurface;

/**
 * An offscreen width x height surface of an EglCore.
 */
public class EglWindowFactory {
    public final EglCore eglCore;
    public EGLSurface eglSurface;

    public EglWindowFactory(EglCore eglCore, int width, int height) {
        this.eglCore = eglCore;
        this.eglSurface = eglCore.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }
}
