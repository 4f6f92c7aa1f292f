/*
 * Turns a raw RGBA buffer into a Bitmap, flips it vertically and, when a callback is given, saves
 * it through the activity held by that callback.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.talrenix.perfectface.beauty.activity.BeautyActivity;

import app.beauty.BitmapCallbackHolder;

import java.nio.ByteBuffer;

/**
 * 抓取到Bitmap
 */
public class FrameBitmapTask implements Runnable {

    public final int width, height;
    public final BitmapCallback callback;
    public final ByteBuffer buffer;

    public FrameBitmapTask(int width, int height, ByteBuffer buffer, final BitmapCallback callback) {
        this.width = width;
        this.height = height;
        this.buffer = buffer;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap rawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Reads width×height×4 bytes, starting at the buffer's current position.
        rawBitmap.copyPixelsFromBuffer(buffer);
        //上下颠倒
        Matrix flip = new Matrix();
        // Scaling y by -1 mirrors the rows, so the first row of the buffer ends up at the bottom
        // of the new bitmap.
        flip.preScale(1, -1);
        Bitmap bitmap = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), flip, false);
        // The flipped copy is a separate bitmap, so the unflipped one is freed at once.
        rawBitmap.recycle();
        if (null != callback) {
            // The callback must be a BitmapCallbackHolder; any other implementation throws
            // ClassCastException here.
            BitmapCallbackHolder holder = (BitmapCallbackHolder) callback;
            BeautyActivity.saveBitmap(holder.activity, bitmap);
        }
    }
}
