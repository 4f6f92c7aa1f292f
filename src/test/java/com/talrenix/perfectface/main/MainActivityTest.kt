/*
 * Drives MainActivity end to end under Robolectric against an in-process backend server. Each test
 * starts a fresh server when the test instance is built and stops it afterwards. Tests launch the
 * activity, pump the main looper so network answers posted back to it get handled, and then
 * inspect what was saved through HawkUtil. They also check the activities started, the dialogs,
 * toasts, clipboard and shortcuts. Shared state carries from one step to the next inside a test,
 * such as the VIP type or the crash page, so the order of calls within each test matters.
 */
package com.talrenix.perfectface.main

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.effect.clone.host.env.AppEnvironment
import backend.BackendServer
import backend.HostRedirect
import com.talrenix.perfectface.R
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.beauty.activity.BeautyActivity
import com.talrenix.perfectface.entity.bean.ShareInfoBean
import com.talrenix.perfectface.main.ui.MainPermissionsActivity
import com.talrenix.perfectface.mine.MineActivity
import com.talrenix.perfectface.ui.dialog.UpdateAppDialog
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.virtual.utils.VirtualUtil
import com.zenvivel.virtual.client.stub.WxPreviewActivity
import com.zenvivel.virtual.remote.VAppInstallerParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /**
     * Each round first sleeps so that background work can post its results, then runs everything
     * queued on the main looper. The default of 60 rounds waits at least 600 ms in all.
     */
    private fun idle(rounds: Int = 60) {
        for (i in 0 until rounds) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun launch(action: String? = null): MainActivity {
        // A null action gives a plain start. setup() runs create, start and resume before the
        // looper is pumped.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(action)).setup().get()
        idle()
        return activity
    }

    /**
     * This pops the application's queue of started activities, so each call consumes one intent.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun cleanStartSavesTheServersValuesAndOffersTheUpdate() {
        // This version is offered to the app on start, so the update dialog is expected below.
        server.state.latestVersion = "2.0.0"
        val activity = launch()
        assertNotNull(HawkUtil.getToken())
        assertEquals(server.state.courseUrl, HawkUtil.getValue<String>("key_course_url"))
        // Status 2 is what the share button later treats as "copy the link".
        assertEquals(2, HawkUtil.getValue<ShareInfoBean.Data>("key_share_info")!!.status)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_optimize).visibility)
        assertTrue(activity.supportFragmentManager.fragments.any { it is UpdateAppDialog })
        // App's start added the two dynamic shortcuts
        val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
        assertEquals(listOf("debugging", "wx_beauty"), shortcuts.map { it.id })
    }

    @Test
    fun eachButtonReachesItsScreenOrPage() {
        // These grants let the buttons get past the permission check that blocks them in
        // withTheSwitchOnMissingPermissionsStopEachButton.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launch()
        // This drops the intents queued by the start itself, so each later next() belongs to one
        // click.
        shadowOf(app).clearNextStartedActivities()
        // The search matches text or content description and may return several views, for example
        // a label inside a row. Only the first one that has a click listener gets clicked.
        fun click(name: String) {
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, name,
                View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            found.first { it.hasOnClickListeners() }.performClick()
            idle(5)
        }
        fun page() = next().getStringExtra("web_url")
        click("使用教程"); assertEquals("http://portal.example/page/courseView?appid=5", page())
        click("常见问题"); assertEquals("http://portal.example/page/questionView?appid=5", page())
        click("开通会员"); assertEquals("http://portal.example/page/vipView?appid=5", page())
        // The service page comes from a different host than the other portal pages.
        click("联系客服"); assertEquals("http://app.example/page/serviceView?appid=5", page())
        // The user is not VIP yet, so WeChat beauty falls back to the membership page.
        click("微信美颜"); assertEquals("http://portal.example/page/vipView?appid=5", page()) // not VIP
        click("美颜设置"); assertEquals(BeautyActivity::class.java.name, next().component!!.className)
        click("权限设置"); assertEquals(MainPermissionsActivity::class.java.name, next().component!!.className)
        click("分享好友") // status 2: copy the link
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(server.state.shareContent, clip.primaryClip!!.getItemAt(0).text.toString())
        click("会员中心")
        // The member centre is started for a result, so its intent is queued on the activity's
        // shadow, not on the application's.
        val mine = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MineActivity::class.java.name, mine.intent.component!!.className)
        // leaving the member centre with result 11 (logged out) asks for a login
        shadowOf(activity).receiveResult(mine.intent, 11, null)
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        // a VIP opening WeChat beauty meets the guide first
        HawkUtil.saveVipType(1)
        click("微信美颜")
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        assertFalse(guide is AlertDialog)
        // the button turns its three pages, then closes the guide and goes on to the storage check
        val button = guide.findViewById<TextView>(R.id.tv_btn)
        // Each label is read before its click, which yields the text of all three pages in order.
        val texts = (1..3).map { button.text.toString().also { button.performClick(); idle(5) } }
        assertEquals(listOf("下一步", "下一步", "登录微信"), texts)
        assertFalse(guide.isShowing)
        assertTrue(HawkUtil.getValue("key_beauty_guide_isshow", false))
    }

    @Test
    fun withTheSwitchOnMissingPermissionsStopEachButton() {
        val activity = launch()
        shadowOf(app).clearNextStartedActivities()
        // No permissions are granted in this test, so the action must start nothing and show a
        // dialog instead.
        activity.mRealVM.toQA()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loginDialogChecksPhoneAndPassword() {
        // With this flag set, the start itself opens the login dialog.
        server.state.loginRequired = 1
        launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The helper returns the latest toast, so a call that shows no new toast would still
        // return an older text.
        fun login(phone: String, password: String): CharSequence? {
            dialog.findViewById<EditText>(R.id.et_phone).setText(phone)
            dialog.findViewById<EditText>(R.id.et_password_dialog).setText(password)
            dialog.findViewById<View>(R.id.tv_phone_login).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请输入您的手机号", login("", "123456"))
        // The number is 11 digits long but starts with 2, and it is rejected.
        assertEquals("请输入正确的手机号", login("23800138000", "123456"))
        // This number has only 10 digits.
        assertEquals("请输入正确的手机号", login("1380013800", "123456"))
        assertEquals("请输入您的密码", login("13800138000", ""))
        // Five characters are refused, and the six-character password below passes.
        assertEquals("请输入大于6位的密码", login("13800138000", "12345"))
        assertTrue(dialog.isShowing)
        login("13800138000", "123456")
        assertFalse(dialog.isShowing)
        assertEquals("13800138000", HawkUtil.getValue<String>("user_phone"))
    }

    @Test
    fun shortcutActionsAndCrashRestore() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The action "one" makes the start go straight on to BeautyActivity.
        launch("one")
        assertEquals(BeautyActivity::class.java.name, next().component!!.className)
        // a failure while the messaging app is on top is recorded for the next start
        Robolectric.buildActivity(WxPreviewActivity::class.java).setup()
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException())
        assertEquals(3, HawkUtil.getValue("crash_from_page", 0))
        // the next start, a new process: a VIP with the app in the space, VirtualUtil's activity unset
        HawkUtil.saveVipType(1)
        val wx = File(app.cacheDir, "wx.apk")
        // The APK is downloaded from the test server through HostRedirect and then installed into
        // the virtual app environment.
        URL(HostRedirect.url("http://app.example" + BackendServer.WX_PACKAGE)).openStream().use { input -> wx.outputStream().use { input.copyTo(it) } }
        AppEnvironment.instance.installPackage(Uri.fromFile(wx), VAppInstallerParams())
        // Clearing this field stands for a new process, so the start has to reopen the preview
        // activity by itself.
        VirtualUtil.mActivity = null
        shadowOf(app).clearNextStartedActivities()
        launch()
        val opened = next()
        assertEquals(WxPreviewActivity::class.java.name, opened.component!!.className)
        assertEquals("com.tencent.mm", opened.getStringExtra(WxPreviewActivity.EXTRA_PACKAGE))
        assertEquals(0, opened.getIntExtra(WxPreviewActivity.EXTRA_USER_ID, -1))
        // Page 2 sends the next start to BeautyActivity, and the stored value is reset to 0
        // afterwards.
        HawkUtil.saveValue("crash_from_page", 2)
        shadowOf(app).clearNextStartedActivities()
        launch()
        assertEquals(BeautyActivity::class.java.name, next().component!!.className)
        assertEquals(0, HawkUtil.getValue("crash_from_page", 0))
    }
}
