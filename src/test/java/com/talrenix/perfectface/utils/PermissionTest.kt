package com.talrenix.perfectface.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import libs.permission.core.api.PermissionManager
import libs.permission.core.api.SinglePermissionAdapter
import libs.permission.core.api.callback.AppSettingsCallback
import libs.permission.core.api.callback.PermissionListener
import libs.permission.core.api.callback.SpecialPermissionListener
import libs.permission.core.api.model.Permission
import libs.permission.core.api.model.PermissionGroup
import libs.permission.core.api.model.SpecialPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val manager = PermissionManager.getInstance()
    private val calls = mutableListOf<String>()

    private fun request(name: String) = manager.checkAndRequestPermissions(PermissionGroup(arrayOf(name)),
        SinglePermissionAdapter(manager, object : PermissionListener {
            override fun onPermissionOk(p: Permission) { calls += "ok" }
            override fun onPermissionDenied(p: Permission) { calls += "denied rationale=${p.shouldRationale()}" }
        }))

    /** The user's answer to the system dialog the request opened on the activity. */
    private fun answer(grant: Boolean) {
        val req = shadowOf(activity).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*req.requestedPermissions)
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
    }

    @Test
    fun grantedAndDeniedRequestsReachTheirListenerMethods() {
        request(Manifest.permission.CAMERA)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(grant = true)
        assertTrue(manager.checkSinglePermission(Manifest.permission.CAMERA).isGranted)

        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        request(Manifest.permission.READ_PHONE_STATE)
        answer(grant = false)
        request(Manifest.permission.CAMERA) // granted now: answered at once, no dialog
        assertEquals(listOf("ok", "denied rationale=true", "ok"), calls)
    }

    @Test
    fun overlayFollowsTheSettingAndItsScreen() {
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(manager.checkSpecialPermission(SpecialPermission.SYSTEM_ALERT))
        manager.requestSpecialPermission(SpecialPermission.SYSTEM_ALERT, object : SpecialPermissionListener {
            override fun onGranted(p: SpecialPermission) { calls += "granted" }
            override fun onDenied(p: SpecialPermission) { calls += "denied" }
        })
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("granted"), calls)
        assertTrue(manager.checkSpecialPermission(SpecialPermission.SYSTEM_ALERT))
    }

    @Test
    fun appSettingsOpenAndTheCallbackRunsOnReturn() {
        manager.goApplicationSettings(AppSettingsCallback { calls += "back" })
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + app.packageName, opened.dataString)
        assertTrue(calls.isEmpty())
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("back"), calls)
    }
}
