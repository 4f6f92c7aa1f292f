package com.talrenix.perfectface.network

import com.talrenix.perfectface.base.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun failingRequestDoesNotCrashAndHidesLoading() {
        val vm = BaseViewModel(RuntimeEnvironment.getApplication())
        var loadingDuringRequest: Boolean? = null
        val job = vm.launch {
            loadingDuringRequest = vm.isDialogShow.value
            throw IOException("connection refused")
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, job.isCompleted)
        assertEquals(true, loadingDuringRequest)
        assertEquals(false, vm.isDialogShow.value)
    }
}
