/*
 * Base for shader programs: the constructor compiles and links the two sources into program,
 * subclasses draw with it each frame, and release deletes it.
 */
package app.gles.core;

import android.opengl.GLES20;

/**
 * A shader program that draws a texture.
 */
public abstract class GlProgram {
    protected int program;

    protected GlProgram(String vertexShader, String fragmentShader) {
        program = GlUtils.createProgram(vertexShader, fragmentShader);
    }

    public abstract void drawFrame(int textureId, float[] texMatrix, float[] mvpMatrix);

    public void release() {
        GLES20.glDeleteProgram(program);
        // Marks the program as released, so a subclass can tell a deleted program from a live id.
        program = -1;
    }
}
