/*
 * Relays confirm and cancel clicks to the DialogCallback stored by initView; until initView is
 * called with a non-null callback, both click handlers silently do nothing.
 */
package com.talrenix.perfectface.viewmodel

import android.app.Application

import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel
import com.talrenix.perfectface.ui.listener.DialogCallback

class BeautyGuideDialogViewModel(app: Application) : BaseLayoutViewModel(app) {

    private var mDialogCallback: DialogCallback? = null

    override fun onModelBind() {
        super.onModelBind()

    }

    fun initView(mDialogCallback: DialogCallback?){
        this.mDialogCallback = mDialogCallback
    }

    fun confirmClick() {
        mDialogCallback?.onConfirm()
    }

    fun cancelClick() {
        mDialogCallback?.onCancel()
    }
}
