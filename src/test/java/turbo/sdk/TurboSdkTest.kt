/*
 * Checks the Turbo reporting against a local BackendServer: first registration, the active and
 * conversion events that follow it, what happens before registration or when it fails, and the
 * fields TurboInfo.getInfo gives. flush() waits for every request already queued on the
 * HttpManager executor. Before each test the registration left by App.onCreate is flushed and
 * TurboInfo's prefs are cleared, so each test starts unregistered. received() reads server.state
 * under its lock because the server's threads append to it.
 */
package turbo.sdk

import android.Manifest
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import app.net.HttpManager
import backend.BackendServer
import backend.HostRedirect
import backend.TurboEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import java.time.Duration
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TurboSdkTest {
    private val manager = HttpManager.Holder.INSTANCE.manager
    private val reporter = EventReporter.SingletonHolder.INSTANCE.reporter
    private lateinit var server: BackendServer

    /** Waits for every request queued so far. */
    private fun flush() = manager.executor.submit {}.get()

    @Before
    fun startServer() {
        flush() // the registration App.onCreate started, before the hosts point here
        TurboInfo.prefs.edit().clear().commit()
        server = BackendServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private fun received(path: String) = synchronized(server.state) { server.state.reports.filter { it["path"] == path } }

    @Test
    fun firstStartRegistersKeepsGlobalIdThenSendsActiveAndConversion() {
        val app = RuntimeEnvironment.getApplication()
        app.onCreate()
        flush()
        assertTrue(TurboInfo.isRegistered())
        // The global id from the register answer is kept in TurboInfo.
        assertEquals("G1", TurboInfo.getGlobalId())
        assertEquals("com.talrenix.perfectface", received(TurboEndpoints.REGISTER).single()["packageName"])
        assertEquals("美颜相机", received(TurboEndpoints.REGISTER).single()["appName"])
        app.onCreate() // a later start does not register again
        flush()
        // A second onCreate finds the saved registration, so the server still has one register
        // report.
        assertEquals(1, received(TurboEndpoints.REGISTER).size)

        // With no oaid or imei the events are posted to the main looper with a delay; idling 5
        // seconds runs them and flush() sends them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // no oaid or imei: sent late
        flush()
        val events = received(TurboEndpoints.EVENT_LOG)
        assertEquals(listOf("EVENT_ACTIVE", "EVENT_CONVERSION"), events.map { it["eventType"] })
        assertTrue(events.all { it["globalId"] == "G1" && it["packageName"] == "com.talrenix.perfectface" })
    }

    @Test
    fun eventsBeforeRegistrationAndFailedRegistrationSendNothing() {
        // Reports made before registration are dropped, not queued: even after idling and
        // flushing, the event log stays empty.
        reporter.reportActive()
        reporter.reportEvent("EVENT_CONVERSION")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        flush()
        assertTrue(received(TurboEndpoints.EVENT_LOG).isEmpty())

        server.stop()
        // stop() is followed by setting the closed server's address again, so the register request
        // goes to a port where nothing listens.
        System.setProperty(HostRedirect.SETTING, "127.0.0.1:${server.port}") // the stand-in, down
        // RegisterTask runs on the test thread here; flush() waits for anything it queued.
        RegisterTask(reporter).run()
        flush()
        assertFalse(TurboInfo.isRegistered())
        // A failed registration saves nothing: no flag, and an empty global id.
        assertEquals("", TurboInfo.getGlobalId())
    }

    @Test
    fun infoFields() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Android", TurboInfo.getInfo("osType"))
        assertEquals(app.packageName, TurboInfo.getInfo("packageName"))
        // An unknown field name gives null.
        assertNull(TurboInfo.getInfo("noSuchField"))
        assertEquals("", TurboInfo.getInfo("imei")) // no phone-state permission

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setDeviceId("864512030000017")
        val md5 = MessageDigest.getInstance("MD5").digest("864512030000017".toByteArray())
        // With the permission, imei is the MD5 of the device id as lowercase hex, two digits per
        // byte.
        assertEquals(md5.joinToString("") { "%02x".format(it) }, TurboInfo.getInfo("imei"))

        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu")) // +5:30 in 1970, +5:45 now
        try {
            // 5.75 is +5:45 in hours (45/60 = 0.75), so the current offset is used, not the 1970
            // one, which would give 5.5.
            assertEquals(5.75, TurboInfo.getInfo("timezone"))
        } finally {
            // Puts the default zone back so later tests are unaffected.
            TimeZone.setDefault(zone)
        }
    }
}
