/*
 * Describes a title bar: its constructor parameters carry the icons, texts, colors, click actions
 * and top spacing, with resource-based defaults.
 */
package com.talrenix.perfectface.viewmodel

import android.graphics.drawable.Drawable

import com.talrenix.perfectface.R
import com.talrenix.perfectface.utils.getDrawable
import com.talrenix.perfectface.utils.getResColor

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.Utils

class TitleViewModel(
    var leftDrawable: Drawable? = getDrawable(R.mipmap.icon_back),
    var leftAction: (() -> Unit)? = null,
    var title: String = "",
    var titleColor: Int = getResColor(R.color.color_333),
    var rightText: String = "",
    var rightDrawable: Drawable? = null,
    var rightAction: (() -> Unit)? = null,
    var background: Int = getResColor(R.color.colorTransparent),
    var showMarginTop: Boolean = true,
    // defaults to the system status bar height
    var marginHeight: Int = Utils.getApp().resources.run {
        /**
         * Looks up the platform's status_bar_height dimension by name at construction time and
         * converts it to pixels.
         */
        getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
    },
    var isVisible : Int = 0
){

    // These observable copies take only the constructor values; later writes to title,
    // rightDrawable or isVisible do not update them.
    var mTitle = ObservableField<String>(title)
    var mRightDrawable: ObservableField<Drawable?> = ObservableField(rightDrawable)
    var mIsVisible: ObservableField<Int> = ObservableField(isVisible)

}
