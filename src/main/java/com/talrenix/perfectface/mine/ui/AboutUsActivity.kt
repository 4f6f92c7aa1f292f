/*
 * About screen whose behaviour all comes from AboutUsViewModel, which the base class builds from
 * its class.
 */
package com.talrenix.perfectface.mine.ui

import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.ui.BaseViewModelActivity
import com.talrenix.perfectface.mine.vm.AboutUsViewModel

class AboutUsActivity :BaseViewModelActivity<AboutUsViewModel>(R.layout.activity_about,AboutUsViewModel::class.java){
    override fun onViewInit() {
        super.onViewInit()

    }
}
