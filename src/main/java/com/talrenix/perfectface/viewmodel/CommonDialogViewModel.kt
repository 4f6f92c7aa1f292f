/*
 * Backs a general dialog: initView pushes the title, content and button labels into observable
 * fields for data binding, stores the click callback and decides whether the loading indicator
 * shows. setLodingView should be called before initView, because the spinner animation is only
 * started inside initView.
 */
package com.talrenix.perfectface.viewmodel

import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableStringBuilder
import android.widget.ImageView

import com.talrenix.perfectface.base.viewmodel.BaseLayoutViewModel
import com.talrenix.perfectface.ui.listener.DialogCallback

import androidx.databinding.ObservableField

class CommonDialogViewModel(app: Application) : BaseLayoutViewModel(app) {

    private var mDialogCallback: DialogCallback? = null
    var mTitle: ObservableField<String> = ObservableField()
    var mContent: ObservableField<SpannableStringBuilder> = ObservableField()
    var mConfirmText: ObservableField<String> = ObservableField()
    var mCancelText: ObservableField<String> = ObservableField()
    //是否显示  加载进度
    var mShowLoading: ObservableField<Boolean> = ObservableField(false)
    //是否显示  权限检测解释
    var mShowPermissionBody: ObservableField<Boolean> = ObservableField(false)

    /**
     * Kept only so initView can start its frame animation; it stays null, and the animation is
     * skipped, when setLodingView was never called.
     */
    private var mIvLoading : ImageView? = null

    override fun onModelBind() {
        super.onModelBind()
    }

    fun setLodingView(loading : ImageView?){
        mIvLoading = loading
    }

    fun initView(title: String?, content: SpannableStringBuilder, confirmText: String?, cancelText: String?, mDialogCallback: DialogCallback?) {
        // The check uses reference inequality, so a new but equal string still triggers
        // a change notice, while passing the same instance skips it.
        if (title !== mTitle.get()) {
            mTitle.set(title)
        }
        if (content !== mContent.get()) {
            mContent.set(content)
        }
        if (confirmText !== mConfirmText.get()) {
            mConfirmText.set(confirmText)
        }

        if (cancelText !== mCancelText.get()) {
            mCancelText.set(cancelText)
        }
        this.mDialogCallback = mDialogCallback
        // Loading shows only when the content contains the fixed marker phrase, and any other text
        // turns it off again; the spinner is started either way if its drawable is an
        // AnimationDrawable.
        mShowLoading.set(content.contains("美颜组件"))
        (mIvLoading?.drawable as? AnimationDrawable)?.start()
    }

    fun confirmClick() {
        mDialogCallback?.onConfirm()
    }

    fun cancelClick() {
        mDialogCallback?.onCancel()
    }

}
