/*
 * Runs a front-camera preview through a GLSurfaceView, passes each camera frame and its texture to
 * the face-effect engine, and returns the processed texture for display. Camera1Renderer calls
 * back into this activity for surface lifecycle, camera switches and every drawn frame, while
 * accelerometer readings queue rotation changes so the engine's device orientation follows how the
 * phone is held. After processing, each frame goes to landmark display, to the video encoder when
 * one is set (guarded by mRecordLock), and to a one-shot capture armed by mIsNeedTakePic. Captured
 * pixels are handed to FrameBitmapTask on a background executor, and the companion saveBitmap
 * writes a bitmap as a JPEG and then clears mIsTakingPic.
 */
package com.talrenix.perfectface.beauty.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.AsyncTask
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.RelativeLayout
import com.faceunity.wrapper.faceunity
import com.orhanobut.hawk.Hawk
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseVMRepositoryActivity
import com.talrenix.perfectface.beauty.vm.BeautyViewModel
import com.talrenix.perfectface.renderer.BaseCameraRenderer
import com.talrenix.perfectface.renderer.Camera1Renderer
import com.talrenix.perfectface.renderer.OnRendererStatusListener
import com.talrenix.perfectface.utils.CameraUtils
import com.talrenix.perfectface.utils.PermissionUtil
import com.talrenix.perfectface.utils.ScreenUtils
import com.talrenix.perfectface.utils.getResString
import com.talrenix.perfectface.utils.log
import com.talrenix.perfectface.utils.showToast
import com.talrenix.perfectface.utils.encoder.MediaVideoEncoder
import app.core.utils.AuthKeyProvider
import app.gles.TextureProgram
import app.gles.core.GlProgram
import app.gles.core.GlUtils
import app.beauty.BitmapCallbackHolder
import app.video.BitmapCallback
import app.video.FrameBitmapTask
import app.video.VideoConfig
import app.effect.BeautyEngine
import app.effect.RotationModeTask
import app.effect.clone.host.env.AppEnvironment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The activity implements the renderer, sensor and engine listener interfaces itself, so all of
 * those callbacks arrive here.
 */
class BeautyActivity : BaseVMRepositoryActivity<BeautyViewModel>(R.layout.activity_beauty), OnRendererStatusListener, SensorEventListener, BeautyEngine.FpsListener, BeautyEngine.TrackStatusListener,BeautyEngine.BundleLoadListener {

    //魔颜绘制相关
    var mFURenderer: BeautyEngine? = null
    /**
     * Created in onViewInit; showLandmarks and onViewInit dereference it with !!, so it must exist
     * before any frame is drawn.
     */
    var mCameraRenderer: Camera1Renderer? = null
    /**
     * Sensor mounting angle of the front camera in degrees, read once and given to the engine as
     * its input image orientation.
     */
    private var mFrontCameraOrientation: Int = 0

    //加速度传感器相关
    private var mSensorManager: SensorManager? = null
    /**
     * Accelerometer used only to derive device rotation; it is registered in onResume and
     * unregistered in onPause.
     */
    private var mSensor: Sensor? = null


    //拍照录制相关
    @Volatile
    private var mIsTakingPic: Boolean = false

    /**
     * One-shot capture request, read on the GL thread in takePicture, which clears it so that each
     * request captures at most one frame.
     */
    @Volatile
    private var mIsNeedTakePic: Boolean = false

    /**
     * Millisecond time of the first frame sent while an encoder is set; 0 means no frame has been
     * recorded yet.
     */
    @Volatile
    private var mStartTime: Long = 0

    /**
     * A null value means no recording, so sendRecordingData returns before touching the encoder.
     */
    private var mVideoEncoder: MediaVideoEncoder? = null
    /**
     * One float array of landmark coordinates per tracked face; it is reallocated only when the
     * face count changes.
     */
    private var mLandmarksDataArray: Array<FloatArray>? = null
    /**
     * Face count from the previous frame; because it starts at 0, a first frame with no faces does
     * no work.
     */
    private var mTrackedFaceCount: Int? = 0
    /**
     * Serialises access to mVideoEncoder and mStartTime in sendRecordingData.
     */
    private val mRecordLock = Any()
    @Volatile
    private var mIsRecordStopped: Boolean = false



