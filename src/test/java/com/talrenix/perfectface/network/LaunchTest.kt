/*
 * Checks that BaseViewModel.launch shows the loading flag, survives a request that cannot connect
 * and clears the flag again, and that response() runs its block only for code 200. The failing
 * request is made by pointing HostRedirect at a free loopback port, and @After clears that setting
 * so later tests reach their own hosts.
 */
package com.talrenix.perfectface.network

import android.os.Looper
import backend.HostRedirect
import com.talrenix.perfectface.base.BaseRepository
import com.talrenix.perfectface.base.viewmodel.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @After
    fun clearAddress() {
        System.clearProperty(HostRedirect.SETTING)
    }

    @Test
    fun failingRequestDoesNotCrashAndHidesLoading() {
        // the backend's hosts point at a loopback port where nothing listens
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(HostRedirect.SETTING, "127.0.0.1:$port")
        val vm = BaseViewModel(RuntimeEnvironment.getApplication())
        var reached = false
        // The block throws at getWxShare, so the job still completes, the assignment after the
        // call is skipped, and the test does not crash.
        val job = vm.launch {
            BaseRepository().getApi().getWxShare()
            reached = true
        }
        assertEquals(true, vm.isDialogShow.value)
        // Up to 500 rounds of 10 ms, about 5 seconds; each round idles the main looper so work
        // posted there, such as hiding the loading flag, runs.
        for (i in 0 until 500) {
            if (job.isCompleted) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(job.isCompleted)
        assertEquals(false, reached)
        assertEquals(false, vm.isDialogShow.value)
    }

    @Test
    fun responseRunsBlockOnlyForCode200() {
        val ran = mutableListOf<String?>()
        // The block runs with the BaseBean as its receiver, which is why msg can be read inside
        // it; the 401 bean leaves it uncalled.
        response(BaseBean(200, "ok")) { ran += msg }
        response(BaseBean(401, "no token")) { ran += msg }
        assertEquals(listOf("ok"), ran)
    }
}
