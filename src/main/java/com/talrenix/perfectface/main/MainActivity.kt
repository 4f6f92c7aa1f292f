/*
 * Home screen activity that, once its view is set up, reports app start, restores a page recorded
 * before a crash, and acts on the launch intent's action. Each resume re-runs five permission
 * checks to show or hide the optimize hint, may offer a one-time tip about WeChat notifications,
 * and reloads user info when a token is stored. The Hawk keys are shared state: crash_from_page is
 * reset to 0 after it is read, and the notice-tip and system-alert keys are set to true once their
 * dialog has been answered or shown.
 */
package com.talrenix.perfectface.main

import android.app.Application
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseVMRepositoryActivity
import com.talrenix.perfectface.beauty.activity.BeautyActivity
import com.talrenix.perfectface.main.ui.MainPermissionsActivity
import com.talrenix.perfectface.main.vm.MainViewModel
import com.talrenix.perfectface.ui.dialog.CommonDialog
import com.talrenix.perfectface.ui.dialog.SystemAlertPromptDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.SettingUtil
import com.talrenix.perfectface.utils.action.ActionUtil
import com.talrenix.perfectface.utils.log
import com.talrenix.perfectface.virtual.utils.VirtualUtil
import kotlinx.android.synthetic.main.activity_main.*
import app.effect.clone.host.env.AppEnvironment
import com.blankj.utilcode.util.SPUtils
import libs.permission.core.api.PermissionManager
import libs.permission.core.api.model.SpecialPermission as PermissionType
import libs.permission.core.api.callback.SpecialPermissionListener as PermissionListener

class MainActivity : BaseVMRepositoryActivity<MainViewModel>(R.layout.activity_main) {
    /**
     * Built lazily, so the dialog is created with this activity as context only when a tip is
     * first shown.
     */
    private val mDialog: CommonDialog by lazy { CommonDialog(this) }

    private val mAlertDialog: SystemAlertPromptDialog by lazy { SystemAlertPromptDialog(this) }

    override fun onViewInit() {
        // The start report goes first, then crash restore, then the intent action, so both the
        // restore and the action can open pages in the same launch.
        ActionUtil.startAppReport(mRealVM)
        // Assigned before handlerCrash runs, because handlerCrash reads AppEnvironment.instance as well.
        AppEnvironment.instance.currentActivity = this
        handlerCrash()
        initAction()
    }

    override fun getViewModel(app: Application): MainViewModel {
        // The Application argument is ignored; the view model receives the activity itself.
        return MainViewModel(this)
    }

    private fun initAction() {
        // A launch without an action returns here, and any action other than the two below does
        // nothing.
        val action = intent.action ?: return
        when (action) {
            "one" -> {
                mRealVM.toDebug()
            }
            "two" -> {
                mRealVM.onWechatBeauty()
            }
        }
    }

    /**
     * 处理故障后回到首页时需要恢复的页面
     */
    private fun handlerCrash() {
        //故障时来自哪个页面 0无 2美化
        val iValue = HawkUtil.getValue("crash_from_page", 0)
        log("handlerCrash-> iValue=$iValue")
        // Zero is the default when no page was recorded, so there is nothing to restore.
        if (iValue == 0) return

        // The key is reset before the page is opened, so a later call does not act on the same
        // value again.
        HawkUtil.saveValue("crash_from_page", 0)

        when(iValue){
            2->{
                mRealVM.startActivity(BeautyActivity::class.java)
            }
            3->{
                // Value 3 relaunches WeChat inside the virtual environment only when the VIP type
                // is above zero and WeChat is installed there; otherwise nothing happens.
                if (HawkUtil.getVipType() > 0 && AppEnvironment.instance.isAppInstalled("com.tencent.mm")){
                    VirtualUtil.mActivity = this
                    VirtualUtil.launchApp(0, "com.tencent.mm")
                }

            }
        }


    }

