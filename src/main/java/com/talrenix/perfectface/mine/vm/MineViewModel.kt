/*
 * Backs the profile screen of the app. It exposes observable fields for the machine code, phone
 * number, VIP type and membership text, and builds a four-entry menu list for a RecyclerView. It
 * routes taps on that menu to web pages or activities. requestUserInfo fetches user data through
 * the repository, saves the VIP type and expiry through HawkUtil, and then derives the membership
 * text from the saved expiry. Log out and account deletion share one confirmation dialog;
 * confirming either one clears the stored phone and finishes the host activity with result code
 * 11.
 */
package com.talrenix.perfectface.mine.vm

import android.app.ProgressDialog
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.App
import com.talrenix.perfectface.R
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel
import com.talrenix.perfectface.entity.bean.ShareInfoBean
import com.talrenix.perfectface.main.ui.MainPermissionsActivity
import com.talrenix.perfectface.mine.repository.MineRepository
import com.talrenix.perfectface.mine.ui.AboutUsActivity
import com.talrenix.perfectface.mine.ui.MineSettingActivity
import com.talrenix.perfectface.network.launch
import com.talrenix.perfectface.ui.dialog.CommonDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.ui.rv.QuickAdapter
import com.talrenix.perfectface.ui.rv.RecyclerViewVM
import com.talrenix.perfectface.utils.CommonUtil
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.PermissionUtil
import com.talrenix.perfectface.utils.SettingUtil
import com.talrenix.perfectface.utils.copyText
import com.talrenix.perfectface.utils.delay
import com.talrenix.perfectface.utils.getResDrawable
import com.talrenix.perfectface.utils.getResString
import com.talrenix.perfectface.utils.showToast
import com.talrenix.perfectface.viewmodel.TitleViewModel
import com.talrenix.perfectface.virtual.utils.VirtualUtil
import androidx.databinding.ObservableField

