package com.talrenix.perfectface.virtual.repo

import app.effect.clone.host.env.AppEnvironment
import com.talrenix.perfectface.App
import com.talrenix.perfectface.virtual.model.PackageAppData

/**
 * The apps installed in the virtual space as PackageAppData, made once per package.
 */
class PackageAppDataStorage private constructor() {
    private val packages = HashMap<String, PackageAppData>()

    companion object {
        private val instance = PackageAppDataStorage()

        fun get(): PackageAppDataStorage = instance
    }

    fun acquire(packageName: String): PackageAppData? {
        synchronized(packages) {
            packages[packageName]?.let { return it }
            val info = AppEnvironment.instance.getInstalledAppInfo(packageName, 0) ?: return null
            return PackageAppData(App.getApp(), info).also { packages[packageName] = it }
        }
    }
}
