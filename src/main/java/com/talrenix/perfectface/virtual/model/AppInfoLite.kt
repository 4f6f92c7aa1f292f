package com.talrenix.perfectface.virtual.model

import android.net.Uri
import java.io.File

/**
 * A package file to install into the virtual space.
 */
class AppInfoLite(val packageName: String, val path: String, val label: String, val notCopyApk: Boolean) {
    val uri: Uri
        get() = Uri.fromFile(File(path))
}
