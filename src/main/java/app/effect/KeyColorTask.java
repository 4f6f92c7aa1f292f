package app.effect;

import com.faceunity.wrapper.faceunity;

public class KeyColorTask implements Runnable {
    private final BeautyEngine renderer;
    private final double[] keyColor;

    public KeyColorTask(BeautyEngine renderer, double[] keyColor) {
        this.renderer = renderer;
        this.keyColor = keyColor;
    }

    @Override
    public void run() {
        // Kept on the renderer even when slot 1 holds no item.
        renderer.keyColor = keyColor;
        int handle = renderer.itemHandles[1];
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, "key_color", keyColor);
        }
    }
}
