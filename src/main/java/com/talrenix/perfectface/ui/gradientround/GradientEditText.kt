/*
 * An AppCompatEditText that takes its background from RoundViewUtil.init and the XML attributes.
 */
package com.talrenix.perfectface.ui.gradientround

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * 圆角+渐变 EditText
 */
class GradientEditText: AppCompatEditText {
    constructor(context: Context) : this(context, null)
    /**
     * This runs after the superclass has applied attrs, so the assignment replaces any XML
     * background.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = RoundViewUtil.init(context, attrs)
    }
}
