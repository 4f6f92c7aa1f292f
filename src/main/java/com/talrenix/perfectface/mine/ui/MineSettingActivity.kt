/*
 * Settings screen whose push switch stays in sync with a stored HawkUtil flag. The flag defaults
 * to true when nothing is saved yet.
 */
package com.talrenix.perfectface.mine.ui

import androidx.appcompat.widget.AppCompatCheckBox

import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseViewModelActivity
import com.talrenix.perfectface.mine.vm.MineSettingViewModel
import com.talrenix.perfectface.utils.HawkUtil

class MineSettingActivity : BaseViewModelActivity<MineSettingViewModel>(R.layout.activity_mine_setting,MineSettingViewModel::class.java) {
    override fun onViewInit() {
        super.onViewInit()
        //设置推送开关
        findViewById<AppCompatCheckBox>(R.id.cheackbox_push).isChecked = HawkUtil.getValue(HawkUtil.KEY_SETTING_PUSH,true)
        // The listener is attached after the initial isChecked assignment, so loading the stored
        // value does not trigger a save. Each later toggle writes the new state.
        findViewById<AppCompatCheckBox>(R.id.cheackbox_push).setOnCheckedChangeListener { buttonView, isChecked ->
            HawkUtil.saveValue(HawkUtil.KEY_SETTING_PUSH,isChecked)
        }
    }
}
