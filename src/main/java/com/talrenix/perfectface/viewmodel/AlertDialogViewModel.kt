/*
 * Holds an optional DialogCallback and forwards the dialog's confirm and cancel clicks to it;
 * setListener must run first, since clicks before it, or after passing null, do nothing.
 */
package com.talrenix.perfectface.viewmodel

import android.app.Application

import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel
import com.talrenix.perfectface.ui.listener.DialogCallback

class AlertDialogViewModel(app: Application) : BaseLayoutViewModel(app) {

    private var mDialogCallback: DialogCallback? = null

    override fun onModelBind() {
        super.onModelBind()
    }

    fun setListener(mDialogCallback: DialogCallback?) {
        this.mDialogCallback = mDialogCallback
    }

    fun confirmClick() {
        mDialogCallback?.onConfirm()
    }

    fun cancelClick() {
        mDialogCallback?.onCancel()
    }

}
