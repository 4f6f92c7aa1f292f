/*
 * Checks and requests runtime permissions through PermissionManager. The Boolean checks only read
 * the current grant state. checkStoragePer with an activity shows a CommonDialog when storage
 * access is missing, and confirming it leads to applyStoragePermission. That method requests the
 * permissions and, for some refusals, opens app settings and checks again when the user comes
 * back. Outcomes reach the caller through PermissionCallback, and nothing is reported when the
 * callback is null.
 */
package com.talrenix.perfectface.utils

import android.Manifest
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.R
import com.talrenix.perfectface.ui.dialog.CommonDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import libs.permission.core.api.PermissionManager
import libs.permission.core.api.callback.AppSettingsCallback
import libs.permission.core.api.callback.PermissionsListener
import libs.permission.core.api.model.Permission
import libs.permission.core.api.model.PermissionGroup

object PermissionUtil {


    /**
     * 检测所有的权限
     */
    fun checkAllPer():Boolean {
        val allPermissions = PermissionManager.getInstance().checkPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Returns false at the first permission not granted, and true only when all three are
        // granted.
        for (permission in allPermissions) {
            if (!permission.isGranted()) {
                return false
            }
        }
        return true
    }

    fun checkCameraPermission() {
        // Requests camera, storage and phone-state permissions together; both listener methods are
        // empty, so no result is passed back.
        val permissionsList = PermissionGroup(arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
            ))
        PermissionManager.getInstance().checkAndRequestPermissions(permissionsList, object : PermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
            }

            override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
            }
        })
    }

    /**
     * 检测存储权限
     */
    fun checkStoragePer(): Boolean {
        val allPermissions = PermissionManager.getInstance()
            .checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (permission in allPermissions) {
            if (!permission.isGranted()) {
                return false
            }
        }
        return true
    }

    fun checkPhoneStatePer(): Boolean {
        // Reads only READ_PHONE_STATE and never requests it.
        val onePermission = PermissionManager.getInstance().checkSinglePermission(Manifest.permission.READ_PHONE_STATE)
        return onePermission.isGranted()
    }

    /**
     * 检测存储权限，并在未有权限时弹出对话框提示
     */
    fun checkStoragePer(activity: AppCompatActivity, callback:PermissionCallback?) {
        val allPermissions = PermissionManager.getInstance()
            .checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Both storage entries must be granted; otherwise the explanatory dialog is shown instead
        // of requesting at once.
        if (allPermissions[0].isGranted() && allPermissions[1].isGranted()) {
            callback?.onAllPermissionOk()
        } else showStoragePerDialog(activity, callback)
    }

    /**
     * 显示权限弹窗
     */
    private fun showStoragePerDialog(activity: AppCompatActivity, callback:PermissionCallback?) {
        val view = CommonDialog(activity)
        view.showDialog(
            "重要权限未开启",
            SpannableStringBuilder(StringBuilder("必须获取手机状态权限和储存权限，以保证")
                .append(getResString(R.string.app_name))
                .append("功能正常使用").toString()),
            "继续授权",
            "取消",
            object : DialogCallback {
                override fun onConfirm() {
                    view.dismiss()
                    // Dismisses the dialog first, then starts the request flow.
                    applyStoragePermission(callback)
                }

                override fun onCancel() {
                    view.dismiss()
                    // Cancel reports a denial without requesting anything.
                    callback?.onPermissionDenied()
                }
            }
        )
    }

    /**
     * 申请存储权限
     */
    internal fun applyStoragePermission(callback:PermissionCallback?) {
        val permissionsList = PermissionGroup(arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        PermissionManager.getInstance().checkAndRequestPermissions(permissionsList, object : PermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                callback?.onAllPermissionOk()
            }

            override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                // The first refused permission whose shouldRationale() is false sends the user to
                // app settings instead of reporting a denial at once. The return below prevents a
                // second settings launch and the denial call.
                for (permission in refusedPermissions) {
                    if (!permission.shouldRationale()) {
                        val permissionManager = PermissionManager.getInstance()
                        // 回调时重新检测存储权限
                        permissionManager.goApplicationSettings(AppSettingsCallback { intent ->
                                if (checkStoragePer())
                                    callback?.onAllPermissionOk()
                                else
                                    callback?.onPermissionDenied()
                            })
                        return
                    }
                }
                // Reached only when every refused permission still returns true from
                // shouldRationale(), or when the refused array is empty.
                callback?.onPermissionDenied()
            }
        })
    }
}