    override fun getViewModel(app: Application): BeautyViewModel {
        return BeautyViewModel(this)
    }




     /**
      * The EGL client version must be set before setRenderer, and the engine is built before
      * setRenderer so that surface callbacks already find mFURenderer.
      */
     override fun onViewInit(){
         super.onViewInit()

         AppEnvironment.instance.currentActivity = this
         mRealVM.setBodyView(findViewById<RelativeLayout>(R.id.tool_body))
         PermissionUtil.checkCameraPermission()

         val deviceConfigurationInfo =
             (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo
         // The upper 16 bits of reqGlEsVersion hold the major version, so 0x00030002 yields 3 and
         // 0x00020000 yields 2.
         val openGlEsVersionSupported: Int =
             if (deviceConfigurationInfo.reqGlEsVersion >= 0x00030000) 3 else 2
         findViewById<GLSurfaceView>(R.id.fu_base_gl_surface).setEGLContextClientVersion(openGlEsVersionSupported)
         mCameraRenderer = Camera1Renderer(this, findViewById<GLSurfaceView>(R.id.fu_base_gl_surface), this)
         val screenWidth: Int = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()
         // If the window service is unavailable, a height of -1 is passed to setCameraWH.
         val windowManager = AuthKeyProvider.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
         val screenHeight: Int = if (windowManager == null) {
             -1
         } else {
             val point = Point()
             windowManager.defaultDisplay.getSize(point)
             point.y
         }
         mCameraRenderer!!.setCameraWH(screenWidth, screenHeight)
         mFrontCameraOrientation = CameraUtils.getCameraOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT)

         // 配置美颜渲染参数
         val engine = BeautyEngine(applicationContext, false, null)
         engine.maxFaces = 4
         engine.maxHumans = 1
         engine.inputTextureType = 1
         engine.inputImageFormat = 0
         engine.inputImageOrientation = mFrontCameraOrientation
         // -1 matches none of 0, 90, 180 or 270, so the first tilted accelerometer reading always
         // queues a RotationModeTask.
         engine.deviceOrientation = -1
         engine.effectBundle = null
         engine.beautyEnabled = true
         engine.hairEnabled = false
         engine.stickerEnabled = false
         engine.makeupEnabled = false
         engine.bodyEnabled = false
         engine.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT
         engine.onFpsListener = this
         engine.onTrackStatusChangedListener = this
         engine.onErrorListener = null
         engine.onBundleLoadCompleteListener = this
         engine.showFaceTrackingStatus = false
         engine.lowFrameRateEnabled = false
         mFURenderer = engine
         findViewById<GLSurfaceView>(R.id.fu_base_gl_surface).setRenderer(mCameraRenderer)
         // With WHEN_DIRTY, GLSurfaceView draws only when requestRender is called, not
         // continuously.
         findViewById<GLSurfaceView>(R.id.fu_base_gl_surface).renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

         val sensorService = getSystemService(Context.SENSOR_SERVICE) as SensorManager
         mSensorManager = sensorService
         mSensor = sensorService.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

         // Restores the saved filter and its strength; when nothing is stored, "ziran2" and 0.5
         // are used.
         mFURenderer?.setFilter(Hawk.get("filter_pic", "ziran2"))
         mFURenderer?.let {
             val mFilterLevel: Float = Hawk.get("filter_level", 0.5f)
             it.setFilterLevel(mFilterLevel)
         }

    }

