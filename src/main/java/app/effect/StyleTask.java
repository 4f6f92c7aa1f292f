/*
 * Keeps the slot-6 item in line with the engine's styleIndex. When a style is enabled it sets the
 * style; when disabled it destroys the item; if no item is loaded, it asks the handler to load
 * one.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class StyleTask implements Runnable {
    private final BeautyEngine renderer;
    private final int style;

    public StyleTask(BeautyEngine renderer, int style) {
        this.renderer = renderer;
        this.style = style;
    }

    @Override
    public void run() {
        // A styleIndex of -1 or lower counts as disabled.
        boolean enabledStyle = renderer.styleIndex > -1;
        int handle = renderer.itemHandles[6];
        if (handle > 0) {
            if (enabledStyle) {
                faceunity.fuItemSetParam(handle, "style", style);
            } else {
                faceunity.fuDestroyItem(handle);
                // Clearing the slot makes later handle checks treat the destroyed item as not
                // loaded.
                renderer.itemHandles[6] = 0;
            }
        } else if (enabledStyle) {
            // Item not loaded yet: ask the handler to load it
            renderer.handler.sendEmptyMessage(6);
        }
    }
}
