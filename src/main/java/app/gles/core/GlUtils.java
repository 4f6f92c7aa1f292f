/*
 * Sets up GLES 2.0 objects for the render code: textures with linear filtering and edge clamping,
 * a texture-backed framebuffer for offscreen drawing, and linked shader programs. Errors are
 * logged through checkGlError or the GL info logs rather than thrown. The create helpers leave the
 * texture and framebuffer bindings at 0, so callers bind what they need themselves. Every call
 * needs a current GL context on the calling thread.
 */
package app.gles.core;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

/**
 * GL helpers: textures, framebuffers, shader programs.
 */
public class GlUtils {
    private static final String TAG = "GlUtils";

    /**
     * One shared 4x4 identity matrix in column-major order; every user reads the same array, so
     * callers must not write into it.
     */
    public static final float[] IDENTITY_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    /**
     * glGetError hands back one queued error flag per call, so this reports at most one error and
     * older flags may remain queued.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    /** A texture for target (e.g. GL_TEXTURE_EXTERNAL_OES) with linear filtering, clamped. */
    public static int createTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Leaves the target bound to 0, not to whatever the caller had bound before.
        GLES20.glBindTexture(target, 0);
        checkGlError("createTexture");
        return textures[0];
    }

    /** An RGBA width x height texture in textures[0], attached to a new framebuffer in framebuffers[0]. */
    public static void createFramebuffer(int[] textures, int[] framebuffers, int width, int height) {
        textures[0] = createTexture(GLES20.GL_TEXTURE_2D);
        // Rebinding is needed because createTexture resets the binding to 0 before returning.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // A null data pointer allocates uninitialised storage of width*height*4 bytes, e.g.
        // 1280x720 gives 3,686,400 bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        checkGlError("createFramebuffer");
    }

    /** Deletes textures[0] when it names one (ids of 0 or below are skipped). */
    public static void deleteTextures(int[] textures) {
        if (textures[0] > 0) {
            GLES20.glDeleteTextures(1, textures, 0);
        }
    }

    /** Deletes framebuffers[0] when it names one (ids of 0 or below are skipped). */
    public static void deleteFramebuffers(int[] framebuffers) {
        if (framebuffers[0] > 0) {
            GLES20.glDeleteFramebuffers(1, framebuffers, 0);
        }
    }

    /**
     * Returns the linked program id, or 0 when linking fails; a shader that failed to compile is
     * still attached, so its failure shows up as a failed link.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // Deleting attached shaders only flags them; GL frees them with the program, and the
        // linked program keeps working.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // The shader type is logged as its numeric GL constant, and the shader id is returned even
        // after a failed compile.
        if (status[0] == 0) {
            Log.e(TAG, "compile " + type + ": " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
