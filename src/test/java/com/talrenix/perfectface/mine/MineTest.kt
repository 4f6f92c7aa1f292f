/*
 * Exercises the member centre screens (MineActivity, LogoutActivity, AboutUsActivity) and
 * MainActivity's handling of result 11, all against the in-process backend. setUp registers a
 * user, saves that user's token, a machine code and an empty phone, so every test starts as a
 * signed-in user without a phone number. Server answers arrive on other threads, so the helpers
 * either pump the main looper or poll it until a view with the expected text appears. Views are
 * found by exact text through a depth-first search of the window. Changes to the server's user
 * between resumes check that the screen rereads the server each time.
 */
package com.talrenix.perfectface.mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.BackendState
import com.orhanobut.hawk.Hawk
import com.talrenix.perfectface.R
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.entity.bean.ShareInfoBean
import com.talrenix.perfectface.main.MainActivity
import com.talrenix.perfectface.mine.ui.AboutUsActivity
import com.talrenix.perfectface.mine.ui.LogoutActivity
import com.talrenix.perfectface.mine.ui.MineSettingActivity
import com.talrenix.perfectface.utils.HawkUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The member centre and its screens, started as the app starts them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var user: BackendState.User

    @Before
    fun setUp() {
        server = BackendServer.start()
        // The user is registered on this test's server, so the saved token is one the server
        // accepts.
        user = server.state.register("mine-test", "")
        HawkUtil.saveToken(user.token)
        Hawk.put(HawkUtil.KEY_MACHINE_CODE, "MC-42")
        HawkUtil.saveValue("user_phone", "")
    }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * This polls for up to 500 rounds of 10 ms. It returns silently on timeout, so the
     * assertNotNull that follows is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            if (done()) return
            Thread.sleep(10)
            idle()
        }
    }

    /** The view under root showing exactly this text, or null. */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun screen(a: android.app.Activity) = a.window.decorView

    /**
     * Takes the latest dialog, and the !! fails if it has no view with this text.
     */
    private fun dialogButton(text: String) = find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!

    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun vipTextFollowsTheServerOnEachResume() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup()
        val member = app.getString(R.string.member)
        // The member label only appears once the server's answer has been handled.
        idleUntil { find(screen(mine.get()), member) != null }
        assertNotNull(find(screen(mine.get()), member))
        assertEquals(0, HawkUtil.getVipType())

        user.vipType = 1
        user.endTime = 1893456000L
        // endTime is in seconds, so it is multiplied by 1000 to get milliseconds for Date. The
        // date is formatted in the default locale, as the screen does.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(user.endTime * 1000))
        val expires = app.getString(R.string.expire_time_des, date)
        mine.pause().resume()
        idleUntil { find(screen(mine.get()), expires) != null }
        assertNotNull(find(screen(mine.get()), expires))
        assertEquals(1, HawkUtil.getVipType())

        user.vipType = 2
        mine.pause().resume()
        val life = app.getString(R.string.life_member)
        idleUntil { find(screen(mine.get()), life) != null }
        assertNotNull(find(screen(mine.get()), life))
        // A lifetime member's expiry is stored as this fixed value, not the user's endTime.
        assertEquals(2100000000L, HawkUtil.getValue("key_vip_expire_time", 0L))
    }

    @Test
    fun machineCodeShowsWithoutAPhoneAndIsCopied() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertEquals("MC-42", mine.findViewById<TextView>(R.id.tv_userid).text.toString())
        // The second child of the user row is the part whose click copies the machine code.
        mine.findViewById<ViewGroup>(R.id.ll_mine_user).getChildAt(1).performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("MC-42", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("机器码已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "h1200dp") // all four rows below the member card laid out
    fun listRowsAndSettingsIconOpenTheirScreens() {
        // Status 3 with a URL makes the share row open that page.
        Hawk.put(HawkUtil.KEY_SHARE_INFO, ShareInfoBean.Data(3, "http://app.example/page/shareView"))
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        idle()
        // The walk goes up from the share label to the RecyclerView that holds the rows.
        val rows = find(screen(mine), "分享好友")!!.let { v ->
            var p = v.parent
            while (p !is RecyclerView) p = p.parent
            p
        }
        val opened = (0 until 4).map { i ->
            (rows.getChildAt(i) as ViewGroup).getChildAt(0).performClick() // the row's bound layout
            // Each result reads the class name plus the web URL extra. A screen with no URL gives
            // the string "null", as AboutUsActivity does.
            nextStarted().let { it.component!!.className + " " + it.getStringExtra(MyWebActivity.WEB_URL) }
        }
        assertEquals(listOf(
            MyWebActivity::class.java.name + " http://app.example/page/shareView",
            MyWebActivity::class.java.name + " " + AppConstant.URL_SERVICE,
            MyWebActivity::class.java.name + " http://app.example/page/adviceView?appid=5",
            AboutUsActivity::class.java.name + " null"), opened)

        // The title's right action is the settings icon.
        mine.mRealVM.mTitleVM.rightAction!!()
        assertEquals(MineSettingActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun logoutAndDeletionClearThePhoneAndFinishWithResult11ThenMainAsksToLogIn() {
        HawkUtil.saveValue("user_phone", "13800000000")
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // Argument 0 is the plain logout. Argument 1 below is the account deletion.
        mine.mRealVM.onLogOut(0)
        idle() // the dialog's texts are bound on the next loop
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, "确定要退出当前账号吗？"))
        dialogButton("确定").performClick()
        // Confirming the logout clears the phone, sets result 11 and finishes straight away.
        assertNull(HawkUtil.getValue<String>("user_phone"))
        assertEquals(11, shadowOf(mine).resultCode)
        assertTrue(mine.isFinishing)

        val deleting = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        deleting.mRealVM.onLogOut(1)
        idle()
        dialogButton("确定").performClick()
        // Deletion does not finish on the click itself, but only after two seconds of looper time,
        // together with its success toast.
        assertTrue(!deleting.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertEquals(11, shadowOf(deleting).resultCode)
        assertTrue(deleting.isFinishing)

        server.state.permissionSwitch = 0 // the start's traffic answer must not turn the switch back on
        AppConstant.permissionSwitch = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mRealVM.toMine()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(MineActivity::class.java.name, request.intent.component!!.className)
        val before = ShadowDialog.getLatestDialog()
        // Result 11 from the member centre must open a new dialog, and its phone field identifies
        // it as the login dialog.
        shadowOf(main).receiveResult(request.intent, 11, null)
        val login = ShadowDialog.getLatestDialog()
        assertTrue(login !== before && login.isShowing)
        assertNotNull(login.findViewById<View>(R.id.et_phone))
    }

    @Test
    fun logoutScreenNeedsTheAgreementBoxThenConfirmGoesHome() {
        val logout = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        logout.findViewById<View>(R.id.tv_logout).performClick()
        assertEquals("请同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast())
        // Without the agreement box ticked, only the toast shows and no dialog opens.
        assertNull(ShadowDialog.getLatestDialog())

        logout.findViewById<android.widget.CheckBox>(R.id.cb_logout).isChecked = true
        logout.findViewById<View>(R.id.tv_logout).performClick()
        idle()
        // The dialog's button sends the user to MainActivity and finishes the logout screen.
        dialogButton("我知道了").performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(logout).nextStartedActivity.component!!.className)
        assertTrue(logout.isFinishing)
    }

    @Test
    fun everySixthTapOfTheAboutIconShowsChannelAndBuild() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertNotNull(find(screen(about), "当前版本  v1.9.0"))
        val icon = about.findViewById<View>(R.id.iv_logo)
        // The toast count is read after each of 12 taps: the 6th and the 12th taps each add one
        // toast.
        val toasts = (1..12).map { icon.performClick(); ShadowToast.shownToastCount() }
        assertEquals(listOf(0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2), toasts)
        assertEquals("official-1", ShadowToast.getTextOfLatestToast())
    }
}
