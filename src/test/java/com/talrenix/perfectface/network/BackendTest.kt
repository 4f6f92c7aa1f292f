/*
 * Runs the app's network layer against a local BackendServer, which is started before each test
 * and stopped after it. server.state records what arrived (the last request's header fields, the
 * posted reports) and holds the values the server answers with, so each test sets or reads it
 * around its calls. The share-info test goes through MainRepository and then checks both what Hawk
 * saved and the header fields. The other test uses req(), which turns Req.post's callback into a
 * blocking result so a body or an error code can be compared directly.
 */
package com.talrenix.perfectface.network

import android.os.Build
import backend.BackendServer
import backend.HostRedirect
import com.orhanobut.hawk.Hawk
import com.talrenix.perfectface.entity.bean.ShareInfoBean
import com.talrenix.perfectface.main.repository.MainRepository
import com.talrenix.perfectface.network.req.Req
import com.talrenix.perfectface.network.req.RequestCallback
import com.talrenix.perfectface.utils.HawkUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun shareInfoIsSavedAndTheHeaderCarriesDeviceAndAppFields() = runBlocking {
        // Set before the request so the answer carries 3, which the saved bean must then show.
        server.state.shareStatus = 3
        // Inside runBlocking the repository call finishes before Hawk is read on the next line, so
        // the bean is already saved.
        MainRepository().getShareInfo()
        val saved = Hawk.get<ShareInfoBean.Data>(HawkUtil.KEY_SHARE_INFO)
        assertEquals(3, saved.status)
        assertEquals(server.state.shareContent, saved.content)
        // lastAgent maps each field of the most recent request's header to its value, so these
        // asserts cover what the app put in that header.
        val agent = server.state.lastAgent
        assertEquals("1.9.0", agent["app_version"])
        assertEquals("official", agent["channel"])
        assertEquals("1", agent["build"])
        assertEquals(RuntimeEnvironment.getApplication().packageName, agent["bundle_id"])
        assertEquals(Build.MODEL, agent["device_model"])
        assertTrue(agent.containsKey("device_id"))
    }

    /**
     * Bridges the callback to a blocking return: a success completes with the body, an error with
     * its code as text, so "-1" below is the error code.
     */
    private fun req(params: MutableMap<String, Any>): String {
        val result = CompletableFuture<String>()
        Req.post(null, params, object : RequestCallback {
            override fun onSuccess(activity: android.app.Activity?, body: String) { result.complete(body) }
            override fun onError(code: Int, msg: String) { result.complete("$code") }
        })
        // Throws a TimeoutException if neither callback fires within 10 seconds, which fails the
        // test.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun reqGetsTheBodyAndMinusOneWhenTheServerIsDown() {
        assertTrue(req(mutableMapOf("at" to "wxshare")).startsWith("{\"code\":200"))
        // posted values arrive as given
        req(mutableMapOf("at" to "baidu/appAppear", "pos" to "1", "oaid" to "a b", "android_id" to "编号", "type" to "1", "price" to "6"))
        // single() also fails unless exactly one report reached the server.
        assertEquals("a b", server.state.reports.single()["oaid"])
        assertEquals("编号", server.state.reports.single()["android_id"])
        // The address is read before stop() and set again after it, so the next request still goes
        // to the closed port.
        val address = System.getProperty(HostRedirect.SETTING)
        server.stop()
        System.setProperty(HostRedirect.SETTING, address) // the hosts still point at the stopped server
        assertEquals("-1", req(mutableMapOf("at" to "wxshare")))
    }
}
