/*
 * Application entry point that keeps a static handle to itself and sets up the app's libraries in
 * onCreate: the key-value store, the utility library, the beauty effect engine with the files
 * directory, and the reporting SDK, whose register task runs only when it reports not yet
 * registered. It then adds shortcuts and wraps the default uncaught-exception handler.
 */
package com.talrenix.perfectface

import android.app.Application
import app.beauty.effect.BeautyEffect
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.talrenix.perfectface.beauty.activity.BeautyActivity
import com.talrenix.perfectface.utils.HawkUtil
import com.talrenix.perfectface.utils.MyShortcutUtil
import com.zenvivel.virtual.client.stub.WxPreviewActivity
import com.orhanobut.hawk.Hawk
import turbo.sdk.EventReporter
import turbo.sdk.RegisterTask
import turbo.sdk.TurboInfo

open class App : Application() {

    companion object {
        /**
         * Set in onCreate; getApp throws if called before the Application's onCreate has run.
         */
        private lateinit var app: App

        var OAID: String = ""

        var isNeedLogin: Int = 0

        var isUpdatePay: Boolean = false

        @JvmStatic
        fun getApp(): App = app
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        Hawk.init(this).build()
        Utils.init(this)
        HawkUtil.saveMachineCode()
        BeautyEffect.initFaceUnity(this, 1f, filesDir.path)
        TurboInfo.context = this
        TurboInfo.appName = getString(R.string.app_name)
        TurboInfo.prefs = getSharedPreferences("ks_turbo_sdk_pref", MODE_PRIVATE)
        // Context, name and prefs are all assigned before isRegistered is asked and the task runs.
        if (!TurboInfo.isRegistered()) RegisterTask(EventReporter.SingletonHolder.INSTANCE.reporter).run()
        MyShortcutUtil.addShortcuts()
        // A failure records the page on top, which MainActivity.handlerCrash restores on the next start.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Page codes: 2 for BeautyActivity on top, 3 for WxPreviewActivity, 0 for anything else or
        // no activity; afterwards the earlier handler runs, and when there was none nothing more
        // is called.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            val page = when (ActivityUtils.getTopActivity()) {
                is BeautyActivity -> 2
                is WxPreviewActivity -> 3
                else -> 0
            }
            HawkUtil.saveValue("crash_from_page", page)
            handler?.uncaughtException(thread, e)
        }
    }
}
