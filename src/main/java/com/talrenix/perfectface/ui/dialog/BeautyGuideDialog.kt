/*
 * Shows a three-page banner guide in a dialog and steps through it with a single button. The page
 * listener keeps the button label in step with the selected page, and the click handler moves
 * forward one page per tap. On the last page a tap closes the dialog and then calls the confirm
 * callback, which showDialog stores before showing the dialog without back-key or outside-tap
 * cancel.
 */
package com.talrenix.perfectface.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.talrenix.perfectface.R
import com.talrenix.perfectface.base.view.BaseDialog
import com.talrenix.perfectface.ui.adapter.MultipleTypesAdapter
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.viewmodel.BeautyGuideDialogViewModel
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.dialog_beauty_guide.*

class BeautyGuideDialog(activity: AppCompatActivity) :
    BaseDialog<BeautyGuideDialogViewModel>(
        R.layout.dialog_beauty_guide,
        BeautyGuideDialogViewModel::class.java,
        activity,
        R.style.commonDialogStyle
    ) {
    private var mActivity = activity

    private var mDialogCallback: DialogCallback? = null

    override fun onViewInit() {
        // The three items give pages 0 to 2, and both the listener and the click handler rely on
        // that count.
        banner.setAdapter(MultipleTypesAdapter(mActivity, mutableListOf(1, 2, 3)))
        banner.setIndicator(RectangleIndicator(mActivity))

        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 2 is the last page, so it gets its own label and every other page shares
                // one.
                if (position == 2) {
                    tv_btn.text = "登录微信"
                } else {
                    tv_btn.text = "下一步"
                }
            }
        })

        tv_btn.setOnClickListener {
            when (banner.currentItem) {
                0 -> {
                    banner.setCurrentItem(1)
                }
                1 -> {
                    banner.setCurrentItem(2)
                }
                2 -> {
                    dismiss()
                    mDialogCallback?.onConfirm()
                }
            }
        }
    }

    fun showDialog(callback: DialogCallback? = null) {
        mDialogCallback = callback
        show()
        setCancelable(false)
    }
}
