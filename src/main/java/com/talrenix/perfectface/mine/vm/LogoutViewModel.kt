/*
 * View model for the cancellation screen. The title bar's left action finishes the screen, and two
 * handlers open the agreement and privacy pages in MyWebActivity.
 */
package com.talrenix.perfectface.mine.vm

import android.app.Application

import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel
import com.talrenix.perfectface.viewmodel.TitleViewModel

class LogoutViewModel(app:Application): BaseLayoutViewModel(app) {

    var mTitleVM = TitleViewModel(leftAction = { finish() },title = "注销账户") //标题栏

    override fun onModelBind() {
        super.onModelBind()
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
