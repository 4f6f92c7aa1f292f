package com.talrenix.perfectface.utils

import android.Manifest
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.R
import com.talrenix.perfectface.ui.dialog.CommonDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import h.l.a.a.d

object PermissionUtil {


    /**
     * 检测所有的权限
     */
    fun checkAllPer():Boolean {
        val allPermissions = d.g().c(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (permission in allPermissions) {
            if (!permission.a()) {
                return false
            }
        }
        return true
    }

    fun checkCameraPermission() {
        val permissionsList = h.l.a.a.h.b(arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
            ))
        d.g().b(permissionsList, object : h.l.a.a.i.b {
            override fun onAllPermissionOk(allPermissions: Array<out h.l.a.a.h.a>) {
            }

            override fun onPermissionDenied(refusedPermissions: Array<out h.l.a.a.h.a>) {
            }
        })
    }

    /**
     * 检测存储权限
     */
    fun checkStoragePer(): Boolean {
        val allPermissions = d.g()
            .c(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (permission in allPermissions) {
            if (!permission.a()) {
                return false
            }
        }
        return true
    }

    fun checkPhoneStatePer(): Boolean {
        val onePermission = d.g().d(Manifest.permission.READ_PHONE_STATE)
        return onePermission.a()
    }

    /**
     * 检测存储权限，并在未有权限时弹出对话框提示
     */
    fun checkStoragePer(activity: AppCompatActivity, callback:PermissionCallback?) {
        val allPermissions = d.g()
            .c(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (allPermissions[0].a() && allPermissions[1].a()) {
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
                    applyStoragePermission(callback)
                }

                override fun onCancel() {
                    view.dismiss()
                    callback?.onPermissionDenied()
                }
            }
        )
    }

    /**
     * 申请存储权限
     */
    internal fun applyStoragePermission(callback:PermissionCallback?) {
        val permissionsList = h.l.a.a.h.b(arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        d.g().b(permissionsList, object : h.l.a.a.i.b {
            override fun onAllPermissionOk(allPermissions: Array<out h.l.a.a.h.a>) {
                callback?.onAllPermissionOk()
            }

            override fun onPermissionDenied(refusedPermissions: Array<out h.l.a.a.h.a>) {
                for (permission in refusedPermissions) {
                    if (!permission.b()) {
                        val permissionManager = d.g()
                        // 回调时重新检测存储权限
                        permissionManager.f(d.a(permissionManager, h.l.a.a.i.d { intent ->
                                if (checkStoragePer())
                                    callback?.onAllPermissionOk()
                            }))
                        break
                    }
                }
            }
        })
    }
}
