/*
 * Covers MainPermissionsActivity and WxShortcutActivity against the in-process backend. Rows come
 * in pairs, a plain one while a permission is missing and a "2" one once it is granted. The tests
 * change grants and settings, then call pause() and resume() so the screen checks again. Some
 * steps install the messaging app into the virtual environment from a download served by the
 * backend. That install decides whether the shortcut row pins a shortcut and whether the shortcut
 * screen opens the app or returns to MainActivity.
 */
package com.talrenix.perfectface.main.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.view.View
import app.effect.clone.host.env.AppEnvironment
import backend.BackendServer
import backend.HostRedirect
import com.orhanobut.hawk.Hawk
import com.talrenix.perfectface.R
import com.talrenix.perfectface.main.MainActivity
import com.talrenix.perfectface.utils.HawkUtil
import com.zenvivel.virtual.client.stub.WxPreviewActivity
import com.zenvivel.virtual.remote.VAppInstallerParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ShortcutScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /**
     * First the main looper's clock is advanced by 500 ms, so delayed tasks run. Then each round
     * sleeps and runs what background work has posted.
     */
    private fun idle(rounds: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        for (i in 0 until rounds) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The download goes through HostRedirect to the test server. The file is cached and then
     * installed with default installer parameters.
     */
    private fun loadMessagingApp() {
        val file = File(app.cacheDir, "wx.apk")
        URL(HostRedirect.url("http://app.example/downloadWxPacket")).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        AppEnvironment.instance.installPackage(Uri.fromFile(file), VAppInstallerParams())
    }

    @Test
    fun rowsAndHintFollowEachPermission() {
        val controller = Robolectric.buildActivity(MainPermissionsActivity::class.java).setup()
        val vm = controller.get().mRealVM
        val hint = controller.get().findViewById<View>(R.id.ll_waiting_optimize)
        // With nothing granted, the missing-permission variant of each row is visible and the
        // granted variant is gone.
        assertEquals(View.VISIBLE, vm.phoneStatusVM.mIsVisible.get())
        assertEquals(View.GONE, vm.phoneStatusVM2.mIsVisible.get())
        assertEquals(View.VISIBLE, vm.shortcutVM.mIsVisible.get())
        assertEquals(View.VISIBLE, hint.visibility)

        // the other-settings row opens the course page once the server has given one
        shadowOf(app).clearNextStartedActivities()
        // No course URL is stored yet, so the row starts nothing.
        vm.otherVM.openAction!!()
        assertNull(shadowOf(app).nextStartedActivity)
        Hawk.put("key_course_url", "http://app.example/course")
        vm.otherVM.openAction!!()
        assertEquals("http://app.example/course", shadowOf(app).nextStartedActivity.getStringExtra("web_url"))

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // Pausing and resuming is what makes the screen read the new grants and settings.
        controller.pause().resume()
        assertEquals(View.GONE, vm.phoneStatusVM.mIsVisible.get())
        assertEquals(View.VISIBLE, vm.storageVM2.mIsVisible.get())
        assertEquals(View.VISIBLE, vm.floatingVM2.mIsVisible.get())
        assertEquals(View.VISIBLE, vm.batteryVM.mIsVisible.get())
        // Every permission but the battery one is granted, so the waiting hint stays.
        assertEquals(View.VISIBLE, hint.visibility) // battery optimisation still on

        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        controller.pause().resume()
        assertEquals(View.VISIBLE, vm.batteryVM2.mIsVisible.get())
        // Once battery optimisation is ignored as well, the hint hides.
        assertEquals(View.GONE, hint.visibility)
    }

    @Test
    fun shortcutRowGoesToVipPageWaitsForTheAppOrPins() {
        val controller = Robolectric.buildActivity(MainPermissionsActivity::class.java).setup()
        val row = controller.get().mRealVM.shortcutVM.openAction!!
        row()
        // A user who is not VIP is sent to the membership page.
        assertEquals("http://shop.example/page/vipView?appid=5", shadowOf(app).nextStartedActivity.getStringExtra("web_url"))

        HawkUtil.saveVipType(2)
        // The user is VIP, but the messaging app is not loaded yet, so a toast asks to wait and
        // the screen finishes.
        row()
        assertEquals("请等待美颜版微信分身载入完成", ShadowToast.getTextOfLatestToast())
        assertTrue(controller.get().isFinishing)

        loadMessagingApp()
        // A new screen is built because the previous one is finishing.
        val screen = Robolectric.buildActivity(MainPermissionsActivity::class.java).setup()
        screen.get().mRealVM.shortcutVM.openAction!!()
        // single() also checks that exactly one shortcut was pinned.
        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("7777", pinned.id)
        assertEquals(WxShortcutActivity::class.java.name, pinned.intent!!.component!!.className)
        // A second tap finds the pinned shortcut and pins nothing more.
        screen.get().mRealVM.shortcutVM.openAction!!()
        assertEquals("快捷方式已存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shortcutScreenOpensMainScreenOrTheLoadedApp() {
        // With no VIP user and no loaded app, the shortcut screen hands over to MainActivity and
        // finishes.
        val first = Robolectric.buildActivity(WxShortcutActivity::class.java).setup().get()
        idle(100)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Every user the server knows becomes lifetime VIP, so the next traffic answer makes this
        // device a VIP.
        server.state.usersByDevice.values.forEach { it.vipType = 2 }
        loadMessagingApp()
        val second = Robolectric.buildActivity(WxShortcutActivity::class.java).setup().get()
        idle(100)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WxPreviewActivity::class.java.name, started.component!!.className)
        assertEquals("com.tencent.mm", started.getStringExtra(WxPreviewActivity.EXTRA_PACKAGE))
        assertTrue(second.isFinishing)
    }
}