    /**
     * 单指按下时触摸对焦
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Views and the base class get the event first; focus runs only if they did not consume
        // it.
        if (super.onTouchEvent(e)) return true
        if (!showAutoFocus()) return false
        // Only a single-finger ACTION_DOWN triggers focus.
        if (e != null && e.pointerCount == 1 && e.action == MotionEvent.ACTION_DOWN) {

            val X: Float = e.rawX
            val Y: Float = e.rawY
            val focusRadius: Int = resources.getDimensionPixelSize(R.dimen.x150)
            val screen_w: Int = ScreenUtils.getScreenInfo(this).widthPixels
            val mBoxW: Int = resources.getDimensionPixelSize(R.dimen.x280)
            val mBoxH: Int = resources.getDimensionPixelSize(R.dimen.x44)
            val mBoxTopMargin: Int = resources.getDimensionPixelSize(R.dimen.x460)
            // Taps in a strip at the right edge are ignored: with screen_w 1080 and focusRadius
            // 150, a tap at X 1000 whose Y lies between mBoxW - mBoxH and mBoxW + mBoxTopMargin +
            // mBoxH does not focus.
            if (X > screen_w - focusRadius && Y > mBoxW - mBoxH && Y < mBoxW + mBoxTopMargin + mBoxH) return false
            // Raw screen coordinates are passed, so the renderer receives positions relative to
            // the whole screen, not the view.
            mCameraRenderer?.handleFocus(X, Y, focusRadius)
            return true
        }

        return false
    }


    override fun onResume() {
        super.onResume()
        // The renderer resumes before the sensor registers, and onPause undoes these two steps in
        // reverse order.
        mCameraRenderer?.onResume()
        mSensorManager?.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onPause() {
        super.onPause()
        mSensorManager?.unregisterListener(this)
        mCameraRenderer?.onPause()
    }

    /**
     * Picks the axis with the larger gravity share: x 9.5 and y 0.4 give rotation 0, while x 0.5
     * and y -9 give 270.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        val sensor = event.sensor ?: return
        if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // With both |x| and |y| at 3 or below, as when the phone lies flat, the last
            // orientation is kept.
            if (abs(x) > 3 || abs(y) > 3) {
                if (abs(x) > abs(y)) {
                    mFURenderer?.let { renderer ->
                        val rotation = if (x > 0) 0 else 180
                        // A rotation task is queued only on a change, so steady readings queue
                        // nothing.
                        if (renderer.deviceOrientation != rotation) {
                            renderer.queueEvent(RotationModeTask(
                                    renderer,
                                    rotation
                                )
                            )
                        }
                    }
                } else {
                    mFURenderer?.let { renderer ->
                        val rotation = if (y > 0) 90 else 270
                        if (renderer.deviceOrientation != rotation) {
                            renderer.queueEvent(RotationModeTask(
                                    renderer,
                                    rotation
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Engine resources are created once the surface exists, and rendering is enabled immediately
     * afterwards.
     */
    override fun onSurfaceCreated() {
        mFURenderer?.onSurfaceCreated()
        mFURenderer?.setEnabled(true)
    }

    override fun onSurfaceChanged(width: Int, height: Int) {

    }

    override fun onSurfaceDestroy() {
        mFURenderer?.onSurfaceDestroyed()
    }

    /**
     * Forwards the new facing and camera id to the engine.
     */
    override fun onCameraChanged(cameraFacing: Int, cameraId: Int) {
        mFURenderer?.onCameraChange(cameraFacing, cameraId)
    }

