/*
 * Camera calls run on the caller's thread under cameraLock, while GL work runs on the
 * GLSurfaceView's render thread. surfaceTexture is where they meet: preview starts from whichever
 * comes second, openCamera after the surface exists or onSurfaceCreated after the camera is open.
 * One reused callback buffer carries frames: onPreviewFrame stores it and requests a render,
 * onDrawFrame takes it, passes it on with the latest texture and matrices, then returns it to the
 * camera. Call onResume and onPause from the activity's matching callbacks; onPause releases the
 * camera first and then queues GL cleanup before pausing the view.
 */
package com.talrenix.perfectface.renderer

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import app.gles.TextureProgram
import app.gles.core.GlUtils
import com.talrenix.perfectface.utils.log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 用 android.hardware.Camera 的预览画面：相机填充一个外部纹理，每帧把 NV21 数据和纹理交给
 * OnRendererStatusListener，再把它返回的纹理画到 GLSurfaceView 上
 */
class Camera1Renderer(
    activity: Activity,
    private val glSurfaceView: GLSurfaceView,
    private val listener: OnRendererStatusListener
) : BaseCameraRenderer(), GLSurfaceView.Renderer, Camera.PreviewCallback {

    /**
     * Held around every access to camera and every write to surfaceTexture.
     */
    private val cameraLock = Any()
    private var camera: Camera? = null
    /**
     * Updated only once a camera of the requested facing has opened, so a failed switch keeps the
     * old value.
     */
    private var cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT
    /**
     * Clockwise angle from CameraInfo.orientation, 0, 90, 180 or 270, used both to turn the drawn
     * preview and to map focus taps.
     */
    private var cameraOrientation = 0

    // 期望的预览宽高（屏幕宽高），实际预览取相机支持的最接近的尺寸
    private var cameraWidth = 720
    private var cameraHeight = 1280
    /**
     * Preview size the camera actually uses, read on the GL thread; 0 until a camera opens, which
     * updateMvpMatrix and drawLandmarks treat as no preview yet.
     */
    @Volatile
    private var previewWidth = 0
    @Volatile
    private var previewHeight = 0

    /**
     * Newest NV21 buffer, taken and cleared by onDrawFrame; null means nothing new since the last
     * draw.
     */
    @Volatile
    private var frame: ByteArray? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var cameraTexId = 0
    private var program: TextureProgram? = null
    /**
     * Landmark shader, built on first use; 0 means not built.
     */
    private var pointProgram = 0
    private val texMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)
    /**
     * Set by onSurfaceChanged; while 0, updateMvpMatrix leaves the identity matrix.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Written from any thread through setLandmarksDataArray and read once per drawn frame.
     */
    @Volatile
    private var landmarks: Array<FloatArray>? = null

    /**
     * openCamera reads these only when it opens, so call this before onResume or switchCamera for
     * it to affect the preview size.
     */
    fun setCameraWH(width: Int, height: Int) {
        cameraWidth = width
        cameraHeight = height
    }

    /**
     * The view resumes before the camera opens; if the surface is not created yet,
     * onSurfaceCreated starts the preview later.
     */
    fun onResume() {
        glSurfaceView.onResume()
        synchronized(cameraLock) { openCamera(cameraFacing) }
    }

    fun onPause() {
        // The camera stops delivering into the texture before the queued cleanup releases that
        // texture.
        synchronized(cameraLock) { releaseCamera() }
        // GL 资源在 GL 线程上、上下文销毁之前释放
        glSurfaceView.queueEvent {
            // The check skips cleanup when no surface was created or it was already released.
            if (surfaceTexture != null) {
                releaseGl()
                listener.onSurfaceDestroy()
            }
        }
        glSurfaceView.onPause()
    }

    /**
     * The current camera is released first, so if the other facing is missing or fails to open, no
     * camera is left open.
     */
    fun switchCamera() {
        synchronized(cameraLock) {
            releaseCamera()
            openCamera(
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) Camera.CameraInfo.CAMERA_FACING_BACK
                else Camera.CameraInfo.CAMERA_FACING_FRONT
            )
        }
    }

    /**
     * 以屏幕上的点 (x, y) 为中心、边长 areaSize 像素的区域对焦
     */
    fun handleFocus(x: Float, y: Float, areaSize: Int) {
        synchronized(cameraLock) {
            val cam = camera ?: return
            val params = cam.parameters
            if (params.maxNumFocusAreas <= 0) return
            // 屏幕坐标换算成相机的 -1000..1000 坐标：前置先镜像，再把预览的顺时针旋转转回去
            var fx = x / cameraWidth * 2000 - 1000
            // With the default 720x1280, a tap at (360, 320) maps to (0, -500).
            var fy = y / cameraHeight * 2000 - 1000
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) fx = -fx
            // Each turn maps (fx, fy) to (fy, -fx): for a front camera at 270 degrees, (0, -500)
            // becomes (500, 0) after three turns.
            repeat(cameraOrientation / 90) {
                val t = fx
                fx = fy
                fy = -t
            }
            // Half the area's side in camera units, scaled by the shorter side: areaSize 200 on a
            // 720 side gives 277.
            val half = areaSize * 1000 / min(cameraWidth, cameraHeight)
            // Clamping keeps the whole square inside -1000..1000; half must be at most 1000, i.e.
            // areaSize no larger than the shorter side, or coerceIn gets an empty range and
            // throws.
            val left = (fx.toInt() - half).coerceIn(-1000, 1000 - 2 * half)
            val top = (fy.toInt() - half).coerceIn(-1000, 1000 - 2 * half)
            // 1000 is the highest weight Camera.Area accepts.
            params.focusAreas = listOf(Camera.Area(Rect(left, top, left + 2 * half, top + 2 * half), 1000))
            params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            // Focus mode stays AUTO afterwards; continuous focus comes back only when openCamera
            // sets it on the next open.
            cam.cancelAutoFocus()
            cam.parameters = params
            cam.autoFocus(null)
        }
    }

    fun setLandmarksDataArray(landmarksDataArray: Array<FloatArray>?) {
        landmarks = landmarksDataArray
    }

    /**
     * 打开指定朝向的摄像头；没有该摄像头或打开失败（如未授权）时不预览
     */
    private fun openCamera(facing: Int) {
        val info = Camera.CameraInfo()
        // The first camera with the requested facing is used; with none, nothing opens and the
        // listener is not called.
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing != facing) continue
            val cam = try {
                Camera.open(id)
            } catch (e: RuntimeException) {
                log("open camera $id: $e")
                // A failed open returns at once without trying another camera of the same facing.
                return
            }
            cameraFacing = facing
            cameraOrientation = info.orientation
            val params = cam.parameters
            // 相机画面是横的：长边对屏幕的长边
            val longSide = max(cameraWidth, cameraHeight)
            val shortSide = min(cameraWidth, cameraHeight)
            // Picks the smallest summed difference: for 720x1280, 1280x720 scores 0 and beats
            // 1920x1080 at 1000; with no size list the default size stays.
            params.supportedPreviewSizes?.minByOrNull { abs(it.width - longSide) + abs(it.height - shortSide) }
                ?.let { params.setPreviewSize(it.width, it.height) }
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            }
            params.previewFormat = ImageFormat.NV21
            cam.parameters = params
            previewWidth = params.previewSize.width
            previewHeight = params.previewSize.height
            cam.setPreviewCallbackWithBuffer(this)
            // NV21 takes 12 bits a pixel, so 1280x720 needs 1382400 bytes; with one buffer, the
            // next frame comes only after onDrawFrame hands it back.
            cam.addCallbackBuffer(ByteArray(previewWidth * previewHeight * 3 / 2))
            // Set before startPreview, which reads it.
            camera = cam
            startPreview()
            listener.onCameraChanged(facing, id)
            return
        }
    }

    private fun startPreview() {
        val cam = camera ?: return
        val texture = surfaceTexture ?: return
        cam.setPreviewTexture(texture)
        cam.startPreview()
    }

    private fun releaseCamera() {
        val cam = camera ?: return
        camera = null
        cam.setPreviewCallbackWithBuffer(null)
        cam.stopPreview()
        cam.release()
        // Clearing frame keeps a buffer from the released camera out of the next draw.
        frame = null
    }

    /**
     * Only stores the buffer and asks for a render, leaving all processing to the GL thread.
     */
    override fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        frame = data
        glSurfaceView.requestRender()
    }

    /**
     * Creates the external texture the camera writes into; the SurfaceTexture is set under the
     * lock so openCamera on another thread sees either no texture or a finished one.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        cameraTexId = GlUtils.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
        program = TextureProgram()
        synchronized(cameraLock) {
            surfaceTexture = SurfaceTexture(cameraTexId)
            startPreview()
        }
        listener.onSurfaceCreated()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        viewWidth = width
        viewHeight = height
        listener.onSurfaceChanged(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val texture = surfaceTexture ?: return
        // Taking and clearing the frame together passes each buffer to the listener and back to
        // the camera at most once.
        val img = frame
        frame = null
        // Latches the newest camera image into cameraTexId and must run on this GL thread.
        texture.updateTexImage()
        texture.getTransformMatrix(texMatrix)
        updateMvpMatrix()
        // img is null when no new buffer arrived since the last draw; the listener returns the
        // texture to show.
        val texId = listener.onDrawFrame(img, cameraTexId, previewWidth, previewHeight, mvpMatrix, texMatrix, texture.timestamp)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // A returned id of 0 or less leaves the view cleared for this frame.
        if (texId > 0) {
            program?.drawFrame(texId, texMatrix, mvpMatrix)
        }
        if (ENABLE_DRAW_LANDMARKS) {
            drawLandmarks()
        }
        // 这一帧的数据用完，缓冲还给相机接收下一帧
        if (img != null) {
            synchronized(cameraLock) {
                // A buffer sized for another preview size, as after a switch, is not handed to the
                // current camera.
                if (img.size == previewWidth * previewHeight * 3 / 2) camera?.addCallbackBuffer(img)
            }
        }
    }

    /**
     * 预览画面顺时针转正（前置再镜像），按宽高比铺满视图、裁掉多出的部分
     */
    private fun updateMvpMatrix() {
        Matrix.setIdentityM(mvpMatrix, 0)
        if (viewWidth == 0 || previewWidth == 0) return
        // At 90 or 270 degrees the image arrives sideways, so width and height swap for the
        // aspect.
        val turned = cameraOrientation % 180 == 90
        val imageAspect = if (turned) previewHeight.toFloat() / previewWidth else previewWidth.toFloat() / previewHeight
        val viewAspect = viewWidth.toFloat() / viewHeight
        // Example: a turned 1280x720 preview has aspect 0.5625; a 1080x2340 view has 0.4615, so x
        // is scaled by about 1.22 and the sides are cropped.
        if (imageAspect > viewAspect) {
            Matrix.scaleM(mvpMatrix, 0, imageAspect / viewAspect, 1f, 1f)
        } else {
            Matrix.scaleM(mvpMatrix, 0, 1f, viewAspect / imageAspect, 1f)
        }
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Matrix.scaleM(mvpMatrix, 0, -1f, 1f, 1f)
        }
        // Each call post-multiplies, so vertices are rotated first, then mirrored, then scaled for
        // aspect.
        Matrix.rotateM(mvpMatrix, 0, -cameraOrientation.toFloat(), 0f, 0f, 1f)
    }

    /**
     * 人脸点位（图像像素坐标，每点 x、y）画成红点，和预览用同一个变换
     */
    private fun drawLandmarks() {
        val faces = landmarks ?: return
        if (previewWidth == 0) return
        // Compiled once on this GL thread and kept until releaseGl.
        if (pointProgram == 0) {
            pointProgram = GlUtils.createProgram(
                "uniform mat4 uMVPMatrix;\nattribute vec4 aPosition;\n" +
                        "void main() {\n    gl_Position = uMVPMatrix * aPosition;\n    gl_PointSize = 6.0;\n}\n",
                "precision mediump float;\nvoid main() {\n    gl_FragColor = vec4(1.0, 0.0, 0.0, 1.0);\n}\n"
            )
        }
        GLES20.glUseProgram(pointProgram)
        val positionLoc = GLES20.glGetAttribLocation(pointProgram, "aPosition")
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(pointProgram, "uMVPMatrix"), 1, false, mvpMatrix, 0)
        GLES20.glEnableVertexAttribArray(positionLoc)
        for (points in faces) {
            // Four bytes per float; an odd trailing value in points is left unused.
            val vertices = ByteBuffer.allocateDirect(points.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            for (i in 0 until points.size / 2) {
                // Pixel x 0..previewWidth maps to -1..1 and y flips so row 0 is at the top: in a
                // 1280x720 preview, (640, 0) becomes (0, 1).
                vertices.put(points[2 * i] / previewWidth * 2 - 1)
                vertices.put(1 - points[2 * i + 1] / previewHeight * 2)
            }
            vertices.position(0)
            GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 8, vertices)
            GLES20.glDrawArrays(GLES20.GL_POINTS, 0, points.size / 2)
        }
        GLES20.glDisableVertexAttribArray(positionLoc)
        GLES20.glUseProgram(0)
    }

    /**
     * Runs on the GL thread from the event onPause queues; surfaceTexture is cleared under the
     * lock so startPreview on another thread cannot attach the camera to a released texture.
     */
    private fun releaseGl() {
        synchronized(cameraLock) {
            surfaceTexture?.release()
            surfaceTexture = null
        }
        program?.release()
        program = null
        if (pointProgram != 0) {
            GLES20.glDeleteProgram(pointProgram)
            pointProgram = 0
        }
        GlUtils.deleteTextures(intArrayOf(cameraTexId))
        cameraTexId = 0
    }
}
