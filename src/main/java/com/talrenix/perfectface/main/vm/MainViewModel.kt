/*
 * Drives the main screen: binding starts the share-info and update requests, and reads an optional
 * device code from the clipboard before asking for traffic settings that decide login, the
 * permission switch, the token and membership values. Server replies come through mRepo inside
 * launch blocks and are mostly written to Hawk or to App/AppConstant flags, which later click
 * handlers read back. Most navigation handlers first test the same permission gate and, when it
 * blocks, show the shared permission dialog instead of navigating. The traffic reply leads on to a
 * user-info request, which may then start WeChat initialisation.
 */
package com.talrenix.perfectface.main.vm

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.talrenix.perfectface.App
import com.talrenix.perfectface.R
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel
import com.talrenix.perfectface.beauty.activity.BeautyActivity
import com.talrenix.perfectface.entity.bean.ShareInfoBean
import com.talrenix.perfectface.main.MainActivity
import com.talrenix.perfectface.main.repository.MainRepository
import com.talrenix.perfectface.main.ui.MainPermissionsActivity
import com.talrenix.perfectface.mine.MineActivity
import com.talrenix.perfectface.network.launch
import com.talrenix.perfectface.ui.dialog.BeautyGuideDialog
import com.talrenix.perfectface.ui.dialog.CommonDialog
import com.talrenix.perfectface.ui.dialog.UpdateAppDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.utils.CommonUtil
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.PermissionCallback
import com.talrenix.perfectface.utils.PermissionUtil
import com.talrenix.perfectface.utils.SettingUtil
import com.talrenix.perfectface.utils.copyText
import com.talrenix.perfectface.utils.getResString
import com.talrenix.perfectface.utils.log
import com.talrenix.perfectface.utils.showToast
import com.talrenix.perfectface.utils.action.ActionUtil
import com.talrenix.perfectface.virtual.utils.VirtualUtil
import libs.permission.core.api.PermissionManager
import libs.permission.core.api.callback.AppSettingsCallback
import libs.permission.core.api.callback.PermissionsListener
import libs.permission.core.api.model.Permission
import libs.permission.core.api.model.PermissionGroup

