/*
 * Screen that refreshes user info through its view model every time it resumes, so returning from
 * other screens reloads the data.
 */
package com.talrenix.perfectface.mine

import android.app.Application

import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseVMRepositoryActivity
import com.talrenix.perfectface.mine.vm.MineViewModel

class MineActivity : BaseVMRepositoryActivity<MineViewModel>(R.layout.activity_user) {
    override fun onResume() {
        super.onResume()
        // Runs after super.onResume(), so the request goes out on first display and again on each
        // return to the foreground.
        mRealVM.requestUserInfo()
    }
    override fun getViewModel(app: Application) = MineViewModel(this)

    override fun onViewInit() {}
}
