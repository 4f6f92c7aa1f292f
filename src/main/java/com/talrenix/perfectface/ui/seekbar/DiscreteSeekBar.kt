package com.talrenix.perfectface.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * 整数刻度的滑动条，最小值可以为负数（如 -50..50）
 */
class DiscreteSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangeListener {
        fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: DiscreteSeekBar)
        fun onStopTrackingTouch(seekBar: DiscreteSeekBar)
    }

    private var mMin = 0
    private var mMax = 100
    private var mProgress = 0
    private var mListener: OnProgressChangeListener? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 8 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#66FFFFFF"); strokeWidth = 2 * density
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFF6A8B"); strokeWidth = 2 * density
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun getMin(): Int = mMin

    fun setMin(min: Int) {
        mMin = min
        if (mMax < mMin) mMax = mMin
        if (mProgress < mMin) setProgress(mMin, false)
        invalidate()
    }

    fun getMax(): Int = mMax

    fun setMax(max: Int) {
        mMax = max
        if (mMin > mMax) mMin = mMax
        if (mProgress > mMax) setProgress(mMax, false)
        invalidate()
    }

    fun getProgress(): Int = mProgress

    fun setProgress(progress: Int) {
        setProgress(progress, false)
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        mListener = listener
    }

    private fun setProgress(progress: Int, fromUser: Boolean) {
        val value = progress.coerceIn(mMin, mMax)
        if (value != mProgress) {
            mProgress = value
            mListener?.onProgressChanged(this, value, fromUser)
            invalidate()
        }
    }

    private fun trackStart() = paddingLeft + thumbRadius

    private fun trackEnd() = width - paddingRight - thumbRadius

    private fun thumbX(): Float {
        val range = mMax - mMin
        val fraction = if (range == 0) 0f else (mProgress - mMin).toFloat() / range
        return trackStart() + (trackEnd() - trackStart()) * fraction
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        val x = thumbX()
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint)
        canvas.drawLine(trackStart(), cy, x, cy, progressPaint)
        canvas.drawCircle(x, cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                mListener?.onStartTrackingTouch(this)
                trackTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> trackTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                trackTo(event.x)
                mListener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    private fun trackTo(x: Float) {
        val length = trackEnd() - trackStart()
        if (length <= 0f) return
        val fraction = ((x - trackStart()) / length).coerceIn(0f, 1f)
        setProgress(mMin + (fraction * (mMax - mMin)).roundToInt(), true)
    }
}
