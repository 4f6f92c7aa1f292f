package com.talrenix.perfectface.virtual.model

/**
 * An app in the virtual space as one of its further users has it.
 */
class MultiplePackageAppData(val appInfo: PackageAppData?, override val userId: Int) : AppData {
    override val packageName: String? = appInfo?.packageName
    override val name: String? = appInfo?.name
    override var isLoading = false
    override var isFirstOpen = false
}
