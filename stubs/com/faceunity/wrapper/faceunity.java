/*
 * Stand-in for the FaceUnity Nama SDK's JNI wrapper (com.faceunity.wrapper.faceunity, native
 * libnama, not served). It keeps the items created from bundles, their parameters, textures and
 * bindings; its render calls draw nothing and hand back the input. Its licence check stays: a
 * valid auth pack can't be verified here and none exists, so fuSetup refuses and the library
 * stays uninitialised.
 */
package com.faceunity.wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class faceunity {

    private static final class Item {
        final Map<String, Object> params = new HashMap<>();
        final Map<String, byte[]> textures = new HashMap<>();
        final List<Integer> bound = new ArrayList<>();
    }

    private static final Map<Integer, Item> items = new HashMap<>();
    private static final Map<Integer, Integer> aiModels = new HashMap<>();
    private static int nextHandle = 1;
    private static int maxFaces = 1;
    private static int maxHumans = 1;
    private static int defaultRotationMode;
    private static int logLevel;
    private static byte[] lastNv21;

    public static synchronized int fuSetLogLevel(int level) {
        logLevel = level;
        return 1;
    }

    public static int fuCreateEGLContext() {
        return 0;
    }

    public static int fuReleaseEGLContext() {
        return 0;
    }

    public static String fuGetVersion() {
        return "stand-in";
    }

    /** Refuses every auth pack: none can be checked here, so the library stays uninitialised. */
    public static int fuSetup(byte[] v3data, byte[] authpack) {
        return 0;
    }

    public static int fuIsLibraryInit() {
        return 0;
    }

    public static synchronized int fuLoadAIModelFromPackage(byte[] data, int type) {
        if (data == null || data.length == 0) {
            return 0;
        }
        aiModels.put(type, data.length);
        return 1;
    }

    public static int fuLoadTongueModel(byte[] data) {
        return data == null || data.length == 0 ? 0 : 1;
    }

    public static synchronized int fuCreateItemFromPackage(byte[] data) {
        if (data == null || data.length == 0) {
            return 0;
        }
        int handle = nextHandle++;
        items.put(handle, new Item());
        return handle;
    }

    public static synchronized void fuDestroyItem(int item) {
        items.remove(item);
        for (Item other : items.values()) {
            other.bound.remove(Integer.valueOf(item));
        }
    }

    public static int fuItemSetParam(int item, String name, double value) {
        return setParam(item, name, value);
    }

    public static int fuItemSetParam(int item, String name, double[] value) {
        return setParam(item, name, value.clone());
    }

    public static int fuItemSetParam(int item, String name, String value) {
        return setParam(item, name, value);
    }

    private static synchronized int setParam(int item, String name, Object value) {
        Item it = items.get(item);
        if (it == null) {
            return 0;
        }
        it.params.put(name, value);
        return 1;
    }

    /** The value set under name on a live item (Double, double[] or String), or null. */
    public static synchronized Object itemParam(int item, String name) {
        Item it = items.get(item);
        return it == null ? null : it.params.get(name);
    }

    /** The items bound to a live item, in binding order. */
    public static synchronized int[] boundItems(int item) {
        Item it = items.get(item);
        if (it == null) {
            return new int[0];
        }
        int[] out = new int[it.bound.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = it.bound.get(i);
        }
        return out;
    }

    public static synchronized int fuCreateTexForItem(int item, String name, byte[] rgba, int width, int height) {
        Item it = items.get(item);
        if (it == null || rgba == null || rgba.length < width * height * 4) {
            return 0;
        }
        it.textures.put(name, rgba.clone());
        return 1;
    }

    public static synchronized int fuDeleteTexForItem(int item, String name) {
        Item it = items.get(item);
        return it != null && it.textures.remove(name) != null ? 1 : 0;
    }

    public static synchronized int fuBindItems(int item, int[] others) {
        Item it = items.get(item);
        if (it == null) {
            return 0;
        }
        int n = 0;
        for (int other : others) {
            if (items.containsKey(other) && !it.bound.contains(other)) {
                it.bound.add(other);
                n++;
            }
        }
        return n;
    }

    public static synchronized int fuUnBindItems(int item, int[] others) {
        Item it = items.get(item);
        if (it == null) {
            return 0;
        }
        int n = 0;
        for (int other : others) {
            if (it.bound.remove(Integer.valueOf(other))) {
                n++;
            }
        }
        return n;
    }

    /** Draws nothing: hands back the camera texture. */
    public static int fuDualInputToTexture(byte[] img, int texIn, int flags, int w, int h, int frameId, int[] items) {
        return texIn;
    }

    /** Leaves the NV21 image as it is and keeps it for the read-back; the frame texture is 0. */
    public static synchronized int fuRenderToNV21Image(byte[] img, int w, int h, int frameId, int[] items, int flags) {
        lastNv21 = img;
        return 0;
    }

    /** Copies the last NV21 image handed to fuRenderToNV21Image into out. */
    public static synchronized void fuReadPixelsRGBA2NV21(int texture, int w, int h, int flags, byte[] out) {
        if (lastNv21 != null) {
            System.arraycopy(lastNv21, 0, out, 0, Math.min(lastNv21.length, out.length));
        }
    }

    public static int fuIsTracking() {
        return 0;
    }

    public static int fuGetFaceInfo(int faceId, String name, float[] value) {
        return 0;
    }

    public static void fuOnCameraChange() {
    }

    public static void fuHumanProcessorReset() {
    }

    public static synchronized void fuSetDefaultRotationMode(int mode) {
        defaultRotationMode = mode;
    }

    public static synchronized int fuSetMaxFaces(int n) {
        int old = maxFaces;
        maxFaces = n;
        return old;
    }

    public static synchronized void fuHumanProcessorSetMaxHumans(int n) {
        maxHumans = n;
    }

    public static synchronized void fuDestroyAllItems() {
        items.clear();
    }
}
