/*
 * App-wide settings and paths: a server-set permission flag, the support page address, the version
 * name and the archive location under the files directory.
 */
package com.talrenix.perfectface.base

import com.talrenix.perfectface.App

object AppConstant {

    /** 服务端下发：是否先要求权限再使用功能 */
    var permissionSwitch: Boolean = false

    /** 客服页 */
    const val URL_SERVICE = "http://app.example/page/serviceView?appid=5"

    /**
     * Asks PackageManager on each read and needs App.onCreate to have run first.
     */
    val appVersionName: String
        get() = App.getApp().packageManager.getPackageInfo(App.getApp().packageName, 0).versionName

    /** 微信安装包的目录与文件 */
    val ARCHIVE_FILE_DIR: String
        get() = App.getApp().filesDir.absolutePath + "/archive/"

    val ARCHIVE_FILE_PATH: String
        get() = ARCHIVE_FILE_DIR + "wechat.apk"
}
