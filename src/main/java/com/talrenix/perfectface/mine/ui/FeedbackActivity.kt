/*
 * Feedback screen that builds FeedbackViewModel with the Application and inherits its layout
 * handling from the base activity.
 */
package com.talrenix.perfectface.mine.ui

import android.app.Application

import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseVMRepositoryActivity
import com.talrenix.perfectface.mine.vm.FeedbackViewModel

class FeedbackActivity : BaseVMRepositoryActivity<FeedbackViewModel>(R.layout.activity_feed_back) {
    /**
     * Passes the Application rather than the activity, unlike MineActivity, which passes itself to
     * its view model.
     */
    override fun getViewModel(app: Application) = FeedbackViewModel(app)

    override fun onViewInit() {
        super.onViewInit()

    }
}
