/*
 * Splash screen view model adding nothing to BaseLayoutViewModel.
 */
package com.talrenix.perfectface.viewmodel

import android.app.Application

import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel

class SplashViewModel(app:Application) : BaseLayoutViewModel(app) {
}
