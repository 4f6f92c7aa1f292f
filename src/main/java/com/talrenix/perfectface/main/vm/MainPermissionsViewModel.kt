/*
 * Builds the row models for the permissions screen and keeps their visibility in line with the
 * grant state that SettingUtil reports. The init block creates a pair of rows for each permission,
 * plus one settings row. The action on each unset row sends the tap to SettingUtil, to
 * openSysShortCut or to the stored course page. resetView checks each grant once, shows one row of
 * each pair, and then hides whole pairs that the running API level cannot use. Visibility changes
 * only inside resetView, so it has to be called again whenever a grant may have changed.
 */
package com.talrenix.perfectface.main.vm

import android.os.Build
import android.view.View

import com.talrenix.perfectface.R
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel
import com.talrenix.perfectface.main.repository.MainPermissionsRepository
import com.talrenix.perfectface.main.ui.MainPermissionsActivity
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.SettingUtil
import com.talrenix.perfectface.utils.showToast

import app.effect.clone.host.env.AppEnvironment

/**
 * Each permission has two rows: an unset row with a tap action, and a granted row with a true flag
 * and no action.
 */
class MainPermissionsViewModel(activity: MainPermissionsActivity): BaseRepositoryViewModel<MainPermissionsRepository>(activity.application,
    MainPermissionsRepository()
)
{
    /**
     * The battery and shortcut actions need the activity itself, while the phone and storage
     * actions pass this view model.
     */
    private var mActivity:MainPermissionsActivity = activity
    var phoneStatusVM: ItemPermissionsVM
    var phoneStatusVM2: ItemPermissionsVM
    var storageVM: ItemPermissionsVM
    var storageVM2: ItemPermissionsVM
    var floatingVM: ItemPermissionsVM
    var floatingVM2: ItemPermissionsVM
    var systemMessageVM: ItemPermissionsVM
    var systemMessageVM2: ItemPermissionsVM
    var batteryVM: ItemPermissionsVM
    var batteryVM2: ItemPermissionsVM
    var shortcutVM: ItemPermissionsVM
    var shortcutVM2: ItemPermissionsVM
    var otherVM: ItemPermissionsVM
    init {
        // The lambda is only stored here and runs on a tap, so SettingUtil receives the view model
        // once init has finished.
        phoneStatusVM = ItemPermissionsVM(
            R.mipmap.permissions_phone,
            "手机状态权限",
            "用于获取手机IMEI、IMSI权限。",
            false,
            {SettingUtil.getInstance().openPhoneStatus(this)}
        )
        // The granted row starts as View.GONE and stays hidden until resetView decides the
        // permission is held.
        phoneStatusVM2 = ItemPermissionsVM(
            R.mipmap.permissions_phone,
            "手机状态权限",
            "用于获取手机IMEI、IMSI权限。",
            true,
            null,
            View.GONE
        )
        storageVM = ItemPermissionsVM(
            R.mipmap.permissions_storage,
            "存储权限",
            "用于保存自定义文件。",
            false,
            {SettingUtil.getInstance().openStoragePermissions(this)},
        )
        storageVM2 = ItemPermissionsVM(
            R.mipmap.permissions_storage,
            "存储权限",
            "用于保存自定义文件。",
            true,
            null,
            View.GONE,
        )
        floatingVM = ItemPermissionsVM(
            R.mipmap.permissions_floating,
            "打开悬浮窗",
            "微信视频时随时调整美颜参数。",
            false,
            {SettingUtil.getInstance().openFloatingPermissions()},
        )
        floatingVM2 = ItemPermissionsVM(
            R.mipmap.permissions_floating,
            "打开悬浮窗",
            "微信视频时随时调整美颜参数。",
            true,
            null,
            View.GONE,
        )
        systemMessageVM = ItemPermissionsVM(
            R.mipmap.permissions_system_message,
            "系统消息通知",
            "解决美颜版微信收发消息不提醒。",
            false,
            {SettingUtil.getInstance().openSystemMessage()},
        )
        systemMessageVM2 = ItemPermissionsVM(
            R.mipmap.permissions_system_message,
            "系统消息通知",
            "解决美颜版微信收发消息不提醒。",
            true,
            null,
            View.GONE,
        )
        // This action passes mActivity, unlike the phone and storage actions, which pass the view
        // model.
        batteryVM = ItemPermissionsVM(
            R.mipmap.permissions_battery,
            "忽略电池优化",
            "防止系统优化关闭进程，导致无法收到消息。",
            false,
            {SettingUtil.getInstance().openSysBattery(mActivity)},
        )
        batteryVM2 = ItemPermissionsVM(
            R.mipmap.permissions_battery,
            "忽略电池优化",
            "防止系统优化关闭进程，导致无法收到消息。",
            true,
            null,
            View.GONE,
        )
        // The tap goes through openSysShortCut, which checks VIP status before any permission
        // request is made.
        shortcutVM = ItemPermissionsVM(
            R.mipmap.permissions_short,
            "添加快捷方式",
            "快速进入应用，及时响应微信。",
            false,
            {openSysShortCut()}
        )
        shortcutVM2 = ItemPermissionsVM(
            R.mipmap.permissions_short,
            "添加快捷方式",
            "快速进入应用，及时响应微信。",
            true,
            null,
            View.GONE
        )
        // The tap action opens the course URL that requestTraffic in WxShortcutViewModel saved;
        // before that it does nothing.
        otherVM = ItemPermissionsVM(
            R.mipmap.permissions_setting,
            "其他设置",
            "因厂商自带清理软件或安装的查杀软件导致的各种问题。",
            false,
            {
                // The URL is read when the row is tapped, not during init, so a value saved after
                // construction is still used.
                val url = HawkUtil.getValue<String>(HawkUtil.KEY_COURSE_URL)
                if (url != null) MyWebActivity.startActivity(url)
            }
        )
    }
    /**
     * The tap has three outcomes: a non-VIP user gets the VIP web page, a VIP user with the target
     * package loaded gets the permission request, and any other VIP user sees a toast and the
     * screen closes.
     */
    private fun openSysShortCut(){
        val vipType = HawkUtil.getVipType()
        // Zero or any negative value counts as non-VIP. For example, 0 opens the VIP page, and 2
        // continues to the package check.
        if(vipType.toInt()<=0){
            MyWebActivity.startActivity("http://shop.example/page/vipView?appid=5")
        }else{
            // Until the current package name contains the target package, the shortcut is not
            // requested; the user sees a wait message and the screen closes through finish.
            if (AppEnvironment.mCurPkgName.contains("com.tencent.mm")) {
                requestShortCutPermission()
            } else {
                showToast("请等待美颜版微信分身载入完成")
                finish()
            }
        }
    }
    private fun requestShortCutPermission() {
        // When checkIcon reports that the icon exists, no request is made and the user gets a
        // toast instead, so repeated taps cannot ask for a duplicate.
        if(!SettingUtil.getInstance().checkIcon()){
            SettingUtil.getInstance().checkPermission(this,mActivity)
        }else{
            showToast("快捷方式已存在")
        }
    }
    /**
     * Exposed so the layout or activity can close the screen through the base class's finish.
     */
    fun close() {
        finish()
    }
    //每项权限按当前授权状态在未授权行和已授权行之间切换显示
    fun resetView(){
        // Each grant is queried once and the result drives both rows, so the two rows of a pair
        // can never both be visible or both be hidden.
        val floatingGranted = SettingUtil.getInstance().checkFloatingPermissions()
        floatingVM.mIsVisible.set(if(floatingGranted) View.GONE else View.VISIBLE)
        floatingVM2.mIsVisible.set(if(floatingGranted) View.VISIBLE else View.GONE)

        val noticeGranted = SettingUtil.getInstance().checkNoticePermissions()
        systemMessageVM.mIsVisible.set(if(noticeGranted) View.GONE else View.VISIBLE)
        systemMessageVM2.mIsVisible.set(if(noticeGranted) View.VISIBLE else View.GONE)

        val batteryGranted = SettingUtil.getInstance().checkBatteryPermissions()
        batteryVM.mIsVisible.set(if(batteryGranted) View.GONE else View.VISIBLE)
        batteryVM2.mIsVisible.set(if(batteryGranted) View.VISIBLE else View.GONE)

        val phoneStatusGranted = SettingUtil.getInstance().checkPhoneStatusPermissions()
        phoneStatusVM.mIsVisible.set(if(phoneStatusGranted) View.GONE else View.VISIBLE)
        phoneStatusVM2.mIsVisible.set(if(phoneStatusGranted) View.VISIBLE else View.GONE)

        val storageGranted = SettingUtil.getInstance().checkStoragePermissions()
        storageVM.mIsVisible.set(if(storageGranted) View.GONE else View.VISIBLE)
        storageVM2.mIsVisible.set(if(storageGranted) View.VISIBLE else View.GONE)
        // These API checks run after the grant checks and override them. On API 25 both shortcut
        // rows are hidden; on API 22 both battery rows are hidden as well, even when
        // batteryGranted had just made one of them visible. On API 26 and above, the shortcut rows
        // are never changed here.
        val sdkInt = Build.VERSION.SDK_INT
        if(sdkInt<Build.VERSION_CODES.O){
            shortcutVM.mIsVisible.set(View.GONE)
            shortcutVM2.mIsVisible.set(View.GONE)
        }
        if(sdkInt<Build.VERSION_CODES.M){
            batteryVM.mIsVisible.set(View.GONE)
            batteryVM2.mIsVisible.set(View.GONE)
        }
    }
}
