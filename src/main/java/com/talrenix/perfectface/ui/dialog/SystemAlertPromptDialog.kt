/*
 * Shows the floating-window dialog and passes the optional callback to its view model after
 * show(); unlike the other dialogs here, it does not call setCancelable.
 */
package com.talrenix.perfectface.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.view.BaseDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.viewmodel.AlertDialogViewModel

class SystemAlertPromptDialog(activity: AppCompatActivity) :
    BaseDialog<AlertDialogViewModel>(
        R.layout.dialog_open_floating_window,
        AlertDialogViewModel::class.java,
        activity,
        R.style.commonDialogStyle
    ) {

    fun showDialog(callback: DialogCallback? = null) {
        show()
        mRealVM.setListener(callback)
    }
}