class MainViewModel(private val mActivity: MainActivity) :
    BaseRepositoryViewModel<MainRepository>(mActivity.application, MainRepository()) {

    /**
     * One lazily built CommonDialog is reused for every permission prompt, so showTwoPerDialog
     * dismisses this same instance in both callbacks.
     */
    private val mDialog: CommonDialog by lazy { CommonDialog(mActivity) }
    private val mBeautyGuideDialog: BeautyGuideDialog by lazy { BeautyGuideDialog(mActivity) }
    /**
     * Stays empty unless initDeviceCode parses one on the first run, and is sent with the traffic
     * request.
     */
    private var mDeviceCode: String = ""

    override fun onModelBind() {
        super.onModelBind()

        // Runs before the permission check below, so the network requests start whatever the
        // permission state is.
        request()

        //初始化一些东西
        if (!PermissionUtil.checkAllPer() && !AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            val refusedTime = HawkUtil.getValue(HawkUtil.KEY_REFUSED_PERMISSION_TIME, 0L)
            // A stored time of 0 means no refusal has been recorded, so the dialog is skipped
            // entirely.
            if (refusedTime > 0) {
                //判断当前时间和记录的拒绝时间的间隔是否超过限定时长
                if (System.currentTimeMillis() - refusedTime > 17280000L) {
                    //如果本地存储的拒绝时间大于0，则显示二级弹框
                    showTwoPerDialog()
                }
            }
        }
    }

    /**
     * 初始化获取剪贴板内容
     */
    private fun initDeviceCode() {
        // Posting to the decor view defers the clipboard read and the traffic request to a later
        // pass of the UI thread's message queue.
        mActivity.window.decorView.post {
            val deviceCodeRead =
                HawkUtil.getValue(HawkUtil.KEY_DEVICECODE_ISINTO, false)
            // The flag is saved before parsing, so the clipboard is examined at most once per
            // install, and later launches send an empty code.
            if (!deviceCodeRead) {
                //没进入过，则进入获取剪贴板内容
                HawkUtil.saveValue(HawkUtil.KEY_DEVICECODE_ISINTO, true)
                val content = CommonUtil.getClipboardContent()
                // A code must sit between two "@#" markers at the start, e.g. "@#ABC@#xyz":
                // tContent is "#ABC@#xyz", endIndex is 4, and substring(2, 5) gives "ABC".
                if (content.indexOf("@#") == 0) {
                    val tContent = content.substring(1)
                    val endIndex = tContent.indexOf("@#")
                    // endIndex counts from one character past the start of content, so endIndex +
                    // 1 is the second marker's position in content; an endIndex of 40 or more
                    // drops the code.
                    if (endIndex > 0 && endIndex < 40) {
                        //说明有设备码
                        mDeviceCode = content.substring("@#".length, endIndex + 1)
                    } else {
                        mDeviceCode = ""
                    }
                } else {
                    mDeviceCode = ""
                }
                log("mDeviceCode=${mDeviceCode}")
            }
            //请求流量
            requestTraffic()
        }
    }

    /**
     * 激活平台 init sdk
     */
    private fun initSdkData() {
        // Called from the all-granted path and from the settings-return path, once the phone-state
        // permission holds.
        ActionUtil.startAppReport(this)
    }

    private fun applyPermission() {
        //申请
        PermissionManager.getInstance()
            .checkAndRequestPermissions(
                PermissionGroup(
                    arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ),
                object : PermissionsListener {
                    // Reporting starts only when all three permissions in the group are granted.
                    override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                        //平台 start
                        initSdkData()
                    }

                    // Recording the refusal time re-arms the delayed re-prompt in onModelBind.
                    override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                        HawkUtil.saveValue(
                            HawkUtil.KEY_REFUSED_PERMISSION_TIME,
                            System.currentTimeMillis()
                        )
                        // forEach is inline, so the return below leaves onPermissionDenied itself;
                        // the settings screen opens at most once, for the first refused permission
                        // that no longer warrants a rationale.
                        refusedPermissions.forEach {
                            if (!it.shouldRationale()) {
                                val permissionHelper = PermissionManager.getInstance()
                                // On returning from settings only the phone-state permission is
                                // re-checked before reporting starts.
                                permissionHelper.goApplicationSettings(AppSettingsCallback { intent ->
                                    if (PermissionUtil.checkPhoneStatePer()) {
                                        //平台 start
                                        initSdkData()
                                    }
                                })
                                return
                            }
                        }
                    }
                })
    }

    /**
     * 获取接口数据
     */
    private fun request() {
        // Only posts work to the UI thread, so share info and update are requested before the
        // traffic call runs.
        initDeviceCode()

        requestShareInfo()

        //请求app更新
        requestUpdate()
    }

    /**
     * 请求分享信息
     */
    private fun requestShareInfo() {
        // The result isn't read here; toShareFriend takes its share data from Hawk under
        // KEY_SHARE_INFO.
        launch(showLoading = false) {
            mRepo.getShareInfo()
        }
    }

    /**
     * 请求流量
     */
    private fun requestTraffic() {
        launch(showLoading = false) {
            val result = mRepo.getTraffic(mDeviceCode)
            // With null data nothing below runs, so the stored flags, token and VIP values keep
            // their earlier values and no user-info request follows.
            result.data?.let {
                //这里更新是否需要登录
                App.isNeedLogin = it.login
                // Only a permission value of 1 turns on the gate that the click handlers test.
                AppConstant.permissionSwitch = it.permission == 1

                //存token
                val token = it.token
                // A null token leaves any token stored earlier in place.
                if (token != null) {
                    HawkUtil.saveToken(token)
                }

                //存教程地址
                HawkUtil.saveValue(HawkUtil.KEY_COURSE_URL, it.dataInfo?.courseUrl)
                //存会员类型
                HawkUtil.saveVipType(it.is_vip)
                //存会员到期时间
                HawkUtil.saveValue("key_vip_expire_time", it.end_time)

                var phone =
                    HawkUtil.getValue(HawkUtil.KEY_USER_PHONE) as String?
                if (App.isNeedLogin == 1 && (phone.isNullOrBlank())) {
                    //显示登录的弹框
                    showLoginDialog()
                }
                if (App.isNeedLogin == 0) {
                    // When login isn't required the stored phone is cleared, so a later need for
                    // login asks again.
                    HawkUtil.saveValue(HawkUtil.KEY_USER_PHONE, null)
                }

                //请求用户信息
                requestUserInfo()
            }
        }
    }

    private fun requestUpdate() {
        launch(showLoading = false) {
            val result = mRepo.getUpdateData()
            result.data?.let {
                // Only an isupdate of 1 opens the update dialog; any other value shows nothing.
                if (it.isupdate == 1) {
                    val dialog = UpdateAppDialog.newInstance().setVersionBean(it)
                        .setActivity(mActivity)
                    dialog.show(mActivity.supportFragmentManager, "")
                }
            }
        }
    }

    private fun showTwoPerDialog() {
        mDialog.showDialog("重要权限未开启",
            SpannableStringBuilder("必须获取手机状态权限和储存权限，以保证").append(getResString(R.string.app_name))
                .append("功能正常使用"), "继续授权", "取消", object : DialogCallback {
                // Cancelling stamps the current time, which delays the next automatic prompt from
                // onModelBind.
                override fun onCancel() {
                    mDialog.dismiss()
                    HawkUtil.saveValue(
                        HawkUtil.KEY_REFUSED_PERMISSION_TIME,
                        System.currentTimeMillis()
                    )
                }

                override fun onConfirm() {
                    mDialog.dismiss()
                    // Confirming goes straight to the system permission request, not to settings.
                    applyPermission()
                }
            })
    }

    /**
     * 点击微信美容
     */
    fun onWechatBeauty() {
        // Blocks only when the server switch is on and not all required permissions are granted;
        // the same test guards the other handlers below.
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        val vipType = HawkUtil.getVipType()
        // Only a stored VIP type of 0 is sent to the VIP page; null or any other value goes on to
        // WeChat.
        if (vipType != null && vipType == 0) {
            //免费用户则跳vip
            MyWebActivity.startActivity("http://portal.example/page/vipView?appid=5")
        } else {
            //会员用户则检查微信和存储权限
            if (!HawkUtil.getValue(HawkUtil.KEY_BEAUTY_GUIDE_ISSHOW, false)) {
                // The guide is shown until the user confirms it once; cancelling saves nothing, so
                // it shows again on the next tap.
                mBeautyGuideDialog.showDialog(object : DialogCallback {
                    override fun onConfirm() {
                        HawkUtil.saveValue(HawkUtil.KEY_BEAUTY_GUIDE_ISSHOW, true)
                        toWeChat()
                    }

                    override fun onCancel() {

                    }
                })
            } else {
                toWeChat()
            }
        }
    }

    private fun toWeChat() {
        // Nothing happens when storage is denied; the denied callback is empty.
        PermissionUtil.checkStoragePer(mActivity, object : PermissionCallback {
            override fun onAllPermissionOk() {
                //判断是否开启了系统弹窗权限
                var mAlertPer = HawkUtil.getValue(HawkUtil.KEY_SYSTEM_ALERT_ISSHOW, false)
                // A saved alert flag skips the activity's overlay check; otherwise WeChat launches
                // only if checkAlertPermissions returns true.
                if (mAlertPer) {
                    VirtualUtil.downloadAndLaunchWeChat(mActivity, true)
                } else {
                    if (mActivity.checkAlertPermissions()) {
                        VirtualUtil.downloadAndLaunchWeChat(mActivity, true)
                    }
                }
            }

            override fun onPermissionDenied() {

            }
        })
    }

    fun postBiliBiliAppAppear() {
        launch(showLoading = false) {
            mRepo.postBiliBiliAppAppear()
        }
    }

    fun postBaiduAppAppear() {
        launch(showLoading = false) {
            mRepo.postBaiduAppAppear()
        }
    }

    //请求用户信息，主要用来请求vip信息
    fun requestUserInfo() {
        launch(showLoading = false) {
            val result = mRepo.getUserInfo()
            result.data?.let {
                // Overwrites the VIP type and expiry that requestTraffic stored, so the later
                // user-info reply takes precedence.
                HawkUtil.saveVipType(it.is_vip)
                HawkUtil.saveValue("key_vip_expire_time", it.end_time)

                // WeChat is initialised only when storage permission is already held; this call
                // does not request it.
                if (PermissionUtil.checkStoragePer()) {
                    //请求初始化微信
                    VirtualUtil.initWeChat(mActivity)
                }
            }
        }
    }

    /**
     * 显示登录的弹框
     */
    fun showLoginDialog(): AlertDialog {
        val builder = AlertDialog.Builder(mActivity, R.style.commonDialogStyle)
        val view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_login_phone, null)
        builder.setView(view)
        // Not cancelable, so the dialog stays until the click handler passes all checks and
        // dismisses it.
        builder.setCancelable(false)
        val dialog = builder.show()
        val et_number = dialog.findViewById<EditText>(R.id.et_phone)
        val et_password = dialog.findViewById<EditText>(R.id.et_password_dialog)
        dialog.findViewById<View>(R.id.tv_phone_login).setOnClickListener {
            val number = et_number.text.toString()
            val password = et_password.text.toString()
            // Checks run in order and stop at the first failure; "12345678901" passes the phone
            // checks, while "2345678901" fails the leading-1 check.
            if (number.isEmpty()) {
                showToast("请输入您的手机号")
                return@setOnClickListener
            }
            if (!number.startsWith("1")) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (number.length != 11) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }

            if (password.isEmpty()) {
                showToast("请输入您的密码")
                return@setOnClickListener
            }
            // A password of exactly 6 characters is accepted; only 5 or fewer are rejected.
            if (password.length < 6) {
                showToast("请输入大于6位的密码")
                return@setOnClickListener
            }
            // Storing the number is what keeps requestTraffic from showing this dialog again.
            HawkUtil.saveValue(HawkUtil.KEY_USER_PHONE, number)
            dialog.dismiss()
        }
        return dialog
    }

    //进入测试 （美颜设置）
    fun toDebug() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        startActivity(BeautyActivity::class.java)
    }


    //跳转到会员中心
    fun toMine() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        // Request code 10 lets the activity recognise the result coming back from MineActivity.
        mActivity.startActivityForResult(Intent(mActivity, MineActivity::class.java), 10)
    }

    //进入QA
    fun toQA() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        MyWebActivity.startActivity("http://portal.example/page/questionView?appid=5")
    }

    //联系客服
    fun toService() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        MyWebActivity.startActivity(AppConstant.URL_SERVICE, "联系客服")
    }

    //点击权限设置
    fun toSetPermissions() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        startActivity(MainPermissionsActivity::class.java)
    }

    //分享好友
    fun toShareFriend() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }

        // Without stored share info the tap does nothing, with no message.
        var info = HawkUtil.getValue(HawkUtil.KEY_SHARE_INFO) as ShareInfoBean.Data? ?: return

        var status = info.status
        // Status 1 shares to WeChat, 2 copies the content and shows a message, 3 opens the content
        // as a web page, and any other value reports sharing as off.
        when (status) {
            1 -> {
                //微信
                SettingUtil.getInstance().wxShare(info.content)
            }
            2 -> {
                //复制
                info.content?.let { copyText(it) }
                showToast("链接复制成功，请到微信、qq粘贴分享")
            }
            3 -> {
                //H5页面
                MyWebActivity.startActivity(info.content, null)
            }
            else -> {
                showToast("分享功能已关闭")
            }
        }
    }

    //查看教程
    fun toViewTutorial() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        MyWebActivity.startActivity(
            "http://portal.example/page/courseView?appid=5")
    }


    fun toVipMember() {
        if (!PermissionUtil.checkAllPer() && AppConstant.permissionSwitch) {
            //没开启重要权限的情况下
            showTwoPerDialog()
            return
        }
        val vipType = HawkUtil.getVipType()

        // Only a VIP type of 2 opens the second VIP page; null and every other value open the
        // standard one.
        val url = if (vipType != null && vipType == 2) {
            "http://portal.example/page/vip2View?appid=5"
        } else {
            "http://portal.example/page/vipView?appid=5"
        }

        MyWebActivity.startActivity(url)
    }
}
