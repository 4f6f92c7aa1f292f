package com.talrenix.perfectface.viewmodel

import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableStringBuilder
import android.widget.ImageView

import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel
import com.talrenix.perfectface.ui.listener.DialogCallback

import g.k.i_2

class CommonDialogViewModel(app: Application) : BaseLayoutViewModel(app) {

    private var mDialogCallback: DialogCallback? = null
    var mTitle: i_2<String> = i_2()
    var mContent: i_2<SpannableStringBuilder> = i_2()
    var mConfirmText: i_2<String> = i_2()
    var mCancelText: i_2<String> = i_2()
    //是否显示  加载进度
    var mShowLoading: i_2<Boolean> = i_2(false)
    //是否显示  权限检测解释
    var mShowPermissionBody: i_2<Boolean> = i_2(false)

    private var mIvLoading : ImageView? = null

    override fun onModelBind() {
        super.onModelBind()
    }

    fun setLodingView(loading : ImageView?){
        mIvLoading = loading
    }

    /**
     * Each call replaces the callback, so only the most recent dialog caller receives clicks.
     */
    fun initView(title: String?, content: SpannableStringBuilder, confirmText: String?, cancelText: String?, mDialogCallback: DialogCallback?) {
        // The check uses reference inequality, so a new but equal string still triggers
        // notifyChange, while passing the same instance skips it.
        if (title !== mTitle.a) {
            mTitle.a = title
            mTitle.notifyChange()
        }
        if (content !== mContent.a) {
            mContent.a = content
            mContent.notifyChange()
        }
        if (confirmText !== mConfirmText.a) {
            mConfirmText.a = confirmText
            mConfirmText.notifyChange()
        }

        if (cancelText !== mCancelText.a) {
            mCancelText.a = cancelText
            mCancelText.notifyChange()
        }
        this.mDialogCallback = mDialogCallback
        // The value passed is true only when the content contains this fixed text; matching is
        // exact and case-sensitive.
        mShowLoading.f(content.contains("美颜组件"))
        (mIvLoading?.drawable as AnimationDrawable).start()
    }

    fun confirmClick() {
        mDialogCallback?.onConfirm()
    }

    fun cancelClick() {
        mDialogCallback?.onCancel()
    }

}
