/*
 * Runs the app's report calls against a local BackendServer and reads what arrived from
 * server.state. received() drains every queue the reports pass through in order: the Turbo
 * executor, delayed work on the main looper, the executor again, the view models' requests, and
 * the main looper once more. Because server.state keeps every report, each call returns all
 * matches so far. Before each test the registration left by App.onCreate is let through and
 * TurboInfo's prefs are cleared, so every test starts unregistered and the server only sees its
 * own requests.
 */
package com.talrenix.perfectface.utils.action

import android.content.Intent
import android.os.Looper
import app.net.HttpManager
import backend.BackendServer
import backend.TurboEndpoints
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.main.MainActivity
import com.talrenix.perfectface.utils.CommonUtil
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.viewmodel.WebViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import turbo.sdk.TurboInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActionUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    private val turbo = HttpManager.Holder.INSTANCE.manager
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Submitting an empty task and waiting on it lets the tasks queued before it finish first,
        // which relies on the executor running tasks in order.
        turbo.executor.submit {}.get() // App.onCreate's registration, before the hosts point here
        // Clears the saved registration, so no event log is sent until a test registers.
        TurboInfo.prefs.edit().clear().commit()
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    /** Runs the app's delayed work for [time], lets the requests finish, and gives what reached [path]. */
    private fun received(path: String, time: Duration = Duration.ofSeconds(1)): List<Map<String, String>> {
        turbo.executor.submit {}.get() // a registration's answer posts its delayed events
        // Runs main-looper work that is due within time, such as the delayed active and conversion
        // events; the next flush sends them.
        shadowOf(Looper.getMainLooper()).idleFor(time)
        turbo.executor.submit {}.get()
        Thread.sleep(500) // the view models' requests
        shadowOf(Looper.getMainLooper()).idle()
        // Locked on server.state because the server's threads append reports while this reads
        // them.
        return synchronized(server.state) { server.state.reports.filter { it["path"] == path } }
    }

    /**
     * Passes the field name as the assert message, so a mismatch says which field was wrong.
     */
    private fun assertFields(expected: Map<String, String>, report: Map<String, String>) =
        expected.forEach { (name, value) -> assertEquals(name, value, report[name]) }

    @Test
    fun startReportsCarryTheDeviceFieldsAndNoActiveEventBeforeRegistration() {
        Robolectric.buildActivity(MainActivity::class.java).setup() // onViewInit: startAppReport
        // Values a start report carries: pos 0, type 1, price 0 and the device's android id; the
        // bili report also has an empty imei.
        val device = mapOf("pos" to "0", "oaid" to "", "android_id" to CommonUtil.getAndroidId(app), "type" to "1", "price" to "0")
        assertFields(device + ("imei" to ""), received("/bili/appAppear").first())
        assertFields(device, received("/baidu/appAppear").first())
        // MainActivity alone does not register the device, so no event reaches the log path.
        assertTrue(received(TurboEndpoints.EVENT_LOG).isEmpty())
    }

    @Test
    fun aPaymentSendsThePayReportsAndTheConversionEvent() {
        app.onCreate() // the device registers: its active and conversion events follow within 5 s
        // Each call drains the queues again for 6 seconds and counts every conversion event so
        // far: 1 after registration, 2 after the payment.
        val conversions = { received(TurboEndpoints.EVENT_LOG, Duration.ofSeconds(6)).count { it["eventType"] == "EVENT_CONVERSION" } }
        assertEquals(1, conversions())
        // Registers a user on the server and saves its token for the requests the web page's view
        // model makes.
        HawkUtil.saveToken(server.state.register("device", "").token)
        WebViewModel.mOrderNumber = "1"
        // The pay reports read these two values, so price must come through as "68" and the order
        // as "1".
        WebViewModel.mMoneyNumber = 68
        Robolectric.buildActivity(MyWebActivity::class.java,
            Intent(app, MyWebActivity::class.java).putExtra(MyWebActivity.WEB_URL, "about:blank")).setup()
        // Posting 0 is the paid result; it sends the pay reports and the second conversion event.
        MyWebActivity.wxErrCode.value = 0 // WeChat's pay result: paid

        val pay = mapOf("pos" to "1", "type" to "2", "price" to "68")
        assertFields(pay, received("/bili/appAppear").single())
        assertFields(pay, received("/baidu/appAppear").single())
        // The appear report carries pos "1" for a payment; only that field is checked.
        assertEquals("1", received("/appear/appear").single()["pos"])
        assertEquals(2, conversions())
    }
}
