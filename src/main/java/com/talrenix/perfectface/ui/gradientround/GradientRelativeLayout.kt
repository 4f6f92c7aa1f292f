package com.talrenix.perfectface.ui.gradientround

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 描述  圆角+渐变 RelativeLayout
 */
class GradientRelativeLayout: RelativeLayout {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        background = RoundViewUtil.init(context, attrs)
    }
}
