/*
 * Settings view model whose title bar closes the screen and whose logout handler opens
 * LogoutActivity.
 */
package com.talrenix.perfectface.mine.vm

import android.app.Application

import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel
import com.talrenix.perfectface.mine.ui.LogoutActivity
import com.talrenix.perfectface.viewmodel.TitleViewModel

class MineSettingViewModel(app: Application): BaseLayoutViewModel(app) {
    var mTitleVM = TitleViewModel(leftAction = { finish() },title = "设置") //标题栏

    fun onLogoutClick(){
        startActivity(LogoutActivity::class.java)
    }

    override fun onModelBind() {
        super.onModelBind()

    }
}
