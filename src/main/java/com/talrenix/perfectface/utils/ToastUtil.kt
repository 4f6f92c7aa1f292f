package com.talrenix.perfectface.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.talrenix.perfectface.App

object ToastUtil {

    /**
     * 可在任意线程调用，在主线程显示
     */
    @JvmStatic
    fun showToast(context: Context?, msg: String) {
        val ctx = context ?: App.getApp()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
