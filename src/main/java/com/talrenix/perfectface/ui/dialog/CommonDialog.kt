/*
 * Shows a dialog whose text, buttons and loading image are driven by its view model. showDialog
 * calls show() first so that the layout exists before findViewById looks up the views, applies
 * cancelable, and prepares the content view for links before the view model fills in the title,
 * content, button texts and callback.
 */
package com.talrenix.perfectface.ui.dialog

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.view.BaseDialog
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.viewmodel.CommonDialogViewModel

/**
 * 带loading动画的弹框
 */
class CommonDialog(activity: AppCompatActivity) :
    BaseDialog<CommonDialogViewModel>(
        R.layout.dialog_common,
        CommonDialogViewModel::class.java,
        activity,
        R.style.commonDialogStyle
    ) {

    /**
     * 显示操作详细
     * @param title String?  标题
     * @param content SpannableStringBuilder  提示文字
     * @param confirmText String?  确认按钮文字
     * @param cancelText String?  取消按钮文字
     * @param callback DialogCallback?  回调
     */
    fun showDialog(
        title: String? = null,
        content: SpannableStringBuilder,
        confirmText: String? = null,
        cancelText: String? = null,
        callback: DialogCallback? = null,
        cancelable: Boolean = false
    ) {
        show()
        setCancelable(cancelable)
        mRealVM.setLodingView(findViewById<ImageView>(R.id.iv_loading))
        // LinkMovementMethod lets clickable spans inside the content respond to taps.
        findViewById<TextView>(R.id.tv_d_content).movementMethod = LinkMovementMethod.getInstance()
        mRealVM.initView(title, content, confirmText, cancelText, callback)
    }
}