    override fun onResume() {
        super.onResume()
        initPermissions()
        checkInstalledWeChat()
        if (!HawkUtil.getToken().isNullOrBlank()) {
            mRealVM.requestUserInfo()
        }
    }

    private fun initPermissions() {
        // Step is 0 only when all five checks pass, and checks after the first failure are
        // skipped. For example, denied storage alone gives step 1, which shows tv_optimize.
        val step = when {
            SettingUtil.getInstance().checkFloatingPermissions() &&
                    SettingUtil.getInstance().checkNoticePermissions() &&
                    SettingUtil.getInstance().checkBatteryPermissions() &&
                    SettingUtil.getInstance().checkPhoneStatusPermissions() &&
                    SettingUtil.getInstance().checkStoragePermissions() -> {
                0
            }
            else -> 1
        }
        tv_optimize.visibility = if (step == 0) View.GONE else View.VISIBLE
    }

    /**
     * 检测通知权限
     */
    private fun checkInstalledWeChat() {
        // The tip needs all of these: a launched engine, WeChat installed there, notification
        // access missing, the tip flag still false, and "windowpreview" true in the default
        // SPUtils store.
        if (AppEnvironment.instance.isEngineLaunched()){
            if (AppEnvironment.instance.isAppInstalled("com.tencent.mm")){
                if (!SettingUtil.getInstance().checkNoticePermissions()) {
                    if (!HawkUtil.getValue(HawkUtil.KEY_WX_NOTICE_TIP, false) && SPUtils.getInstance().getBoolean("windowpreview",false)) {
                        showTipsDialog()
                    }
                }
            }
        }
    }

    /**
     * 通知权限--提示
     */
    private fun showTipsDialog() {
        mDialog.showDialog("友情提示", SpannableStringBuilder("请打开微信消息通知"), "去设置", "暂不设置", object : DialogCallback {
            override fun onConfirm() {
                mDialog.dismiss()
                startActivity(MainPermissionsActivity::class.java)
            }

            override fun onCancel() {
                mDialog.dismiss()
            }
        })
        // The flag is saved as soon as the dialog is shown, whichever button is pressed, so later
        // resumes skip the tip while it stays true.
        HawkUtil.saveValue(HawkUtil.KEY_WX_NOTICE_TIP, true)
    }

    /**
     * Returns the grant state at call time; the user's choice arrives later through the callbacks,
     * so false does not mean the user declined.
     */
    fun checkAlertPermissions(): Boolean {
        //系统弹窗权限检测
        val isGranted: Boolean = PermissionManager.getInstance().checkSpecialPermission(PermissionType.SYSTEM_ALERT)
        if (!isGranted) {
            mAlertDialog.showDialog(object : DialogCallback {
                override fun onConfirm() {
                    HawkUtil.saveValue(HawkUtil.KEY_SYSTEM_ALERT_ISSHOW, true)
                    applyAlertPermission()
                }

                override fun onCancel() {
                    // Cancelling also marks the prompt as shown, then continues to download or
                    // launch WeChat without the overlay permission.
                    HawkUtil.saveValue(HawkUtil.KEY_SYSTEM_ALERT_ISSHOW, true)
                    mAlertDialog.dismiss()
                    VirtualUtil.downloadAndLaunchWeChat(this@MainActivity, true)
                }

            })
        }
        return isGranted
    }

    /**
     * 系统权限申请
     */
    private fun applyAlertPermission() {
        PermissionManager.getInstance().requestSpecialPermission(PermissionType.SYSTEM_ALERT, object : PermissionListener {
            override fun onGranted(permission: PermissionType) {
                mAlertDialog.dismiss()
            }

            // A denial leaves the alert dialog open.
            override fun onDenied(permission: PermissionType) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 结果码 11 表示需要登录
        if (resultCode == 11) {
            mRealVM.showLoginDialog()
        }
    }

    override fun onBackPressed() {
        // After the default handling, a home intent is sent, so the user lands on the launcher.
        super.onBackPressed()
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }
}
