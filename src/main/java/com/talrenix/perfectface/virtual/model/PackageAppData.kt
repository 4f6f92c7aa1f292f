package com.talrenix.perfectface.virtual.model

import android.content.Context
import com.zenvivel.virtual.remote.InstalledAppInfo

/**
 * An app in the virtual space as its first user (0) has it, named by its package's label.
 */
class PackageAppData(context: Context, info: InstalledAppInfo) : AppData {
    override val userId = 0
    override val packageName: String? = info.packageName
    override val name: String?
    override var isLoading = false
    override var isFirstOpen = false

    init {
        val archive = context.packageManager.getPackageArchiveInfo(info.apkPath, 0)?.applicationInfo
        name = archive?.let {
            it.sourceDir = info.apkPath
            it.publicSourceDir = info.apkPath
            it.nonLocalizedLabel?.toString() ?: runCatching { it.loadLabel(context.packageManager).toString() }.getOrNull()
        } ?: info.packageName
    }
}
