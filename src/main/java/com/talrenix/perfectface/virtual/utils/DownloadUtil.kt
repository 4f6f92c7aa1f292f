package com.talrenix.perfectface.virtual.utils

import android.app.Activity
import backend.HostRedirect
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Downloads a file over HTTP into a folder, reporting progress on the activity's UI thread. */
class DownloadUtil private constructor() {

    private val okHttpClient = OkHttpClient.Builder().addInterceptor(HostRedirect()).build()

    companion object {
        private val downloadUtil by lazy { DownloadUtil() }

        @JvmStatic
        fun get(): DownloadUtil = downloadUtil
    }

    interface OnDownloadListener {
        fun onDownloadSuccess()

        fun onDownloading(progress: Int)

        fun onDownloadFailed()
    }

    fun download(activity: Activity?, url: String?, saveDir: String, fileName: String, listener: OnDownloadListener) {
        fun post(action: () -> Unit) {
            if (activity != null) activity.runOnUiThread(action) else action()
        }

        val request = try {
            Request.Builder().url(url ?: "").build()
        } catch (e: IllegalArgumentException) {
            post { listener.onDownloadFailed() }
            return
        }
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                post { listener.onDownloadFailed() }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        val body = it.body()
                        if (!it.isSuccessful || body == null) throw IOException("HTTP " + it.code())
                        val dir = File(saveDir)
                        if (!dir.exists()) dir.mkdirs()
                        val total = body.contentLength()
                        var sum = 0L
                        var last = -1
                        body.byteStream().use { input ->
                            File(dir, fileName).outputStream().use { output ->
                                val buf = ByteArray(8192)
                                while (true) {
                                    val len = input.read(buf)
                                    if (len == -1) break
                                    output.write(buf, 0, len)
                                    sum += len
                                    val progress = if (total > 0) (sum * 100 / total).toInt() else 0
                                    if (progress != last) {
                                        last = progress
                                        post { listener.onDownloading(progress) }
                                    }
                                }
                            }
                        }
                    }
                    post { listener.onDownloadSuccess() }
                } catch (e: IOException) {
                    post { listener.onDownloadFailed() }
                }
            }
        })
    }
}
