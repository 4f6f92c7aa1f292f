/*
 * Shows a BeautyFloatView as a full-width overlay window anchored at the bottom-left of the
 * screen. The window manager, layout params and view are static, so all instances share them.
 * initWindow fills in the manager and params, and the constructor replaces the view. show adds the
 * view, while dismiss removes it and clears the static view.
 */
package app.beauty.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.obnovan.libbeauty.floatview.BeautyFloatView;

import app.beauty.effect.BeautyEffect;

public class BeautyFloatWindow {

    public static WindowManager windowManager = null;
    public static WindowManager.LayoutParams layoutParams = null;
    public static BeautyFloatView floatView = null;
    public static BeautyFloatWindow instance = null;

    public BeautyFloatWindow(Context context, BeautyEffect effect) {
        floatView = new BeautyFloatView(context, effect);
    }

    public static void initWindow(Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.packageName = context.getPackageName();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window takes no key focus, passes touches outside its bounds to the windows behind
        // it, and is laid out against the full screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays, and older
        // releases use TYPE_PHONE. Both types need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // With LEFT and BOTTOM gravity, x and y of 0 are offsets from the bottom-left corner.
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.RGBA_8888;
    }

    public boolean showing = false;

    /**
     * Adds the float view as an overlay window; initWindow must have run.
     */
    public void show() {
        windowManager.addView(floatView, layoutParams);
        showing = true;
    }

    public void dismiss() {
        // Removal errors, such as a view that was never added, are caught and printed so that the
        // static state below is still reset.
        try {
            windowManager.removeViewImmediate(floatView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the shared view means a new BeautyFloatWindow must be constructed before show
        // is called again.
        floatView = null;
        instance = null;
        showing = false;
    }

}
