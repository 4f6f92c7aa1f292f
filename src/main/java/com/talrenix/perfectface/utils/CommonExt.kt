package com.talrenix.perfectface.utils

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.talrenix.perfectface.App

private const val TAG = "perfectface"

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun log(msg: String) {
    logWithTag(msg, TAG)
}

fun logWithTag(msg: String, tag: String) {
    Log.d(tag, msg)
}

fun showToast(msg: String) {
    ToastUtil.showToast(App.getApp(), msg)
}

/**
 * 在主线程延迟执行
 */
fun delay(time: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, time)
}

/**
 * 复制到剪贴板
 */
fun copyText(text: String) {
    ClipboardUtils.copyText(text)
}

fun getResString(id: Int): String = App.getApp().getString(id)

fun getResDrawable(id: Int): Drawable = ContextCompat.getDrawable(App.getApp(), id)!!

fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(App.getApp(), id)

fun getResColor(id: Int): Int = ContextCompat.getColor(App.getApp(), id)
