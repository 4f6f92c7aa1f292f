/*
 * Helpers for ViewModel network calls: launch runs a suspend block in viewModelScope with the
 * loading flag set around it, and response runs a block only for a bean whose code is 200.
 */
package com.talrenix.perfectface.network

import androidx.lifecycle.viewModelScope
import com.talrenix.perfectface.base.viewmodel.BaseViewModel
import com.talrenix.perfectface.utils.log
import com.talrenix.perfectface.utils.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在 ViewModel 的作用域（主线程）里执行请求；请求出错不会让应用崩溃。
 * showLoading 为 true 时，请求期间 isDialogShow 为 true。
 */
fun BaseViewModel.launch(showLoading: Boolean = true, block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.launch {
        if (showLoading) isDialogShow.value = true
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so clearing the ViewModel still stops the coroutine instead
            // of being logged as a failed request.
            throw e
        } catch (e: Exception) {
            log("$mTag request failed: $e")
        } finally {
            // Runs on success, caught error and cancellation alike, so the loading flag is always
            // reset.
            if (showLoading) isDialogShow.value = false
        }
    }
}

/**
 * 服务端返回成功（code 200）时以 bean 执行 block，否则提示服务端的信息
 */
fun <T : BaseBean> response(bean: T, block: T.() -> Unit) {
    if (bean.code == 200) {
        bean.block()
    } else {
        // A null msg shows nothing.
        bean.msg?.let { showToast(it) }
    }
}