    /**
     * Returns the engine's output texture: 0 when the frame or texture is invalid, otherwise the
     * result of fuDualInputToTexture with a frame id that increments on each processed frame.
     */
    override fun onDrawFrame(img: ByteArray?, texId: Int, w: Int, h: Int, mtx: FloatArray?, tex_mtx: FloatArray?, timestamp: Long): Int {
        val renderer = mFURenderer
        val fuTex: Int?
        if (renderer == null) {
            fuTex = null
        } else {
            if (texId <= 0 || img == null || w <= 0 || h <= 0) {
                fuTex = 0
            } else {
                renderer.prepareDrawFrame()
                // The input type and format values are OR-ed into one flag word for the native
                // call.
                var flags = renderer.inputTextureType or renderer.inputImageFormat
                // 非前置摄像头时水平翻转
                if (renderer.cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    flags = flags or 0x20
                }
                // While benchmarking, the nanoseconds spent in the native call accumulate in
                // renderTime.
                if (renderer.runBenchmark) {
                    renderer.frameStartTime = System.nanoTime()
                }
                fuTex = faceunity.fuDualInputToTexture(img, texId, flags, w, h, renderer.frameId++, renderer.itemsArray)
                if (renderer.runBenchmark) {
                    renderer.renderTime += System.nanoTime() - renderer.frameStartTime
                }
            }

        }


        // Landmarks, recording and capture run after processing, so they all see the processed
        // texture.
        showLandmarks()


        // Timestamps arrive in nanoseconds and are converted to milliseconds, so 33,000,000
        // becomes 33; the identity matrix replaces the caller's mtx.
        sendRecordingData(fuTex, GlUtils.IDENTITY_MATRIX, tex_mtx, timestamp / 1000000)
        takePicture(fuTex, GlUtils.IDENTITY_MATRIX, tex_mtx, h, w)
        return fuTex!!
    }

