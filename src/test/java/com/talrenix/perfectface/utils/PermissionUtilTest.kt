/*
 * Drives PermissionUtil and PermissionManager through Robolectric's shadows. answer() plays the
 * system permission dialog: it takes the last recorded request, grants or denies each permission,
 * and sends the result back into the activity the way the platform does. The tests cover a granted
 * storage request, a denial while the system may still ask, a denial that leads to the app
 * settings screen and a recheck on return, and the overlay setting with its own screen. Every
 * outcome is recorded in calls, so the asserts check both the order and the number of callbacks.
 */
package com.talrenix.perfectface.utils

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import libs.permission.core.api.PermissionManager
import libs.permission.core.api.callback.SpecialPermissionListener
import libs.permission.core.api.model.SpecialPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class PermissionUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The permission request shows up on this activity although applyStoragePermission is given
     * none, which the tests rely on.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    /**
     * Records each outcome by name, so a callback that is missing or called twice shows up in the
     * list.
     */
    private val callback = object : PermissionCallback {
        override fun onAllPermissionOk() { calls += "ok" }
        override fun onPermissionDenied() { calls += "cancel" }
    }

    /** The user's answer to the system's permission dialog, returned as the platform does. */
    private fun answer(grant: Boolean) {
        // The last request the shadow activity recorded, with its permissions and request code.
        val req = shadowOf(activity).lastRequestedPermission
        // The request also started the system dialog for a result; taking it here keeps it from
        // being read later as the settings screen.
        shadowOf(activity).nextStartedActivityForResult // the dialog
        // Granting in the shadow application makes later checks such as checkStoragePer() see the
        // permissions as held.
        if (grant) shadowOf(app).grantPermissions(*req.requestedPermissions)
        // One result per requested permission, in the same order as the names.
        val result = IntArray(req.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The names and results go into these two extras, as the platform's permission dialog
        // returns them.
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", result)
        // dispatchRequestPermissionsResult is not public, so it is called by reflection to deliver
        // the result as if it came from the dialog.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, req.requestCode), ClassParameter.from(Intent::class.java, data))
    }

    @Test
    fun storageRequestGrantReachesTheCallback() {
        assertFalse(PermissionUtil.checkStoragePer())
        PermissionUtil.applyStoragePermission(callback)
        // Both storage permissions are asked for in one request, read before write.
        assertEquals(listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(grant = true)
        assertTrue(PermissionUtil.checkStoragePer())
        // checkAllPer() also needs phone state, so storage alone leaves it false.
        assertFalse(PermissionUtil.checkAllPer()) // phone state still missing
        PermissionUtil.checkStoragePer(activity, callback) // granted: no dialog, at once
        // The first "ok" comes from the dialog's grant and the second from the check with the
        // activity, which calls back at once.
        assertEquals(listOf("ok", "ok"), calls)
    }

    @Test
    fun denialWithoutRationaleOpensAppSettingsAndRechecksOnReturn() {
        val pm = shadowOf(app.packageManager)
        // With a rationale allowed for both, a denial is not final: only onPermissionDenied runs
        // and no settings screen opens.
        pm.setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        pm.setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true)
        PermissionUtil.applyStoragePermission(callback)
        answer(grant = false)
        assertNull(shadowOf(activity).nextStartedActivityForResult) // the system may still ask
        assertEquals(listOf("cancel"), calls)

        // Clearing the rationale for one permission is enough for the next denial to open the
        // app's details settings.
        pm.setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false)
        PermissionUtil.applyStoragePermission(callback)
        answer(grant = false)
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + app.packageName, opened.dataString)
        // Granting here stands for the user allowing the permissions on that screen; nothing is
        // reported until the screen returns.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE) // allowed there
        assertEquals(listOf("cancel"), calls)
        // The result code is RESULT_CANCELED, yet "ok" follows, so on return the permissions are
        // checked again and the result code is not used.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("cancel", "ok"), calls)
    }

    @Test
    fun overlayFollowsTheSettingAndItsScreen() {
        val manager = PermissionManager.getInstance()
        // ShadowSettings decides what the overlay check reads; it starts as not allowed, so the
        // request opens the overlay screen.
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(manager.checkSpecialPermission(SpecialPermission.SYSTEM_ALERT))
        manager.requestSpecialPermission(SpecialPermission.SYSTEM_ALERT, object : SpecialPermissionListener {
            override fun onGranted(p: SpecialPermission) { calls += "granted" }
            override fun onDenied(p: SpecialPermission) { calls += "denied" }
        })
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.action)
        ShadowSettings.setCanDrawOverlays(true)
        // Allowed while that screen was open; on return only "granted" follows, again whatever the
        // result code.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("granted"), calls)
    }
}
