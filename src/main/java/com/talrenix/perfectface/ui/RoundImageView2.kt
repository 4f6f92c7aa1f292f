/*
 * An image view that clips its drawing to a rounded rectangle with corners of radius pixels.
 * onLayout stores the view's size, and onDraw builds the clip path from that stored size before
 * the image is drawn, so the clip follows the latest layout.
 */
package com.talrenix.perfectface.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talrenix.perfectface.virtual.utils.DensityUtil

class RoundImageView2 @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context!!, attrs, defStyleAttr) {

    /**
     * Corner size in pixels, taken from 14 dp; a new value takes effect on the next draw.
     */
    var radius = DensityUtil.dp2px(14f).toFloat()
    var width = 0f
    var height = 0f


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // cache the measured size as floats for clipping
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping is skipped when either side is not larger than the radius, so with a 42px
        // radius a 30px-high view draws with square corners.
        if (width > radius && height > radius) {
            val path = Path()
            path.moveTo(radius, 0f)
            path.lineTo(width - radius, 0f)
            // Each corner is a quadratic curve with its control point at the sharp corner, so it
            // is a smooth bend rather than an exact circular arc.
            path.quadTo(width, 0f, width, radius)
            path.lineTo(width, height - radius)
            path.quadTo(width, height, width - radius, height)
            path.lineTo(radius, height)
            path.quadTo(0f, height, 0f, height - radius)
            path.lineTo(0f, radius)
            path.quadTo(0f, 0f, radius, 0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

}