    /**
     * 拍照
     */
    fun takePicture(fuTex: Int?, mtx: FloatArray?, tex_mtx: FloatArray?, w: Int, h: Int) {
        // Draws the processed texture into an offscreen RGBA framebuffer of w×h, reads it back,
        // restores GL state and converts the pixels off the GL thread.
        if (!mIsNeedTakePic) {
            return
        }

        // The request is cleared before the null check, so a frame without an engine texture drops
        // the request instead of retrying on the next frame.
        mIsNeedTakePic = false
        if (fuTex == null) {
            return
        }
        val listener = mOnReadBitmapListener
        // 将纹理绘制到离屏帧缓冲后读取像素
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        val frameBuffers = IntArray(1)
        GLES20.glGenFramebuffers(1, frameBuffers, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[0], 0)
        val viewport = IntArray(4)
        // The current viewport is saved so that on-screen drawing resumes with the same size after
        // the capture.
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0)
        GLES20.glViewport(0, 0, w, h)
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val program: GlProgram = TextureProgram()
        program.drawFrame(fuTex, tex_mtx, mtx)
        program.release()
        // Four bytes per RGBA pixel, so a 720×1280 capture needs 3,686,400 bytes.
        val buffer = ByteBuffer.allocateDirect(w * h * 4)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // glFinish makes the draw complete before glReadPixels copies from the framebuffer.
        GLES20.glFinish()
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        GlUtils.checkGlError("glReadPixels")
        // Rewinds the buffer so the reader starts at the first pixel.
        buffer.rewind()
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3])
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glDeleteTextures(1, textures, 0)
        GLES20.glDeleteFramebuffers(1, frameBuffers, 0)
        // AsyncTask.execute runs the bitmap conversion on its serial background executor, keeping
        // it off the GL thread.
        AsyncTask.execute(FrameBitmapTask(w, h, buffer, listener))
    }

    /**
     * Listener given to FrameBitmapTask; it is built around this activity.
     */
    private var mOnReadBitmapListener: BitmapCallback = BitmapCallbackHolder(this)

    companion object {
        /**
         * 保存抓取到的一帧：JPEG 存到 VideoConfig.outputDir，提示并通知图库
         */
        @JvmStatic
        fun saveBitmap(activity: Activity, bmp: Bitmap) {
            // The file name has second resolution, so two captures in the same second share a name
            // and FileOutputStream replaces the earlier file.
            val saveDir = VideoConfig.outputDir
            val sb = StringBuilder("FULiveDemo_")
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            sb.append(timestamp)
                .append(".jpg")
            val fileName = sb.toString()
            var result: String? = null
            val saveFileDir = File(saveDir)
            // If the directory cannot be created, FileOutputStream throws and result stays null,
            // which suppresses the toast and the scan.
            if (!saveFileDir.exists()) {
                saveFileDir.mkdirs()
            }
            var out: OutputStream? = null
            try {
                val saveFile = File(saveDir, fileName)
                out = FileOutputStream(saveFile)
                // JPEG at quality 100; result is set only after the write and flush succeed.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                result = saveFile.absolutePath
            } catch (e: IOException) {
                result = null
            } finally {
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                    }

                }
            }
            log("onReadBitmapListener: $result")
            // Toast and media-scan broadcast run on the UI thread, and only when a file path was
            // produced.
            if (result != null) {
                val finalResult = result
                activity.runOnUiThread {
                    showToast(getResString(R.string.save_photo_success))
                    // 最后通知图库更新
                    activity.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(finalResult))))
                }
            }
            (activity as? BeautyActivity)?.mIsTakingPic = false
        }
    }

    /**
     * 显示人脸点位
     */
    private fun showLandmarks() {
        // fuIsTracking returns the number of tracked faces; arrays are resized only when that
        // count differs from the last frame, so going from 1 to 2 faces allocates two new arrays.
        if (!BaseCameraRenderer.ENABLE_DRAW_LANDMARKS) {
            return
        }
        if (mFURenderer == null) {
            return
        }

        val isTracking = faceunity.fuIsTracking()
        if (isTracking > 0) {
            // 人脸数量变化
            if (mTrackedFaceCount == null || mTrackedFaceCount != isTracking) {
                if (128 == getLandmarksType()) {
                    mLandmarksDataArray = Array(isTracking) { FloatArray(478) }
                } else {
                    mLandmarksDataArray = Array(isTracking) { FloatArray(150) }
                }
                mTrackedFaceCount = isTracking
            }
            for (i in 0 until isTracking) {
                val landmark = mLandmarksDataArray?.get(i)
                // Tracking is checked again before each face is read, so a face lost mid-loop
                // leaves that array unchanged.
                if (faceunity.fuIsTracking() > 0) {
                    faceunity.fuGetFaceInfo(i, "landmarks", landmark)
                }
            }
            mCameraRenderer!!.setLandmarksDataArray(mLandmarksDataArray)

        } else {
            // When the faces disappear, the arrays are zeroed once and handed to the renderer so
            // old points stop showing; updating the count prevents repeated zeroing.
            if (mTrackedFaceCount == null || mTrackedFaceCount != isTracking) {
                val landmarksDataArray = mLandmarksDataArray
                if (landmarksDataArray != null) {
                    for (landmark in landmarksDataArray) {
                        Arrays.fill(landmark, 0f)
                    }
                    mCameraRenderer?.setLandmarksDataArray(mLandmarksDataArray)
                }

                mTrackedFaceCount = isTracking
            }
        }
    }

    /**
     * Always returns 32, so the arrays allocated in showLandmarks hold 150 floats each.
     */
    private fun getLandmarksType(): Int {
        return 32
    }

    /**
     * Always true, so touch focus is never disabled.
     */
    private fun showAutoFocus(): Boolean {
        return true
    }

    /**
     * A null texture skips the encoder for that frame, but the first recordTime still becomes
     * mStartTime.
     */
    fun sendRecordingData(fuTex: Int?, mtx: FloatArray?, tex_mtx: FloatArray?, recordTime: Long) {
        synchronized(mRecordLock) {
            mVideoEncoder ?: return
            fuTex?.let { mVideoEncoder!!.frameAvailableSoon(it, tex_mtx, mtx) }

            if (mStartTime == 0L) {
                mStartTime = recordTime
            }
        }
    }

    /**
     * Required engine callbacks; FPS, tracking-status and bundle-load events are ignored.
     */
    override fun onFpsChange(fps: Double, renderTime: Double) {
    }

    override fun onTrackStatusChanged(type: Int, status: Int) {
    }

    override fun onBundleLoadComplete(what: Int) {
    }
}
