/*
 * Exposes methods to web-page JavaScript and bridges them into the hosting MyWebActivity. Pages
 * can read the saved token, channel and version, close the page, sync permissions, start a payment
 * through the activity's WebViewModel, and download images to the gallery. Shared state comes from
 * HawkUtil and App.getApp(), and activity calls go through mActivity. Because these methods are
 * invoked off the main thread, UI work such as toasts is posted with runOnUiThread.
 */
package com.talrenix.perfectface.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.JavascriptInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.talrenix.perfectface.App
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.viewmodel.WebViewModel
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class JsInterface(activity:MyWebActivity) {

    /**
     * Nullable holder for the host activity; every use goes through ?., so a null value turns
     * those calls into no-ops.
     */
    private var mActivity: MyWebActivity? = activity

    //获取网页调用App的Token
    @JavascriptInterface
    fun getUserToken(): String? {
        // Gives the page an empty string, not null, when no token has been saved.
        return HawkUtil.getToken()
    }

    //关闭界面
    @JavascriptInterface
    fun getClose() {
        mActivity?.finish()
    }


    //获取渠道号
    @JavascriptInterface
    fun getChannel(): String? {
        return CommonUtil.getChannelName(App.getApp())
    }

    //获取版本号
    @JavascriptInterface
    fun getVersion(): String? {
        return AppConstant.appVersionName
    }

    @JavascriptInterface
    fun finishActivity() {
        mActivity?.finish()
    }

    //同步权限
    @JavascriptInterface
    fun setSCPermission() {
        SettingUtil.getInstance().checkPermission(mActivity)
    }

    //客户端支付
    @JavascriptInterface
    fun orderPay(orderInfo: String) {
        log("h5 orderPay=$orderInfo")
        // Refuses payment when the token is blank (not logged in) or orderInfo is blank; both
        // cases show the same not-logged-in toast.
        if (HawkUtil.getToken().isNullOrBlank() || orderInfo.isBlank()) {
            showToast("没有登录信息")
            return
        }
        // A null activity or a null view model makes the order call a no-op.
        val mRealVM = mActivity?.mRealVM as WebViewModel?
        mRealVM?.createOrder(orderInfo)
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun downPic(url: String) {
        // Has Glide download the image on the io scheduler, blocking on futureTarget.get(). The
        // result is then copied on the computation scheduler into msPic under external storage,
        // and the media scanner is notified. Errors from get() reach the error consumer, while
        // copy errors are caught inside the success consumer.
        Observable.create(ObservableOnSubscribe<File> { emitter ->
            val futureTarget: FutureTarget<File> = Glide.with(App.getApp())
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            val file: File = futureTarget.get()
            emitter.onNext(file)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe({ file: File ->
            // 首先保存图片
            val appDir = File(Environment.getExternalStorageDirectory(), "msPic")
            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            // Names the file after the current millis, so a millis value of 1234 gives 1234.jpg.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val newFile = File(appDir, fileName)
            var fis: FileInputStream? = null
            var fos: FileOutputStream? = null
            try {
                fis = FileInputStream(file)
                fos = FileOutputStream(newFile)
                val b = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks and stops once read returns a count that is not
                // positive.
                while ((fis.read(b).also { len = it }) > 0) {
                    fos.write(b, 0, len)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mActivity?.runOnUiThread { ToastUtil.showToast(mActivity, "下载失败") }
                // Returning here skips the scanner broadcast and the success toast, but the
                // finally block still runs.
                return@subscribe
            } finally {
                try {
                    fis?.close()
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // 最后通知图库更新
            App.getApp()
                .sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(newFile.path))))
            //在主线程显示，开toast
            mActivity?.runOnUiThread { ToastUtil.showToast(mActivity, "下载成功，请到相册中查看") }
        }, {
            // the picture could not be loaded
            mActivity?.runOnUiThread { ToastUtil.showToast(mActivity, "下载失败") }
        })
    }

}
