/*
 * An empty callback type, passed to FrameBitmapTask and cast there.
 */
package app.video;

public interface BitmapCallback {
}
