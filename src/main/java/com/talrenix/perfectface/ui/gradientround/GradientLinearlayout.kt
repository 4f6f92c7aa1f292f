package com.talrenix.perfectface.ui.gradientround

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 描述  圆角+渐变 LinearLayout
 */
class GradientLinearlayout: LinearLayout {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        background = RoundViewUtil.init(context, attrs)
    }
}
