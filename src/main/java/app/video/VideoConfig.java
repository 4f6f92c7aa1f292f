/*
 * Builds once, at class load, the path of the Camera folder inside the shared DCIM directory.
 */
package app.video;

import android.os.Environment;

import java.io.File;

/**
 * Where captured photos go.
 */
public class VideoConfig {
    public static String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + File.separator + "Camera";
}
