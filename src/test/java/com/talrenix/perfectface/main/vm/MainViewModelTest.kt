/*
 * Follows MainViewModel's permission path on MainActivity, from the explanatory dialog through a
 * refusal, a trip to the app's settings and the return. The refusal is delivered by calling the
 * hidden dispatch method with a result intent built by hand. The test then checks that the refusal
 * time was stored and that the settings page was opened. On return it expects exactly one more
 * report to the appAppear path.
 */
package com.talrenix.perfectface.main.vm

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.talrenix.perfectface.main.MainActivity
import com.talrenix.perfectface.utils.HawkUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /**
     * The loop waits at least 500 ms for server answers to reach the main looper.
     */
    private fun idle() {
        repeat(20) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The search runs depth first through the latest dialog's views and clicks the first TextView
     * whose text matches exactly. If none matches, the !! fails the test.
     */
    private fun click(text: String) {
        idle()
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    /**
     * The server's threads append to reports, so the count is taken while holding the state's
     * lock.
     */
    private fun bili() = synchronized(server.state) { server.state.reports.count { it["path"] == "/bili/appAppear" } }

    @Test
    fun refusedPhoneAndStorageRecordTheTimeOpenSettingsAndReportOnReturn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle() // the start requests: permission switch on from /traffic
        // The baseline count is taken after the start's own requests have settled.
        val reports = bili()
        activity.mRealVM.toSetPermissions()
        click("继续授权")
        val req = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), req.requestedPermissions.toList())
        shadowOf(activity).nextStartedActivityForResult // the system's dialog: refused, no rationale
        // The intent carries the names and results under the extras that Activity's dispatch
        // reads: all three permissions are denied.
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(3) { PackageManager.PERMISSION_DENIED })
        // The dispatch method is not public, so it is reached through reflection with the request
        // code that was recorded.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, req.requestCode), ClassParameter.from(Intent::class.java, data))
        assertTrue(HawkUtil.getValue("key_refused_permission_time", 0L) > 0)

        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        // The grant is made before the result arrives, as if the user had allowed phone state in
        // the app's settings.
        shadowOf(activity.application).grantPermissions(READ_PHONE_STATE) // allowed there
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null)
        idle()
        // The return from settings leads to exactly one new report.
        assertEquals(reports + 1, bili())
    }
}
