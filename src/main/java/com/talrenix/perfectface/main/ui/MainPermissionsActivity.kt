/*
 * Shows the permissions screen. Each time it returns to the foreground, it rechecks five
 * permission groups through SettingUtil and uses the result to show or hide the
 * waiting-to-optimize hint. onResume first asks the view model to reset its view, then sets the
 * visibility flag; onPause clears it.
 */
package com.talrenix.perfectface.main.ui

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseVMRepositoryActivity
import com.talrenix.perfectface.main.vm.MainPermissionsViewModel
import com.talrenix.perfectface.utils.SettingUtil

class MainPermissionsActivity : BaseVMRepositoryActivity<MainPermissionsViewModel>(R.layout.activity_permissions) {

    /**
     * True only between onResume and onPause; it starts false.
     */
    var onVisible = false
    override fun onPause() {
        super.onPause()
        onVisible = false
    }

    override fun onResume() {
        super.onResume()
        mRealVM.resetView()
        onVisible = true
        // The checks run in a fixed order, and each one is guarded by allOptimize, so later checks
        // are skipped after the first failure; for example, a missing floating permission skips
        // the other four.
        var allOptimize = true
        if (!SettingUtil.getInstance().checkFloatingPermissions()) {
            allOptimize = false
        }
        if (allOptimize && !SettingUtil.getInstance().checkNoticePermissions()) {
            allOptimize = false
        }
        if (allOptimize && !SettingUtil.getInstance().checkBatteryPermissions()) {
            allOptimize = false
        }
        if (allOptimize && !SettingUtil.getInstance().checkPhoneStatusPermissions()) {
            allOptimize = false
        }
        if (allOptimize && !SettingUtil.getInstance().checkStoragePermissions()) {
            allOptimize = false
        }
        // Hide the "waiting to optimize" hint once every permission is granted
        findViewById<LinearLayout>(R.id.ll_waiting_optimize).visibility = if (allOptimize) View.GONE else View.VISIBLE
    }

    override fun onViewInit() {
        super.onViewInit()
    }

    override fun getViewModel(app: Application): MainPermissionsViewModel = MainPermissionsViewModel(this)
}
