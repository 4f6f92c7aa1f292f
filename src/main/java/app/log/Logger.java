/*
 * Static wrappers around Android's Log that drop a message unless a flag is set. Error logs are
 * gated by errorEnabled, while debug and debug-error logs are gated by debugEnabled.
 */
package app.log;

import android.util.Log;

public class Logger {
    public static String TAG = "KS_LOG";

    public static boolean debugEnabled = false;
    public static boolean errorEnabled = false;

    public static void logError(String tag, String str) {
        if (errorEnabled)
            Log.e(String.format("[%s]", TAG), String.format("[%s]: ", tag) + str);
    }

    public static void logDebug(String tag, String str) {
        if (debugEnabled)
            Log.d(String.format("[%s]", TAG), String.format("[%s]: ", tag) + str);
    }

    /**
     * This is gated by the debug flag but still writes at error level.
     */
    public static void logDebugError(String tag, String str) {
        if (debugEnabled)
            Log.e(String.format("[%s]", TAG), String.format("[%s]: ", tag) + str);
    }
}
