/*
 * On view init, registers this screen as the current activity in AppEnvironment, then has its view
 * model request traffic after a 500 ms delay.
 */
package com.talrenix.perfectface.main.ui

import android.app.Application
import app.effect.clone.host.env.AppEnvironment
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseVMRepositoryActivity
import com.talrenix.perfectface.main.vm.WxShortcutViewModel
import com.talrenix.perfectface.utils.delay

class WxShortcutActivity : BaseVMRepositoryActivity<WxShortcutViewModel>(R.layout.activity_wx_start) {
    override fun onViewInit() {
        AppEnvironment.instance.currentActivity = this
        // Request traffic after a short delay
        delay(500) { mRealVM.requestTraffic() }
    }

    /**
     * Built from the Application passed in, whereas the permissions screen passes the activity
     * itself.
     */
    override fun getViewModel(app: Application): WxShortcutViewModel {
        return WxShortcutViewModel(app)
    }
}
