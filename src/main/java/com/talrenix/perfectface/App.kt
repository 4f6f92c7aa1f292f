package com.talrenix.perfectface

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk

class App : Application() {

    companion object {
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
    }
}
