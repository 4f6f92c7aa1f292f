package com.talrenix.perfectface.virtual.utils.pop

import android.app.Activity
import android.app.AlertDialog
import android.widget.ProgressBar

/**
 * The progress of loading the messaging app into the virtual space, in percent.
 */
class WxDownLoadDialog(activity: Activity?) {
    /** Whether a download or install is running. */
    var loading = false

    private val mProgressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    val dialog: AlertDialog? = AlertDialog.Builder(activity)
        .setTitle("美颜版微信分身载入中")
        .setView(mProgressBar)
        .setCancelable(false)
        .create()

    fun getmProgressBar(): ProgressBar = mProgressBar

    fun refreshProgress(activity: Activity?, progress: Int) {
        activity?.runOnUiThread { mProgressBar.progress = progress }
    }

    fun closeDialog() {
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
    }
}
