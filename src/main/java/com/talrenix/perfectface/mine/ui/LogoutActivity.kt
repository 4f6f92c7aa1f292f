/*
 * Account cancellation screen that requires a consent checkbox before it confirms the request. A
 * tap on tv_logout checks cb_logout. If the box is unchecked, it shows a toast and stops.
 * Otherwise it shows a notice dialog, and confirming that dialog opens MainActivity and closes
 * every tracked activity.
 */
package com.talrenix.perfectface.mine.ui

import android.text.SpannableStringBuilder
import android.widget.CheckBox

import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseViewModelActivity
import com.talrenix.perfectface.main.MainActivity
import com.talrenix.perfectface.mine.vm.LogoutViewModel
import com.talrenix.perfectface.ui.dialog.CommonDialog
import com.talrenix.perfectface.ui.gradientround.GradientTextView
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.utils.showToast

import com.blankj.utilcode.util.ActivityUtils

class LogoutActivity :
    BaseViewModelActivity<LogoutViewModel>(R.layout.activity_zhuxiao, LogoutViewModel::class.java) {

    /**
     * Built on the first showLogoutDialog call and reused for later taps.
     */
    private val mDialog by lazy {
        CommonDialog(this)
    }

    private fun showLogoutDialog() {
        val message = SpannableStringBuilder("已收到您的注销信息，等待客服审核通过，请您耐心等待。")
        // The dialog only tells the user that the request awaits review. No request is sent from
        // this class.
        mDialog.showDialog("注销提示",
            message, "我知道了", "取消", object : DialogCallback {
                override fun onCancel() {
                    mDialog.dismiss()
                }

                // Dismisses the dialog, opens MainActivity, then finishes each activity from ActivityUtils.getActivityList()
                // with no transition animation.
                override fun onConfirm() {
                    mDialog.dismiss()
                    startActivity(MainActivity::class.java)
                    ActivityUtils.getActivityList().forEach {
                        it.finish()
                        it.overridePendingTransition(0, 0)
                    }
                }
            })
    }


    override fun onViewInit() {
        super.onViewInit()
        val tvLogout = findViewById<GradientTextView>(R.id.tv_logout)
        tvLogout.setOnClickListener {
            //判断复选框是否选中
            val cheackbox = findViewById<CheckBox>(R.id.cb_logout)
            if (!cheackbox.isChecked) {
                showToast("请同意隐私政策和用户协议")
                return@setOnClickListener
            } else {
                showLogoutDialog()
            }
        }
    }

}
