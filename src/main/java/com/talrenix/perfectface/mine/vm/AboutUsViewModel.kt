/*
 * View model for the About page. It supplies the title bar and the version text shown on screen,
 * opens the user agreement and privacy pages in MyWebActivity, and shows channel and build details
 * after repeated taps on the icon.
 */
package com.talrenix.perfectface.mine.vm

import android.app.Application

import com.talrenix.perfectface.App
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel
import com.talrenix.perfectface.utils.CommonUtil
import com.talrenix.perfectface.utils.log
import com.talrenix.perfectface.utils.showToast
import com.talrenix.perfectface.viewmodel.TitleViewModel

import androidx.databinding.ObservableField

class AboutUsViewModel(app:Application):BaseLayoutViewModel(app) {
	var mTitleVM = TitleViewModel(leftAction = { finish() },title = "关于我们") //标题栏

	/** 版本 **/
	var mVersionName = ObservableField("")
	/**
	 * Tap counter for onClickIcon. It lives as long as this view model and is reset only when the
	 * toast fires.
	 */
	var mClickCount = 0

	fun onClickIcon() {
		log("07211327")
		// Taps one to five raise the counter to 5. The sixth makes it 6, which passes the check,
		// so the toast appears and counting restarts at 0.
		if (++mClickCount > 5) {
			mClickCount = 0
			showToast("${CommonUtil.getChannelName(App.getApp())}-${CommonUtil.getBuildNumber()}")
		}
	}

	override fun onModelBind() {
		super.onModelBind()
		val constVer = "当前版本  v1.9.0"
		// Sets the text only when it differs, so a repeat bind does not notify observers.
		if(mVersionName.get() != constVer) {
			mVersionName.set(constVer)
		}
	}

	/** 用户协议 **/
	fun onUserAgreementClick(){
		MyWebActivity.startActivity("http://app.example/page/agreementView?appid=YOUR_APP_ID")
	}

	/** 隐私协议 **/
	fun onPrivacyPolicyClick(){
		MyWebActivity.startActivity("http://app.example/page/privacyView?appid=YOUR_APP_ID")
	}
}
