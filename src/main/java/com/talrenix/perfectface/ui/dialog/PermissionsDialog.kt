/*
 * Shows the start-permissions dialog so that it cannot be closed with back or an outside tap, then
 * passes the optional callback to its view model once the dialog is showing.
 */
package com.talrenix.perfectface.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.view.BaseDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.viewmodel.PermissionsDialogViewModel

/**
 * 提示用户获取权限
 */
class PermissionsDialog(activity: AppCompatActivity) :
    BaseDialog<PermissionsDialogViewModel>(
        R.layout.dialog_start_permissions,
        PermissionsDialogViewModel::class.java,
        activity,
        R.style.commonDialogStyle
    ) {

    fun showDialog(callback: DialogCallback? = null) {
        show()
        setCancelable(false)
        mRealVM.initView(callback)
    }
}
