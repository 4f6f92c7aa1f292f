/*
 * A TextView whose background comes from RoundViewUtil.init in both constructors; there is no
 * context-only constructor, so code must pass attrs, which may be null.
 */
package com.talrenix.perfectface.ui.gradientround

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 描述  圆角+渐变 TextView
 *
 */
class GradientTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        background = RoundViewUtil.init(context, attrs)
    }
    /**
     * defStyleAttr reaches only the superclass, because init receives just context and attrs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        background = RoundViewUtil.init(context, attrs)
    }
}
