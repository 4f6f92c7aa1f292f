package app.camera;

/**
 * Two camera settings the beauty screen sets (both to 2); the code reads neither back.
 */
public class CameraSettings {
    public static int mode;
    public static int renderMode;

    public static void setMode(int value) {
        mode = value;
    }

    public static void setRenderMode(int value) {
        renderMode = value;
    }
}
