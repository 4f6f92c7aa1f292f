/*
 * Sets up a face-beauty renderer on the native faceunity library and pushes NV21 camera frames
 * through it. The static initFaceUnity does one-time library setup, guarded by
 * BeautyEngine.libraryInitialized. It loads the face and tongue models and copies saved skin and
 * style values into BeautyEngine's static fields. The constructor builds a BeautyEngine oriented
 * to the front camera and, when enabled, reapplies saved skin, style, filter, whole-makeup and
 * hair settings read through BeautyPrefUtil and SharedBeautyStore, then posts an InitTask on the
 * main looper one second later. renderFrame renders each frame with the engine's current items and
 * flags and returns the result in a newly allocated NV21 buffer.
 */
package app.beauty.effect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.faceunity.wrapper.faceunity;
import com.zenvivel.virtual.my.bean.FilterBeautyInfo;
import com.zenvivel.virtual.my.bean.FilterBeautyItemInfo;
import com.zenvivel.virtual.my.bean.HairdresBeautyInfo;
import com.zenvivel.virtual.my.bean.HairdresBeautyItemInfo;
import com.zenvivel.virtual.my.bean.SkinBeautyInfo;
import com.zenvivel.virtual.my.bean.StyleBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyInfo;
import com.zenvivel.virtual.my.bean.WholeMakeUpBeautyItemInfo;

import app.core.utils.AuthKeyProvider;
import app.common.utils.log.BeautyLog;

import app.effect.BeautyEngine;
import app.effect.StrengthIndexTask;
import app.effect.core.common.util.BeautyUtil;
import makeup.util.BeautyPrefUtil;
import makeup.cache.SharedBeautyStore;
import makeup.filter.BeautyItemProvider;
import makeup.filter.LightMakeupCombination;
import makeup.filter.MakeupGroupProvider;
import app.render.filter.FilterItem;
import app.makeup.model.BeautyItem;
import app.render.loader.ModelLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the engine's fps and track-status listener in the constructor; both callbacks are
 * empty, so those notifications are dropped.
 */
