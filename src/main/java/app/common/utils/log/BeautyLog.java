/*
 * Writes beauty messages to logcat at debug level; log and d are identical.
 */
package app.common.utils.log;

import android.util.Log;

public class BeautyLog {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
