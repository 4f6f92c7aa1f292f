/*
 * Applies a map of makeup settings to the slot-7 item, first setting is_clear_makeup to 0. String
 * values ending in .bundle are loaded and bound to the makeup item, and renderer.itemBindings
 * records the bound handle for each key. Double arrays and Doubles become item parameters under
 * their key; any other value type is skipped.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

import java.util.Map;
import java.util.Set;

public class MakeupParamTask implements Runnable {
    private final BeautyEngine renderer;
    private final Map params;

    public MakeupParamTask(BeautyEngine renderer, Map params) {
        this.renderer = renderer;
        this.params = params;
    }

    @Override
    public void run() {
        // Slot 7 holds the makeup item
        int handle = renderer.itemHandles[7];
        if (handle <= 0) {
            return;
        }
        Set set = params.entrySet();
        faceunity.fuItemSetParam(handle, "is_clear_makeup", 0);
        for (Object o : set) {
            Map.Entry entry = (Map.Entry) o;
            // Keys must be Strings; any other key makes this cast throw ClassCastException, and
            // the remaining entries are not applied.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if ((value instanceof String) && ((String) value).endsWith(".bundle")) {
                String bundleName = (String) value;
                int handleBundle = BeautyEngine.loadBundle(renderer.bundleDir, bundleName);
                // Replace the item previously bound under this key
                if (renderer.itemBindings.containsKey(key)) {
                    int h = renderer.itemBindings.get(key);
                    // A stored handle of zero or below is removed from the map without being
                    // unbound or destroyed.
                    if (h > 0) {
                        faceunity.fuUnBindItems(handle, new int[]{h});
                        faceunity.fuDestroyItem(h);
                    }
                    renderer.itemBindings.remove(key);
                }
                // If loading fails, the key ends up with no binding at all, because the old one
                // was already removed above.
                if (handleBundle > 0) {
                    faceunity.fuBindItems(handle, new int[]{handleBundle});
                    renderer.itemBindings.put(key, handleBundle);
                }
            } else if (value instanceof double[]) {
                faceunity.fuItemSetParam(handle, key, (double[]) value);
            } else if (value instanceof Double) {
                faceunity.fuItemSetParam(handle, key, (Double) value);
            }
        }
    }
}