public class BeautyEffect implements BeautyEngine.FpsListener,
        BeautyEngine.TrackStatusListener {

    /**
     * Public static flag that starts true; nothing in this class changes it.
     */
    public static boolean initialized = true;

    /**
     * Read as a column-major 4x4 matrix, as OpenGL expects, it maps a texture coordinate (x, y) to
     * (y, 1 - x), a quarter turn; for example (1, 0) becomes (0, 0) and (0, 0) becomes (0, 1).
     */
    public static final float[] transformMatrix = new float[]{0, -1, 0, 0,
            1, 0, 0, 0,
            0, 0, 1, 0,
            0, 1, 0, 1};

    /**
     * Does nothing once BeautyEngine.libraryInitialized is true. Because that flag comes from the
     * library's own init check, a failed setup leaves it false and the whole block runs again on
     * the next call.
     */
    public static void initFaceUnity(Context context, float faceBeautyIntensity, String srcFaceUnityFilePath) {
        if (!BeautyEngine.libraryInitialized) {
            faceunity.fuSetLogLevel(3);
            // fuSetup runs between fuCreateEGLContext here and fuReleaseEGLContext below, so the
            // library has a GL context while it initializes.
            faceunity.fuCreateEGLContext();
            faceunity.fuGetVersion();

            // Device and app description; it is built but not used further
            StringBuilder deviceInfo = new StringBuilder()
                    .append("Manufacturer: ").append(Build.MANUFACTURER)
                    .append(", Model: ").append(Build.MODEL)
                    .append(", Brand: ").append(Build.BRAND)
                    .append(", Product: ").append(Build.PRODUCT)
                    .append(", Hardware: ").append(Build.HARDWARE)
                    .append(", Board: ").append(Build.BOARD)
                    .append(", Build ID: ").append(Build.DISPLAY)
                    .append(", Screen Width: ").append(context.getResources().getDisplayMetrics().widthPixels)
                    .append(", Screen Height: ").append(context.getResources().getDisplayMetrics().heightPixels)
                    .append(", Language: ").append(Locale.getDefault().getLanguage())
                    .append(", Android Version: ").append(Build.VERSION.RELEASE)
                    .append(", Android SDK: ").append(Build.VERSION.SDK_INT)
                    .append(", Supported ABIs: ").append(Arrays.toString(Build.SUPPORTED_ABIS))
                    .append(", Main ABI: ");
            // The main ABI is taken as the last segment of the native library directory, so a path
            // ending in ".../lib/arm64" yields "arm64".
            String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            int separatorIndex = nativeLibraryDir.lastIndexOf(File.separatorChar);
            deviceInfo.append(nativeLibraryDir.substring(separatorIndex + 1))
                    .append(", App Name: ")
                    .append(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()))
                    .append(", App Package Name: ").append(context.getPackageName())
                    .append(", App VersionName: ");
            // versionName falls back to an empty string both when no PackageInfo comes back and
            // when the package lookup fails.
            String versionName;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                } else {
                    versionName = "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "";
            }
            deviceInfo.append(versionName).append(", App VersionCode: ");
            int versionCode = -1;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // version code stays -1
            }
            deviceInfo.append(versionCode).toString();

            faceunity.fuSetup(new byte[0], AuthKeyProvider.getAuthPack());
            faceunity.fuReleaseEGLContext();
            // The tongue model is optional: if readBundle returns null it is skipped and setup
            // continues.
            BeautyEngine.loadAiModel(context, "model/ai_face_processor.bundle", 1024);
            byte[] tongueBundle = BeautyEngine.readBundle(context, "graphics/tongue.bundle");
            if (tongueBundle != null) {
                faceunity.fuLoadTongueModel(tongueBundle);
            }
            // Set only after models are loaded, from the library's own report rather than assumed.
            BeautyEngine.libraryInitialized = faceunity.fuIsLibraryInit() == 1;

            BeautyEngine.beautyIntensity = faceBeautyIntensity;
            BeautyEngine.srcFaceUnityFileDir = srcFaceUnityFilePath;

            // Saved settings live in the "MY_CFG" preferences under per-feature keys; when nothing
            // is stored, default-constructed beans are used so the copies below never read through
            // null.
            StyleBeautyInfo styleBeautyInfo = (StyleBeautyInfo) BeautyPrefUtil.getObject(context,
                    "MY_CFG", "MY_VIDEO_EFFECT_STYLE", StyleBeautyInfo.class);
            if(styleBeautyInfo == null) styleBeautyInfo = new StyleBeautyInfo();

            SkinBeautyInfo skinBeautyInfo = (SkinBeautyInfo) BeautyPrefUtil.getObject(context,
                    "MY_CFG", "MY_VIDEO_EFFECT_SKIN", SkinBeautyInfo.class);
            if(skinBeautyInfo == null) skinBeautyInfo = new SkinBeautyInfo();

            // Values are copied as saved, with no clamping or scaling; the constructor instead
            // caps white, grinding and ruddy at 1 and halves narrowFace and smallFace.
            BeautyEngine.grinding = skinBeautyInfo.grinding;
            BeautyEngine.white = skinBeautyInfo.white;
            BeautyEngine.ruddy = skinBeautyInfo.ruddy;
            BeautyEngine.tooth = skinBeautyInfo.tooth;
            BeautyEngine.pouch = skinBeautyInfo.pouch;
            BeautyEngine.nasolabial = skinBeautyInfo.nasolabial;
            BeautyEngine.sharpen = skinBeautyInfo.sharpen;
            BeautyEngine.eye = skinBeautyInfo.eye;

            BeautyEngine.jawbone = styleBeautyInfo.jawbone;
            BeautyEngine.cheekbones = styleBeautyInfo.cheekbones;
            BeautyEngine.nose = styleBeautyInfo.nose;
            BeautyEngine.mouth = styleBeautyInfo.mouth;
            BeautyEngine.eyeDistance = styleBeautyInfo.eyeDistance;
            BeautyEngine.eyeAngle = styleBeautyInfo.eyeAngle;
            BeautyEngine.canthus = styleBeautyInfo.canthus;
            BeautyEngine.faceMini = styleBeautyInfo.faceMini;
            BeautyEngine.vFace = styleBeautyInfo.vFace;
            BeautyEngine.chin = styleBeautyInfo.chin;
            BeautyEngine.narrowFace = styleBeautyInfo.narrowFace;
            BeautyEngine.smallFace = styleBeautyInfo.smallFace;
            BeautyEngine.bigEye = styleBeautyInfo.bigEye;

            BeautyEngine.longNose = styleBeautyInfo.longNose;
            BeautyEngine.smileEye = styleBeautyInfo.smileEye;
            BeautyEngine.narrowRz = styleBeautyInfo.narrowRz;

            BeautyEngine.forehead = styleBeautyInfo.forehead;         //修容颜色
        }
    }

    /**
     * Holds the context exactly as passed in, while the engine below is built with its application
     * context.
     */
    public Context context;
    public BeautyEngine renderer;

    public Handler handler;

    /**
     * Delegates with weight 2 and allTransformInstead true, so enabled ends up true.
     */
    public BeautyEffect(Context applicationContext, boolean enable) {
        this(applicationContext, enable, 2, true);
    }

    /**
     * The initializer runs before any constructor body, which then overwrites it with
     * allTransformInstead.
     */
    public boolean enabled = true;

    public BeautyEffect(Context applicationContext
            , boolean enable
            , int weight
            , boolean allTransformInstead) {
        Arrays.copyOf(transformMatrix, transformMatrix.length);
        context = applicationContext;
        enabled = allTransformInstead;

        // This local shadows the field: the engine gets the application context, while preference
        // reads below use this.context.
        Context context = applicationContext.getApplicationContext();
        int cameraDirection = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // cameraRotation holds the index of the first front-facing camera, or -1 if there is none.
        int cameraRotation = -1;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int n = Camera.getNumberOfCameras();
        for (int i = 0; i < n; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraDirection) {
                cameraRotation = i;
                break;
            }
        }
        // With no front camera the orientation defaults to 90 degrees; cameraInfo is read only
        // when a front camera was found, so its contents from other cameras are never used.
        int degree = 90;
        if (cameraRotation >= 0) {
            degree = cameraInfo.orientation;
        }
        // The engine is configured entirely through fields before setup(). Keeping renderMode at 1
        // here means renderFrame does not add its 0x20 flag unless renderMode is changed later.
        BeautyEngine beautyEngine = new BeautyEngine(context, enable, null);
        beautyEngine.weight = weight;
        beautyEngine.inputTextureType = 1;
        beautyEngine.cameraFacing = 1;
        beautyEngine.renderFlags = 0;
        beautyEngine.inputImageOrientation = degree;
        beautyEngine.deviceOrientation = -1;
        beautyEngine.effectBundle = null;
        beautyEngine.beautyEnabled = true;
        beautyEngine.makeupEnabled = false;
        beautyEngine.stickerEnabled = false;
        beautyEngine.filterEnabled = true;
        beautyEngine.hairEnabled = false;
        beautyEngine.renderMode = 1;
        beautyEngine.onFpsListener = this;
        beautyEngine.onTrackStatusChangedListener = this;
        beautyEngine.onErrorListener = null;
        beautyEngine.surfaceCallback = null;
        beautyEngine.readBackEnabled = false;
        beautyEngine.debugEnabled = false;

        this.renderer = beautyEngine;
        // All setting restoration and the delayed InitTask happen only when enable is true;
        // otherwise the engine is configured but never set up.
        if (enable) {
            beautyEngine.setup();
            this.renderer.setEnabled(true);

            new ModelLoader();
            SharedBeautyStore sharedBeautyStore = new SharedBeautyStore();
            SkinBeautyInfo skinBeautyInfo = sharedBeautyStore.getSkinBeauty(this.context);
            // White, grinding and ruddy are capped at 1.0, and the cap is written back into
            // skinBeautyInfo; a saved 1.4 becomes 1.0, while values at or below 1 pass unchanged.
            float whiteningParam = skinBeautyInfo.white;
            if (whiteningParam > 1.0f) {
                whiteningParam = 1;
                skinBeautyInfo.white = whiteningParam;
            }
            BeautyEngine.white = whiteningParam;
            // paramsChanged is raised after each write so the engine re-reads the static
            // parameters.
            renderer.paramsChanged = true;

            float blurParam = skinBeautyInfo.grinding;
            if(blurParam > 1.0f) {
                blurParam = 1.0f;
                skinBeautyInfo.grinding = blurParam;
            }
            BeautyEngine.grinding = blurParam;
            renderer.paramsChanged = true;

            float ruddyParam = skinBeautyInfo.ruddy;
            if(ruddyParam > 1.0f) {
                ruddyParam = 1.0f;
                skinBeautyInfo.ruddy = ruddyParam;
            }
            BeautyEngine.ruddy = ruddyParam;
            renderer.paramsChanged = true;

            BeautyEngine.tooth = skinBeautyInfo.tooth;
            renderer.paramsChanged = true;

            BeautyEngine.pouch = skinBeautyInfo.pouch;
            renderer.paramsChanged = true;

            BeautyEngine.nasolabial = skinBeautyInfo.nasolabial;
            renderer.paramsChanged = true;

            BeautyEngine.sharpen = skinBeautyInfo.sharpen;
            renderer.paramsChanged = true;

            BeautyEngine.eye = skinBeautyInfo.eye;
            renderer.paramsChanged = true;

            StyleBeautyInfo styleBeautyInfo = sharedBeautyStore.getStyleBeauty(this.context);
            BeautyEngine.canthus = styleBeautyInfo.canthus;
            renderer.paramsChanged = true;

            BeautyEngine.chin = styleBeautyInfo.chin;
            renderer.paramsChanged = true;

            // narrowFace and smallFace are applied at half their saved value, so a saved 0.8
            // becomes 0.4.
            BeautyEngine.narrowFace = styleBeautyInfo.narrowFace/2.0f;
            renderer.paramsChanged = true;

            BeautyEngine.smallFace = styleBeautyInfo.smallFace/2.0f;
            renderer.paramsChanged = true;

            BeautyEngine.bigEye = styleBeautyInfo.bigEye;
            renderer.paramsChanged = true;

            BeautyEngine.cheekbones = styleBeautyInfo.cheekbones;
            renderer.paramsChanged = true;

            BeautyEngine.nose = styleBeautyInfo.nose;
            renderer.paramsChanged = true;

            BeautyEngine.mouth = styleBeautyInfo.mouth;
            renderer.paramsChanged = true;

            BeautyEngine.jawbone = styleBeautyInfo.jawbone;
            renderer.paramsChanged = true;

            BeautyEngine.smileEye = styleBeautyInfo.smileEye;
            renderer.paramsChanged = true;

            BeautyEngine.longNose = styleBeautyInfo.longNose;
            renderer.paramsChanged = true;

            BeautyEngine.eyeDistance = styleBeautyInfo.eyeDistance;
            renderer.paramsChanged = true;

            BeautyEngine.eyeAngle = styleBeautyInfo.eyeAngle;
            renderer.paramsChanged = true;

            BeautyEngine.faceMini = styleBeautyInfo.faceMini;
            renderer.paramsChanged = true;

            BeautyEngine.vFace = styleBeautyInfo.vFace;
            renderer.paramsChanged = true;

            BeautyEngine.narrowRz = styleBeautyInfo.narrowRz;
            renderer.paramsChanged = true;

            BeautyEngine.forehead = styleBeautyInfo.forehead;
            renderer.paramsChanged = true;

            FilterBeautyInfo filterBeautyInfo = (FilterBeautyInfo) BeautyPrefUtil.getObject(this.context,
                    "MY_CFG", "MY_VIDEO_EFFECT_FILTER", FilterBeautyInfo.class);

            //判断我的美颜滤镜信息是否为空，创建了一个新
            //的滤镜美颜实体
            if(filterBeautyInfo == null) filterBeautyInfo = new FilterBeautyInfo();

            // selectedIndex must lie within items, since this lookup sits outside any try block
            // and a bad index throws from the constructor.
            FilterBeautyItemInfo filterItemInfo = filterBeautyInfo.items.get(filterBeautyInfo.selectedIndex);

            renderer.setFilter(filterItemInfo.filter);
            renderer.setFilterLevel(filterItemInfo.level);

            WholeMakeUpBeautyInfo wholeMakeUpBeautyInfo = (WholeMakeUpBeautyInfo) BeautyPrefUtil.getObject(this.context,
                    "MY_CFG", "MY_VIDEO_EFFECT_WHOLE_MAKEUP", WholeMakeUpBeautyInfo.class);

            if(wholeMakeUpBeautyInfo == null) wholeMakeUpBeautyInfo = new WholeMakeUpBeautyInfo();

            BeautyLog.log("MeiyanCore", "item=" + wholeMakeUpBeautyInfo);
            // Any failure in the makeup lookup, such as an index outside either list, is logged
            // and skipped, leaving the engine's makeup items as they were.
            try {
                WholeMakeUpBeautyItemInfo wholeMakeUpBeautyItemInfo =
                        wholeMakeUpBeautyInfo.items.get(wholeMakeUpBeautyInfo.selectedIndex);
                ArrayList<LightMakeupCombination> combinationList =
                        (ArrayList<LightMakeupCombination>) MakeupGroupProvider.getAll();
                // One selectedIndex picks both the saved item info and the combination from
                // MakeupGroupProvider, so the two lists have to be in the same order.
                LightMakeupCombination combination = combinationList.get(wholeMakeUpBeautyInfo.selectedIndex);
                List<BeautyItem> items =  combination.makeupItems;
                for (BeautyItem item : items) {
                    // Final level is the item's own strength times the saved whole-makeup level;
                    // strength 0.6 with level 0.5 gives 0.3.
                    item.level = item.strength*
                            wholeMakeUpBeautyItemInfo.level;
                    BeautyLog.log("MeiyanCore", "Name=" + item.name+"Level="+item.level);
                }
                //加载选中的整体美妆
                this.renderer.setMakeupItems(items);
            } catch (Exception e) {
                BeautyLog.log("MeiyanCore", "setWholeMakeUpBeauty:: "+e.getMessage());
            }

            //获取所有美发效果资源文件
            ArrayList<FilterItem> beautyList1 = BeautyItemProvider.getItems(11);
            ArrayList<FilterItem> beautyList2 = BeautyItemProvider.getItems(12);

            //美发放在美型中不需要‘无’
            beautyList1.remove(0);
            // The merged list puts every type-12 entry first, then type 11 without its first
            // entry. With 3 and 5 entries it holds 3 + 4 = 7 items, and indices below man (3)
            // point into the type-12 group.
            ArrayList<FilterItem> filterItems = new ArrayList<>();
            filterItems.addAll(beautyList2);
            filterItems.addAll(beautyList1);
            beautyList1 = filterItems;

            //区分女性风格美发个数
            int man = BeautyItemProvider.getItems(12).size();
            //查询本地保存美发效果ID和颜色ID=----start
            //获取Camera功能配置信息：美发的风格ID以及该风格下颜色ID
            HairdresBeautyInfo myBeautyInfo = (HairdresBeautyInfo) BeautyPrefUtil.getObject(this.context,
                    "MY_CFG", "MY_VIDEO_EFFECT_HAIEDRES", HairdresBeautyInfo.class);
            if (myBeautyInfo == null) {
                myBeautyInfo = new HairdresBeautyInfo();
            }

            // Defaults are rebuilt when nothing is saved or the saved index falls past the merged
            // list, with one entry per merged item and selection reset to 0.
            if (BeautyUtil.isEmpty(myBeautyInfo.items) || myBeautyInfo.selectedIndex >= beautyList1.size()) {
                List bget = new ArrayList();
                int beautyListSize = beautyList1.size();

                // With man = 3 and 7 items: index 0 gets style 1, intensity 0, color 0; indices 1
                // and 2 get style 1, intensity 0.5, colors 0 and 1; indices 3 to 6 get style 0,
                // intensity 0.5, colors 0 to 3.
                for (int i =0 ; i<beautyListSize; i++) {
                    HairdresBeautyItemInfo hairdresBeautyItemInfo = new HairdresBeautyItemInfo();

                    if (i < man) {  //女性风格个数
                        hairdresBeautyItemInfo.style = 1;

                        if (i == 0) {
                            hairdresBeautyItemInfo.intensity = 0;   //默认当女款取第一个的时候 secondcolorId 取为0
                            hairdresBeautyItemInfo.colorIndex = 0;
                        } else {
                            hairdresBeautyItemInfo.intensity = 0.5f;
                            hairdresBeautyItemInfo.colorIndex = i - 1;   //由于美发资源文件不用无，所以这里要减一
                        }
                    } else {    //男性美发个数
                        hairdresBeautyItemInfo.style = 0;
                        hairdresBeautyItemInfo.intensity = 0.5f;
                        hairdresBeautyItemInfo.colorIndex = i - man;
                    }

                    bget.add(hairdresBeautyItemInfo);
                }

                myBeautyInfo.items = bget;
                myBeautyInfo.selectedIndex = 0;
                BeautyPrefUtil.putObject(this.context, "MY_CFG", "MY_VIDEO_EFFECT_HAIEDRES", myBeautyInfo);
            }
            //保存到美发到本地
            BeautyPrefUtil.putObject(this.context, "MY_CFG", "MY_VIDEO_EFFECT_HAIEDRES", myBeautyInfo);

            // The index is either the saved one, already checked against the merged size, or 0
            // after a rebuild.
            HairdresBeautyItemInfo hairStyleInfo = myBeautyInfo.items.get(myBeautyInfo.selectedIndex);
            //查询本地保存美发效果ID和颜色ID=----end

            int hairType = hairStyleInfo.style;           //美发样式，女1 男0
            int secondcolorId = hairStyleInfo.colorIndex;     //男或女 颜色ID
            float colorIntensity = hairStyleInfo.intensity;   //获取到的对应颜色的数值，用于设置强度

            // hairType is written only in the else branch, so it tracks the last style sent
            // through handler. For the same style, only color and intensity change, via a
            // task queued on the engine.
            if (renderer.hairType == hairType) {        //查看更新之前的type美发样式和更新时的type美发样式是否一致
                /*美发 颜色 样式更新时：
                可以直接更新（开始或结束）美发样式 */
                renderer.hairColorIndex = secondcolorId;
                renderer.hairColorIntensity = colorIntensity;
                // For an unchanged style, only the new color and intensity are applied, through a
                // task queued on the engine.
                renderer.queueEvent(new StrengthIndexTask(renderer));
            } else {
                //需要卸载某些资源的情况
                renderer.hairType = hairType;
                renderer.hairColorIndex = secondcolorId;
                renderer.hairColorIntensity = colorIntensity;
                // All three hair fields are written before the message is sent, so the engine's
                // handler sees the new style, color and intensity together.
                renderer.handler.sendEmptyMessage(4);
            }

            // The handler is created once, on the main looper, and InitTask receives this instance
            // and the same store about one second after construction.
            if(handler == null) handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new InitTask(this, sharedBeautyStore), 1000);
        }
    }

    @Override
    public void onFpsChange(double fps, double renderTime) {
    }

    @Override
    public void onTrackStatusChanged(int type, final int status) {
    }

    /**
     * camTxt and fboTxt are used as the frame's two dimensions, both for rendering and for sizing
     * the NV21 output. A new output array is returned on every call.
     */
    public byte[] renderFrame(byte[] data, int camTxt, int fboTxt) {
        BeautyEngine engine = this.renderer;
        int texture;
        // Rendering happens only with non-null data and both dimensions positive; otherwise
        // texture 0 is handed to the readback.
        if (data != null && camTxt > 0 && fboTxt > 0) {
            engine.prepareDrawFrame();
            int flags = engine.renderFlags;
            // Starts from the engine's renderFlags and ORs in 0x20 only when renderMode is not 1.
            if (engine.renderMode != 1) {
                flags = flags | 0x20;
            }
            if (engine.runBenchmark) {
                engine.frameStartTime = System.nanoTime();
            }
            // frameId is post-incremented, so each rendered frame gets the next id; itemsArray
            // supplies the currently loaded effect items.
            texture = faceunity.fuRenderToNV21Image(data, camTxt, fboTxt, engine.frameId++, engine.itemsArray, flags);
            // Only render time is measured; the start stamp is taken just before the native render
            // call.
            if (engine.runBenchmark) {
                // renderTime sums nanoseconds across all benchmarked frames and is never
                // reset here.
                engine.renderTime = System.nanoTime() - engine.frameStartTime + engine.renderTime;
            }
        } else {
            texture = 0;
        }

        // NV21 needs width times height luma bytes plus half that again for chroma, so 1280 x 720
        // gives 1,382,400 bytes.
        double len = camTxt * fboTxt * 1.5;
        byte[] outputData = new byte[(int) len];
        faceunity.fuReadPixelsRGBA2NV21(texture, camTxt, fboTxt, 0, outputData);
        // Unbinding the framebuffer and disabling blending leaves the default framebuffer bound
        // and blending off for later GL drawing on this thread.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDisable(GLES20.GL_BLEND);
        return outputData;
    }
}
