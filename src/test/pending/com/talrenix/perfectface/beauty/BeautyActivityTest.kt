package com.talrenix.perfectface.beauty

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.effect.BeautyEngine
import app.effect.RotationModeTask
import com.obnovan.libbeauty.floatview.BeautyFloatView
import com.talrenix.perfectface.R
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.beauty.activity.BeautyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class BeautyActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private class RecordingEngine(context: Context) : BeautyEngine(context, false, null) {
        val queued = mutableListOf<Runnable>()
        override fun queueEvent(r: Runnable) {
            queued += r
        }
    }

    /** A phone with a back (0) and a front (1) camera and an accelerometer opens the screen. */
    private fun open(): BeautyActivity {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        return Robolectric.buildActivity(BeautyActivity::class.java).setup().get()
    }

    private fun panel(activity: BeautyActivity) = activity.findViewById<RelativeLayout>(R.id.tool_body).getChildAt(0) as BeautyFloatView

    /** activity_beauty's children: surface, back, flip, tool_body, tool button, WeChat button, mask. */
    private fun click(activity: BeautyActivity, child: Int): View {
        val view = (activity.findViewById<View>(R.id.tool_body).parent as ViewGroup).getChildAt(child)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun opensWithThePanelAfterTheCameraGrantOnTheFrontCameraAndFlipSwitchesIt() {
        val activity = open()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.CAMERA"), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, panel(activity).visibility)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())

        activity.mRealVM.onFlip()
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, activity.mFURenderer!!.cameraFacing)
    }

    @Test
    fun toolButtonTogglesThePanelAndItsText() {
        val activity = open()
        val button = click(activity, 4) as TextView
        assertEquals(View.GONE, panel(activity).visibility)
        assertEquals(app.getString(R.string.show_tool_dialog), button.text.toString())
        click(activity, 4)
        assertEquals(View.VISIBLE, panel(activity).visibility)
        assertEquals(app.getString(R.string.hidden_tool_dialog), button.text.toString())
    }

    @Test
    fun accelerometerTurnedQueuesOneRotationTaskUntilTheOrientationChanges() {
        val activity = open()
        val engine = RecordingEngine(app)
        activity.mFURenderer = engine
        val turned = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(0f, 9.8f, 0f)).build()
        shadowOf(sensors).sendSensorEventToListeners(turned)
        assertEquals(1, engine.queued.size)
        assertTrue(engine.queued[0] is RotationModeTask)
        engine.queued[0].run()
        assertEquals(90, engine.deviceOrientation)
        shadowOf(sensors).sendSensorEventToListeners(turned)
        assertEquals(1, engine.queued.size)
    }

    @Test
    fun applyToWeChatOpensTheVipPageForANonVipUser() {
        val activity = open()
        click(activity, 5)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MyWebActivity::class.java.name, started.component!!.className)
        assertEquals("http://app.example/page/vipView?appid=5", started.getStringExtra(MyWebActivity.WEB_URL))
    }

    @Test
    fun aFrameGoesThroughTheEngineAndNoFrameDrawsNothing() {
        val activity = open()
        assertEquals(7, activity.onDrawFrame(ByteArray(640 * 480 * 3 / 2), 7, 640, 480, null, FloatArray(16), 0))
        assertEquals(0, activity.onDrawFrame(null, 7, 640, 480, null, FloatArray(16), 0))
    }
}
