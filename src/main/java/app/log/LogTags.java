/*
 * Holds one shared constant string for use as a log tag.
 */
package app.log;

public class LogTags {
    public final static String TAG = "c";
}