/**
 * Holds the activity passed to the constructor, so the dialogs can attach to it and it can set the
 * activity result and finish it.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class MineViewModel(activity: AppCompatActivity)
    : BaseRepositoryViewModel<MineRepository>(activity.application, MineRepository()) {

    @JvmField
    var mActivity: AppCompatActivity? = activity

    /**
     * The left title action closes the screen, and the right icon opens the settings screen.
     */
    var mTitleVM: TitleViewModel = TitleViewModel(leftAction = { this.finish() },
            rightDrawable = getResDrawable(R.mipmap.mine_setting_icon),
            rightAction = { this.startActivity(MineSettingActivity::class.java) })
    /**
     * Both are read from HawkUtil once, when the view model is built, and are not refreshed later
     * in this class.
     */
    var mMachineCode: ObservableField<String> = ObservableField(HawkUtil.getMachineCode())
    var mUserPhone: ObservableField<String> = ObservableField(HawkUtil.getValue(HawkUtil.KEY_USER_PHONE, ""))
    /**
     * Starts at 0, so the screen shows the non-member state until requestUserInfo sets the real
     * value.
     */
    var mVipType: ObservableField<Int> = ObservableField(0)
    var mUseTimeText: ObservableField<String> = ObservableField(getResString(R.string.member))

    /**
     * The adapter is built over this same list, so the order in which onModelBind adds items sets
     * the order of the menu.
     */
    var mData: ArrayList<ItemMineVM> = arrayListOf()
    var mAdapter: QuickAdapter<ItemMineVM> = QuickAdapter(R.layout.item_mine, mData)

    /**
     * Depends on mAdapter already being set, so this field must stay declared after mAdapter.
     */
    var rvVM: RecyclerViewVM = RecyclerViewVM(mActivity!!.application)
            .apply { mAdapterObservable.set(mAdapter) }

    /**
     * Lazy, so the dialog is only created the first time a log out or deletion is confirmed.
     */
    private val mDialog: CommonDialog by lazy { CommonDialog(activity) }


    /**
     * Adds the four menu entries after the superclass bind step, and does not clear mData first.
     */
    override fun onModelBind() {
        super.onModelBind()

        ItemMineVM(getApplication()).apply {
            mContent.set("分享好友")
            mIcon.set(getResDrawable(R.mipmap.mine_lable_icon4))
            onClick = { shareFriends() }
            mData.add(this)
        }

        ItemMineVM(getApplication()).apply {
            mContent.set("联系客服")
            mIcon.set(getResDrawable(R.mipmap.mine_lable_icon5))
            onClick = { MyWebActivity.startActivity(AppConstant.URL_SERVICE, "联系客服") }
            mData.add(this)
        }

        ItemMineVM(getApplication()).apply {
            mContent.set("意见反馈")
            mIcon.set(getResDrawable(R.mipmap.mine_lable_icon6))
            onClick = { MyWebActivity.startActivity("http://app.example/page/adviceView?appid=5") }
            mData.add(this)
        }

        ItemMineVM(getApplication()).apply {
            mContent.set("关于我们")
            mIcon.set(getResDrawable(R.mipmap.mine_lable_icon7))
            onClick = { this.startActivity(AboutUsActivity::class.java) }
            mData.add(this)
        }
    }

    fun toQA() {
        MyWebActivity.startActivity("http://app.example/page/questionView?appid=5")
    }

    fun toViewTutorial() {
        MyWebActivity.startActivity("http://app.example/page/courseView?appid=5")
    }

    fun toSetPermissions() {
        this.startActivity(MainPermissionsActivity::class.java)
    }

    /**
     * The toast is shown even when the machine code is null and nothing was copied.
     */
    fun onCopy() {
        mMachineCode.get()?.let { copyText(it) }
        showToast("机器码已复制到剪贴板")
    }

    /**
     * 打开会员页
     */
    fun onOpenMember() {
        // VIP type 2 opens its own page, and every other value, including 0, opens the general
        // member page.
        MyWebActivity.startActivity(when (HawkUtil.getVipType()) {
            2 -> "http://app.example/page/vip2View?appid=5"
            else -> "http://app.example/page/vipView?appid=5"
        })
    }

    /**
     * logOut
     */
    fun onLogOut(type: Int) {
        showLogOutDialog(type)
    }

    /**
     * 请求用户信息接口
     */
    fun requestUserInfo() {
        // Runs without the loading indicator, and everything below is skipped when the response
        // has no data.
        launch(showLoading = false) {
            val userInfo = mRepo.getUserInfo()
            userInfo.data?.apply {
                mVipType.set(is_vip)
                HawkUtil.saveVipType(is_vip)
                // Type 2 stores a fixed expiry instead of end_time. The saved value is then read
                // back, so for type 1 the text shows end_time formatted as yyyy/MM/dd, and only
                // when it is positive.
                val expireTime = if (mVipType.get() == 2) 2100000000L else end_time
                HawkUtil.saveValue("key_vip_expire_time", expireTime)

                when (mVipType.get()) {
                    2 -> mUseTimeText.set(getResString(R.string.life_member))
                    1 -> {
                        val vipExpireTime = HawkUtil.getValue("key_vip_expire_time", 0L)
                        if (vipExpireTime > 0) {
                            val time = CommonUtil.formatData("yyyy/MM/dd", vipExpireTime)
                            mUseTimeText.set(App.getApp().getString(R.string.expire_time_des, time))
                        }
                    }
                    else -> mUseTimeText.set(getResString(R.string.member))
                }

                //有存储权限时初始化微信
                if (PermissionUtil.checkStoragePer()) {
                    // Runs for every VIP type, after the text is set, but only when storage
                    // permission is already granted.
                    VirtualUtil.initWeChat(mActivity)
                }
            }
        }
    }

    /**
     * Type 1 asks to delete the account and shows a title. Any other type asks only to log out and
     * shows no title.
     */
    private fun showLogOutDialog(type: Int) {
        mDialog.showDialog(
                if (type == 1) "注销提示" else null,
                SpannableStringBuilder(if (type == 1)
                    "注销帐号后会从服务器彻底删除您的帐号，再次进入应用需重新注册登录，您确定要注销吗？"
                else
                    "确定要退出当前账号吗？"),
                "确定",
                "取消",
                object : DialogCallback {
                    override fun onCancel() {
                        mDialog.dismiss()
                    }

                    override fun onConfirm() {
                        // The stored phone is cleared in both branches, before the screen closes.
                        HawkUtil.saveValue(HawkUtil.KEY_USER_PHONE, null)

                        // Deletion shows a non-cancelable progress dialog for 2000 ms and then a
                        // toast, while a plain log out closes the screen at once.
                        if (type == 1) {
                            mDialog.dismiss()
                            val progressDialog = ProgressDialog(mActivity)
                            progressDialog.setCancelable(false)
                            progressDialog.setMessage("正在注销")
                            progressDialog.show()

                            delay(2000) {
                                progressDialog.dismiss()
                                showToast("注销成功")
                                mActivity?.setResult(11)
                                mActivity?.finish()
                            }
                        } else {
                            mActivity?.setResult(11)
                            mActivity?.finish()
                        }
                    }
                }
        )
    }

    /**
     * 分享给好友
     */
    private fun shareFriends() {
        // Returns without feedback when no share info has been saved.
        val shareInfo = HawkUtil.getValue<ShareInfoBean.Data>(HawkUtil.KEY_SHARE_INFO) ?: return
        // Status 1 shares through SettingUtil, status 2 copies the content, status 3 opens the
        // content as a web page, and any other status reports that sharing is off.
        when (shareInfo.status) {
            1 -> SettingUtil.getInstance().wxShare(shareInfo.content)
            2 -> {
                shareInfo.content?.let { copyText(it) }
                showToast("链接复制成功，请到微信、qq粘贴分享")
            }
            3 -> MyWebActivity.startActivity(shareInfo.content)
            else -> showToast("分享功能已关闭")
        }
    }


}
