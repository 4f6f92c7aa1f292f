package app.effect;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.faceunity.wrapper.faceunity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.entity.FrameResult;
import app.makeup.model.BeautyItem;
import app.render.filter.FilterItem;

/**
 * The app's wrapper around the FaceUnity SDK: keeps the items in their slots, runs queued tasks
 * on the render thread before each frame, and applies the skin, shape and filter values.
 * Slots: 0 face beauty, 1 effect, 4 hair, 6 style, 7 makeup.
 */
public class BeautyEngine {

    public static final String logTag = "BeautyEngine";
    public static volatile boolean libraryInitialized;
    public static float beautyIntensity = 1.0f;
    public static String srcFaceUnityFileDir;

    // Skin, set by the skin panel
    public static float grinding, white, ruddy, sharpen, eye, tooth, pouch, nasolabial;
    // Face shape, set by the face-shape panel
    public static float faceMini, vFace, narrowFace, smallFace, bigEye, canthus, eyeDistance,
            eyeAngle, nose, longNose, smileEye, mouth, narrowRz, chin, forehead, cheekbones, jawbone;

    static final String BEAUTY_BUNDLE = "face_beautification.bundle";
    static final String MAKEUP_BUNDLE = "face_makeup.bundle";
    static final String STYLE_BUNDLE = "style.bundle";
    /** Makeup parts by BeautyItem.type. */
    static final String[] MAKEUP_PARTS = {"lip", "blusher", "eyebrow", "eye_shadow", "eye_liner", "eyelash", "pupil"};

    public interface FpsListener {
        void onFpsChange(double fps, double renderTime);
    }

    public interface TrackStatusListener {
        void onTrackStatusChanged(int type, int status);
    }

    public interface BundleLoadListener {
        void onBundleLoadComplete(int what);
    }

    public final boolean createEGLContext;
    public final int[] itemHandles = new int[8];
    public int[] itemsArray = new int[0];
    public final Map<String, Integer> itemBindings = new ConcurrentHashMap<>();
    public String bundleDir;
    public final Handler handler;
    private final List<Runnable> events = new ArrayList<>();

    public int frameId;
    public int maxFaces = 1;
    public int maxHumans = 1;
    public int weight;
    public int inputTextureType;
    public int inputImageFormat;
    public int inputImageOrientation = 270;
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public int renderFlags;
    public int renderMode;
    /** Device rotation in degrees, -1 before the sensor reports. */
    public int deviceOrientation = -1;
    /** The SDK rotation mode (0..3) last set. */
    public int lastRotation;
    public FilterItem effectBundle;
    public int toggleValue;
    public boolean enabled = true;
    public volatile boolean paramsChanged = true;
    public boolean beautyEnabled, makeupEnabled, stickerEnabled, hairEnabled, bodyEnabled;
    public boolean filterEnabled = true;
    public boolean readBackEnabled, debugEnabled, showFaceTrackingStatus, lowFrameRateEnabled, runBenchmark;
    public long frameStartTime, renderTime;
    public FpsListener onFpsListener;
    public TrackStatusListener onTrackStatusChangedListener;
    public BundleLoadListener onBundleLoadCompleteListener;
    public Object onErrorListener, surfaceCallback;

    public String filterName = "origin";
    public float filterLevel = 1.0f;
    public int hairType = -1;
    public int hairColorIndex;
    public float hairColorIntensity;
    public int styleIndex = -1;
    public float alphaL, chromaThreshold, chromaThresholdT;
    public double[] keyColor;
    public float startX, startY, endX, endY;

    private int trackedFaces = -1;
    private int fpsFrames;
    private long fpsStart;

