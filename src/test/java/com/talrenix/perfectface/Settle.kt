package com.talrenix.perfectface

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.talrenix.perfectface.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf

/** Runs the main thread until the view model's requests (and what other threads post back) are in. */
fun BaseViewModel.settle() {
    val end = System.currentTimeMillis() + 10_000
    do {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    } while (viewModelScope.coroutineContext[Job]!!.children.any { it.isActive } && System.currentTimeMillis() < end)
}
