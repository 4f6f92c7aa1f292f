/*
 * Reports whether a permission flow ended with everything granted or with a denial.
 */
package com.talrenix.perfectface.utils

interface PermissionCallback {

    fun onAllPermissionOk()

    fun onPermissionDenied()
}
