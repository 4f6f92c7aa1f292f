package com.talrenix.perfectface

import java.io.File

/**
 * The app as Robolectric starts it (robolectric.properties): Android gives every installed app its
 * native-library folder, which App.onCreate's engine setup reads; Robolectric leaves it unset.
 */
class TestApp : App() {
    override fun onCreate() {
        applicationInfo.nativeLibraryDir = File(applicationInfo.dataDir, "lib").path
        super.onCreate()
    }
}
