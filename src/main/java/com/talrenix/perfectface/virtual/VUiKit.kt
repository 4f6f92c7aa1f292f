package com.talrenix.perfectface.virtual

import org.jdeferred.android.AndroidDeferredManager

/**
 * Work off the UI thread whose results come back on it.
 */
object VUiKit {
    private val deferredManager = AndroidDeferredManager()

    fun defer(): AndroidDeferredManager = deferredManager
}