    public BeautyEngine(Context context, boolean createEGLContext, BundleLoadListener listener) {
        this.createEGLContext = createEGLContext;
        this.onBundleLoadCompleteListener = listener;
        this.bundleDir = srcFaceUnityFileDir != null ? srcFaceUnityFileDir : context.getFilesDir().getPath();
        HandlerThread thread = new HandlerThread(logTag);
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                loadItem(msg);
            }
        };
    }

    /** Sets the engine up on its own EGL context, for callers with no GL surface. */
    public void setup() {
        if (createEGLContext) {
            faceunity.fuCreateEGLContext();
        }
        onSurfaceCreated();
    }

    /** On the render thread: loads the enabled items and the library settings. */
    public void onSurfaceCreated() {
        if (beautyEnabled) {
            itemHandles[0] = loadBundle(bundleDir, BEAUTY_BUNDLE);
        }
        if (effectBundle != null) {
            toggleValue = itemHandles[1] = loadBundle(bundleDir, effectBundle.key);
        }
        if (hairEnabled) {
            handler.sendEmptyMessage(4);
        }
        queueEvent(new SetMaxFacesTask(this, maxFaces));
        queueEvent(new SetMaxHumansTask(this, maxHumans));
        queueEvent(new RotationModeTask(this, deviceOrientation));
        paramsChanged = true;
    }

    public void onSurfaceDestroyed() {
        handler.removeCallbacksAndMessages(null);
        synchronized (events) {
            events.clear();
        }
        for (int item : itemHandles) {
            if (item > 0) {
                faceunity.fuDestroyItem(item);
            }
        }
        for (int item : itemBindings.values()) {
            faceunity.fuDestroyItem(item);
        }
        Arrays.fill(itemHandles, 0);
        itemBindings.clear();
        itemsArray = new int[0];
        if (createEGLContext) {
            faceunity.fuReleaseEGLContext();
        }
    }

    /** The camera changed: facing and the sensor orientation of camera cameraId. */
    public void onCameraChange(int cameraFacing, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        this.cameraFacing = cameraFacing;
        this.inputImageOrientation = info.orientation;
        queueEvent(new Runnable() {
            @Override
            public void run() {
                faceunity.fuOnCameraChange();
            }
        });
        queueEvent(new RotationModeTask(this, deviceOrientation));
    }

    /** Effects on or off: when off, frames are rendered with no items. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFilter(String name) {
        filterName = name;
        paramsChanged = true;
    }

    public void setFilterLevel(float level) {
        filterLevel = level;
        paramsChanged = true;
    }

    /** Replaces the whole makeup with these items; null or empty clears it. */
    public void setMakeupItems(List<BeautyItem> items) {
        List<BeautyItem> copy = items == null ? Collections.<BeautyItem>emptyList() : new ArrayList<>(items);
        queueEvent(new PostResultTask(this, new FrameResult(copy)));
    }

    /** Changes one makeup item's level (binding its bundle if that part has none). */
    public void updateMakeupItem(BeautyItem item) {
        queueEvent(new SendMessageTask(this, item));
    }

    /** Runs r on the render thread before the next frame, after the tasks queued before it. */
    public void queueEvent(Runnable r) {
        synchronized (events) {
            events.add(r);
        }
    }

    /** On the render thread, before each frame: runs queued tasks and applies changed values. */
    public void prepareDrawFrame() {
        List<Runnable> pending;
        synchronized (events) {
            pending = new ArrayList<>(events);
            events.clear();
        }
        for (Runnable r : pending) {
            r.run();
        }
        int beauty = itemHandles[0];
        if (paramsChanged && beauty > 0) {
            paramsChanged = false;
            applyBeautyParams(beauty);
        }
        itemsArray = enabled ? itemHandles.clone() : new int[0];

        int faces = faceunity.fuIsTracking();
        if (faces != trackedFaces) {
            trackedFaces = faces;
            if (onTrackStatusChangedListener != null) {
                onTrackStatusChangedListener.onTrackStatusChanged(0, faces);
            }
        }
        if (++fpsFrames == 10) {
            long now = System.nanoTime();
            if (fpsStart > 0 && onFpsListener != null) {
                onFpsListener.onFpsChange(10 * 1e9 / (now - fpsStart), renderTime / 10 / 1e6);
            }
            fpsStart = now;
            fpsFrames = 0;
            renderTime = 0;
        }
    }

    private void applyBeautyParams(int item) {
        faceunity.fuItemSetParam(item, "blur_level", grinding * 6);
        faceunity.fuItemSetParam(item, "color_level", white);
        faceunity.fuItemSetParam(item, "red_level", ruddy);
        faceunity.fuItemSetParam(item, "sharpen", sharpen);
        faceunity.fuItemSetParam(item, "eye_bright", eye);
        faceunity.fuItemSetParam(item, "tooth_whiten", tooth);
        faceunity.fuItemSetParam(item, "remove_pouch_strength", pouch);
        faceunity.fuItemSetParam(item, "remove_nasolabial_folds_strength", nasolabial);
        faceunity.fuItemSetParam(item, "cheek_thinning", faceMini);
        faceunity.fuItemSetParam(item, "cheek_v", vFace);
        faceunity.fuItemSetParam(item, "cheek_narrow", narrowFace);
        faceunity.fuItemSetParam(item, "cheek_small", smallFace);
        faceunity.fuItemSetParam(item, "eye_enlarging", bigEye);
        faceunity.fuItemSetParam(item, "intensity_canthus", canthus);
        faceunity.fuItemSetParam(item, "intensity_eye_space", eyeDistance);
        faceunity.fuItemSetParam(item, "intensity_eye_rotate", eyeAngle);
        faceunity.fuItemSetParam(item, "intensity_nose", nose);
        faceunity.fuItemSetParam(item, "intensity_long_nose", longNose);
        faceunity.fuItemSetParam(item, "intensity_smile", smileEye);
        faceunity.fuItemSetParam(item, "intensity_mouth", mouth);
        faceunity.fuItemSetParam(item, "intensity_philtrum", narrowRz);
        faceunity.fuItemSetParam(item, "intensity_chin", chin);
        faceunity.fuItemSetParam(item, "intensity_forehead", forehead);
        faceunity.fuItemSetParam(item, "intensity_cheekbones", cheekbones);
        faceunity.fuItemSetParam(item, "intensity_lower_jaw", jawbone);
        faceunity.fuItemSetParam(item, "filter_name", filterName);
        faceunity.fuItemSetParam(item, "filter_level", filterEnabled ? filterLevel : 0);
    }

    /** SDK rotation mode 0..3 for the camera orientation and the device rotation. */
    public int computeRotationMode() {
        int device = Math.max(deviceOrientation, 0);
        int rotation = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (inputImageOrientation + device) % 360
                : (inputImageOrientation - device + 360) % 360;
        return rotation / 90;
    }

    /** Sets the rotation the effect in handle is drawn at. */
    public void applyFilter(FilterItem effect, int handle) {
        if (handle > 0) {
            faceunity.fuItemSetParam(handle, "isAndroid", 1);
            faceunity.fuItemSetParam(handle, "rotMode", lastRotation);
        }
    }

    /** Has the next frame apply the skin, shape and filter values again. */
    public static void refreshEffects(BeautyEngine engine) {
        engine.paramsChanged = true;
    }

    /** Loads a bundle file into a new item: its handle, or 0 when it can't be read. */
    public static int loadBundle(String dir, String name) {
        try (InputStream in = new FileInputStream(new File(dir, name))) {
            return faceunity.fuCreateItemFromPackage(readAll(in));
        } catch (IOException e) {
            return 0;
        }
    }

    /** The bytes of an asset, or null. */
    public static byte[] readBundle(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void loadAiModel(Context context, String path, int type) {
        byte[] data = readBundle(context, path);
        if (data != null) {
            faceunity.fuLoadAIModelFromPackage(data, type);
        }
    }

    /** On the handler thread: loads the item a message asks for, then slots it on the render thread. */
    void loadItem(final Message msg) {
        final int what = msg.what;
        final Object obj = msg.obj;
        final int slot = what == 2 ? 7 : what;
        String name = what == 4 ? (hairType == 1 ? "hair_gradient.bundle" : "hair_normal.bundle")
                : what == 6 ? STYLE_BUNDLE : MAKEUP_BUNDLE;
        // Hair and style are loaded anew; the makeup item is loaded once and kept.
        final int item = (slot == 7 && itemHandles[7] > 0) ? 0 : loadBundle(bundleDir, name);
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (slot == 7 && itemHandles[7] > 0) {
                    if (item > 0) {
                        faceunity.fuDestroyItem(item);
                    }
                } else if (item > 0) {
                    if (itemHandles[slot] > 0) {
                        faceunity.fuDestroyItem(itemHandles[slot]);
                    }
                    itemHandles[slot] = item;
                }
                if (what == 4) {
                    new StrengthIndexTask(BeautyEngine.this).run();
                } else if (what == 6) {
                    if (item > 0) {
                        new StyleTask(BeautyEngine.this, styleIndex).run();
                    }
                } else if (what == 2) {
                    new MakeupParamTask(BeautyEngine.this, makeupParams(Collections.singletonList((BeautyItem) obj), false)).run();
                } else {
                    new MakeupParamTask(BeautyEngine.this, makeupParams(((FrameResult) obj).items, true)).run();
                }
                if (onBundleLoadCompleteListener != null) {
                    onBundleLoadCompleteListener.onBundleLoadComplete(what);
                }
            }
        });
    }

    /**
     * Makeup params for items: each part's bundle and intensity. For the whole makeup, parts with
     * no item get intensity 0 and every bundle is bound anew; one item binds its bundle only when
     * its part has none.
     */
    Map<String, Object> makeupParams(List<BeautyItem> items, boolean whole) {
        Map<String, Object> params = new HashMap<>();
        if (whole) {
            for (String part : MAKEUP_PARTS) {
                params.put("makeup_intensity_" + part, 0.0);
            }
        }
        for (BeautyItem item : items) {
            String part = MAKEUP_PARTS[item.type];
            if (whole || !itemBindings.containsKey("tex_" + part)) {
                params.put("tex_" + part, item.name + ".bundle");
            }
            params.put("makeup_intensity_" + part, (double) item.level);
        }
        return params;
    }
}
