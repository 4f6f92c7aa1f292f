package com.talrenix.perfectface.ui.gradientround

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import com.talrenix.perfectface.R

/**
 * 描述  圆角+渐变 背景
 */
object RoundViewUtil {
    /**
     * The background the Gradient views draw: corners of gr_radius, filled with gr_startColor, or
     * from gr_startColor on the left to gr_endColor on the right when gr_endColor is given.
     */
    fun init(context: Context, attrs: AttributeSet?): Drawable {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientRound)
        val radius = a.getDimension(R.styleable.GradientRound_gr_radius, 0f)
        val startColor = a.getColor(R.styleable.GradientRound_gr_startColor, Color.TRANSPARENT)
        val endColor = a.getColor(R.styleable.GradientRound_gr_endColor, startColor)
        a.recycle()
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
            cornerRadius = radius
        }
    }
}
