/*
 * A ConstraintLayout whose background is always replaced, during construction, by the drawable
 * that RoundViewUtil.init builds from the layout attributes.
 */
package com.talrenix.perfectface.ui.gradientround

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 描述  圆角+渐变 ViewGroup
 *
 */
class GradientConstraintLayout: ConstraintLayout {
    constructor(context: Context): this(context, null)
    /**
     * The superclass reads attrs first, so this assignment overrides any background set in XML.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        background = RoundViewUtil.init(context, attrs)
    }
}
