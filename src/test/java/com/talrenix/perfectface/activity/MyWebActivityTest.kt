/*
 * Drives MyWebActivity under Robolectric. open() starts it through its static startActivity and
 * rebuilds the captured intent into a controller. bridge() fetches the JsInterface registered as
 * AndroidWebView, so tests call it as the page would. Work that crosses threads is awaited with
 * until(), which alternates short sleeps with idling the main looper. signIn() starts a
 * BackendServer and saves a token it registered, and stop() shuts that server down after every
 * test. WebViewModel keeps the order number and amount in shared static fields, which tests set
 * and read directly.
 */
package com.talrenix.perfectface.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import backend.BackendServer
import com.talrenix.perfectface.R
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.JsInterface
import com.talrenix.perfectface.viewmodel.WebViewModel
import com.talrenix.perfectface.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyWebActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * open() always loads this URL, so lastLoadedUrl is compared against it.
     */
    private val url = "http://app.example/page/vipView?appid=5"
    /**
     * This stays null unless signIn() ran. stop() uses a safe call, so tests without a server
     * still tear down.
     */
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun open(title: String?): ActivityController<MyWebActivity> {
        // startActivity launches from outside any activity. Robolectric records the intent, and
        // nextStartedActivity hands it to buildActivity, so the extras are exactly the ones the
        // app wrote.
        MyWebActivity.startActivity(url, title)
        return Robolectric.buildActivity(MyWebActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    private val Activity.web: WebView get() = findViewById(R.id.webView)
    private fun bridge(a: Activity) = shadowOf(a.web).getJavascriptInterface("AndroidWebView") as JsInterface

    /** Runs the main looper until done() holds (requests answer on other threads). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The test fails after 10 seconds instead of hanging. done() is checked before every
            // wait, so a condition that already holds returns at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A user the stand-in knows, signed in on this app. */
    private fun signIn() {
        server = BackendServer.start()
        // register returns a user whose token is saved through HawkUtil. That lets getUserToken
        // and orderPay below see a signed-in user.
        HawkUtil.saveToken(server!!.state.register("device-1", "").token)
    }

    @Test
    fun pageLoadsWithTitleBarOnlyWhenTitledAndBackWalksItsHistory() {
        val plain = open(null).get()
        assertEquals(url, shadowOf(plain.web).lastLoadedUrl)
        // The user agent must begin with the brand and model, each followed by a space.
        assertTrue(plain.web.settings.userAgentString.startsWith(Build.BRAND + " " + Build.MODEL + " "))
        assertTrue(plain.web.settings.javaScriptEnabled && plain.web.settings.domStorageEnabled)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, plain.web.settings.mixedContentMode)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.titleVM).visibility)

        val controller = open("会员中心")
        val titled = controller.get()
        assertEquals(View.VISIBLE, titled.findViewById<View>(R.id.titleVM).visibility)
        // The shadow's canGoBack decides which path back takes. With history, the page goes back
        // once and the activity stays; without it, the activity finishes. until() covers a back
        // press handled through the looper.
        shadowOf(titled.web).setCanGoBack(true)
        titled.onBackPressed()
        until { shadowOf(titled.web).goBackInvocations == 1 }
        assertFalse(titled.isFinishing)
        shadowOf(titled.web).setCanGoBack(false)
        titled.onBackPressed()
        until { titled.isFinishing }
        // The WebView is captured before destroy(), so its shadow can still report afterwards that
        // the activity destroyed it.
        val web = titled.web
        controller.destroy()
        assertTrue(shadowOf(web).wasDestroyCalled())
    }

    @Test
    fun bridgeAnswersThePageAndOrderPayNeedsSignIn() {
        val page = open(null).get()
        val js = bridge(page)
        // Without a token, orderPay only shows a toast. After sign-in, a blank argument gets the
        // same toast, so the argument is checked before any request is sent.
        js.orderPay("""{"type":1,"pay_mode":2}""")
        assertEquals("没有登录信息", ShadowToast.getTextOfLatestToast())

        signIn()
        assertEquals(HawkUtil.getToken(), js.getUserToken())
        assertEquals("1.9.0", js.getVersion())
        assertEquals("official", js.getChannel())
        ShadowToast.reset()
        js.orderPay(" ")
        assertEquals("没有登录信息", ShadowToast.getTextOfLatestToast())

        // With a token, the order is created on the server from another thread. mOrderNumber
        // becomes non-null only once the reply lands, which is why until() is needed.
        js.orderPay("""{"type":1,"pay_mode":2}""")
        val orders = server!!.state.orders
        until { WebViewModel.mOrderNumber != null }
        val order = orders.values.single()
        assertEquals(order.orderNum, WebViewModel.mOrderNumber)
        assertEquals(68, WebViewModel.mMoneyNumber)
        // pay_mode 2 from the page's JSON is stored on the server's order.
        assertEquals(2, order.payMode)
        // the Alipay stand-in answers unpaid: nothing is reported, the order stays unpaid
        Thread.sleep(200)
        // The fixed wait lets the payment answer arrive. An empty reports list and payStatus 0
        // then show that nothing counted as paid.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server!!.state.reports.isEmpty())
        assertEquals(0, order.payStatus)

        js.getClose()
        // getClose finishes the activity synchronously, so no looper pass is needed before the
        // check.
        assertTrue(page.isFinishing)
    }

    @Test
    fun weChatPayResultsReachThePage() {
        signIn()
        open(null)
        // Each pay() builds a fresh WXPayEntryActivity, feeds it a PayResp with the given code and
        // expects it to finish itself.
        fun pay(code: Int) {
            val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            entry.onResp(PayResp().apply { errCode = code })
            assertTrue(entry.isFinishing)
        }
        WebViewModel.mOrderNumber = "1"
        // Code -2 gives the cancel toast and sets wxErrCode to 1 for the page. It also clears the
        // order number, so a later result cannot attach to this order.
        pay(-2)
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        assertEquals(1, MyWebActivity.wxErrCode.value)
        assertNull(WebViewModel.mOrderNumber)

        WebViewModel.mOrderNumber = "2"
        // Code -1 gives the failure toast and clears the order number the same way.
        pay(-1)
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertNull(WebViewModel.mOrderNumber)

        // success reports the purchase and asks the server again; unpaid there, so it fails
        WebViewModel.mOrderNumber = "3"
        // The amount feeds the purchase reports, and success clears it at once, before the server
        // check answers.
        WebViewModel.mMoneyNumber = 68
        ShadowToast.reset()
        pay(0)
        assertEquals(1, MyWebActivity.wxErrCode.value)
        assertNull(WebViewModel.mMoneyNumber)
        // The path is done only when both the toast and all three reports are in. Waiting on one
        // alone could read the state too early.
        until { ShadowToast.getTextOfLatestToast() != null && server!!.state.reports.size == 3 }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("/bili/appAppear", "/baidu/appAppear", "/appear/appear"),
            server!!.state.reports.map { it["path"] }.toSet())
        // The reported price is the amount set above, sent as a string.
        assertEquals("68", server!!.state.reports.first { it["path"] == "/bili/appAppear" }["price"])
    }

    @Test
    fun pickedImageReachesTheFileChooserAsAProviderUri() {
        val page = open(null).get()
        // picked starts as an empty array, not null, so assertNull below passes only when the
        // callback really delivered null.
        var picked: Array<Uri>? = emptyArray()
        fun choose(result: Intent?) {
            shadowOf(page.web).webChromeClient!!.onShowFileChooser(page.web, ValueCallback { picked = it }, null)
            val started = shadowOf(page).nextStartedActivityForResult
            assertEquals(27, started.requestCode)
            assertEquals("image/*", started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
            shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, result)
        }
        val file = File(Environment.getExternalStorageDirectory(), "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        choose(Intent().setData(Uri.fromFile(file)))
        // A file on external storage comes back as a content Uri of the app's utilcode provider,
        // and the file name is kept.
        assertEquals("${app.packageName}.utilcode.provider", picked!!.single().authority)
        assertEquals("pick.jpg", picked!!.single().lastPathSegment)

        // A file Uri that points to no file gives the page null.
        choose(Intent().setData(Uri.fromFile(File(Environment.getExternalStorageDirectory(), "missing.jpg"))))
        assertNull(picked)

        // a file of the app's own storage is not handed to the page
        choose(Intent().setData(Uri.fromFile(File(app.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })))
        assertNull(picked)
    }

    @Test
    fun downloadedPictureGoesToTheGalleryAndAFailureSaysSo() {
        val js = bridge(open(null).get())
        val picture = File(app.cacheDir, "pic.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Each download clears the last toast and waits for a new one, because the copy finishes
        // off the main thread.
        fun download(url: String): String {
            ShadowToast.reset()
            js.downPic(url)
            until { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("下载成功，请到相册中查看", download(picture.path))
        // The success must leave exactly one file in the msPic folder.
        assertEquals(1, File(Environment.getExternalStorageDirectory(), "msPic").listFiles()!!.size)
        assertEquals("下载失败", download(File(app.cacheDir, "none.jpg").path))

        // a file where the picture folder goes: nothing is saved, so the gallery is not told
        File(Environment.getExternalStorageDirectory(), "msPic").deleteRecursively()
        // A plain file named msPic sits where the folder must be created, so saving fails.
        File(Environment.getExternalStorageDirectory(), "msPic").writeText("")
        // Broadcasts are cleared first, so the emptiness check covers only this download.
        shadowOf(app).clearBroadcastIntents()
        assertEquals("下载失败", download(picture.path))
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
    }

    @Test
    fun shortcutPermissionFallsBackToSettingsAndClosesOncePinned() {
        val page = open(null).get()
        val shortcuts = shadowOf(app.getSystemService(android.content.pm.ShortcutManager::class.java))
        // Without pin support, setSCPermission must open the app's details settings for result
        // with request code 555. idleFor lets the 500 ms of posted work run.
        shortcuts.setIsRequestPinShortcutSupported(false)
        bridge(page).setSCPermission()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val settings = shadowOf(page).nextStartedActivityForResult
        assertEquals(555, settings.requestCode)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)

        // back from settings: still unpinned, so the pin is asked again and the page closes once it exists
        shortcuts.setIsRequestPinShortcutSupported(true)
        // The activity comes back from settings with RESULT_CANCELED. It then asks for the pin
        // again and finishes only after looper time has passed.
        shadowOf(page).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertFalse(page.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(page.isFinishing)
    }
}
