package app.effect.clone.host.env

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import app.account.ipc.AppManager
import app.virtual.core.server.ServiceProvider
import com.talrenix.perfectface.App
import com.zenvivel.virtual.remote.InstalledAppInfo
import com.zenvivel.virtual.remote.VAppInstallerParams
import com.zenvivel.virtual.remote.VAppInstallerResult

/**
 * The app's side of the virtual space: the activity on screen, the package the space has loaded,
 * and the space's app manager, reached through its binder.
 */
class AppEnvironment private constructor() {

    companion object {
        @JvmStatic
        val instance = AppEnvironment()

        /** The packages the space has loaded (installed there), by name; "" for none. */
        @JvmStatic
        val mCurPkgName: String
            get() = instance.getInstalledApps(0).joinToString(",") { it.packageName }
    }

    var currentActivity: Activity? = null

    val context: Context
        get() = App.getApp()

    fun getService(): AppManager = AppManager.Stub.Proxy(ServiceProvider.getService(context, ServiceProvider.APP))

    fun isEngineLaunched(): Boolean = ServiceProvider.getService(context, ServiceProvider.APP) != null

    fun isAppInstalled(packageName: String): Boolean = getService().isAppInstalled(packageName)

    fun isAppInstalledAsUser(userId: Int, packageName: String): Boolean =
        getInstalledAppInfo(packageName, 0)?.installedUsers?.contains(userId) == true

    fun getInstalledAppInfo(packageName: String, flags: Int): InstalledAppInfo? =
        getService().getInstalledAppInfo(packageName, flags)

    fun getInstalledApps(flags: Int): List<InstalledAppInfo> = getService().getInstalledApps(flags)

    fun installPackage(uri: Uri, params: VAppInstallerParams): VAppInstallerResult? = getService().installApp(uri, params)

    /** Launchable when its package holds an activity. */
    fun isPackageLaunchable(packageName: String): Boolean {
        val info = getInstalledAppInfo(packageName, 0) ?: return false
        val archive = context.packageManager.getPackageArchiveInfo(info.apkPath, PackageManager.GET_ACTIVITIES)
        return !archive?.activities.isNullOrEmpty()
    }

    /** The space runs every app in the app's own process: none in an extension process. */
    fun isRunInExtProcess(packageName: String): Boolean = false
}
