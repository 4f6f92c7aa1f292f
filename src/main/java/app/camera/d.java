package app.camera;

/**
 * Two camera settings the beauty screen sets (both to 2); the code reads neither back.
 */
public class d {
    public static int mode;
    public static int renderMode;

    public static void a(int value) {
        mode = value;
    }

    public static void b(int value) {
        renderMode = value;
    }
}
