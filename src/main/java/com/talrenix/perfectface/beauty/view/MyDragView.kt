/*
 * Floating, draggable star button shown in its own application window over an activity. The
 * constructor sizes it from screen density, adds it to the WindowManager at the right edge,
 * vertically centred, then hides it, so show() must be called before it appears. onTouchEvent
 * tells a tap from a drag: a tap calls the click listener, while a drag moves the window with the
 * finger through wmParams and, on release, snaps it to the nearer side. destory() takes the window
 * away again.
 */
package com.talrenix.perfectface.beauty.view

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.talrenix.perfectface.R
import com.talrenix.perfectface.virtual.utils.DensityUtil

/**
 * mClickListener is invoked only on a tap that never crossed the drag threshold.
 */
class MyDragView(activity: Activity, var mClickListener:OnClickListener?) : AppCompatImageView(activity) {

    private var buttonSize = 0
    /**
     * Screen size in pixels, captured once in init; all later positioning math uses these values.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Touch point inside the view at ACTION_DOWN, so the window's corner follows the finger at the
     * same offset while dragging.
     */
    private var mTouchStartX = 0f
    private var mTouchStartY = 0f
    private var rawX = 0f
    private var rawY = 0f
    /**
     * Becomes true once a gesture moves past the threshold and stays true until ACTION_UP resets
     * it.
     */
    private var isScroll = false

    private var mWindowManager: WindowManager
    /**
     * Window parameters shared by every position update; x and y are edited in place, then passed
     * to updateViewLayout.
     */
    private var wmParams = WindowManager.LayoutParams()

    init {
        setImageResource(R.mipmap.icon_beauty_star)
        mWindowManager =
            activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        buttonSize = buttonSize(dm.densityDpi)
        screenWidth = mWindowManager.defaultDisplay.width
        screenHeight = mWindowManager.defaultDisplay.height
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        wmParams.format = PixelFormat.RGBA_8888
        wmParams.gravity = Gravity.LEFT or Gravity.TOP
        // FLAG_NOT_FOCUSABLE keeps key focus with the window behind the button.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        wmParams.width = buttonSize
        wmParams.height = buttonSize
        // `shr` binds looser than `-`, so this is (screenHeight - buttonSize) / 2, which centres the
        // button vertically. For example, (1920 - 96) / 2 = 912.
        wmParams.y = screenHeight - buttonSize shr 1
        // Starts at the right edge, inset by 10 dp converted through DensityUtil.
        wmParams.x = screenWidth - buttonSize - DensityUtil.dp2px(10f)
        mWindowManager.addView(this@MyDragView, wmParams)
        hide()
    }

    fun destory() {
        hide()
        // Removes the window synchronously, undoing the addView in init.
        mWindowManager.removeViewImmediate(this)
    }

    fun hide() {
        visibility=View.GONE
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        rawX = event.rawX
        rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchStartX = event.x
                mTouchStartY = event.y
            }
            // Dragging starts only when the finger has moved more than half the button size from
            // its down point on either axis; with a 96 px button, that means more than 48 px.
            MotionEvent.ACTION_MOVE -> {
                if (isScroll) {
                    updateViewPosition()
                    isScroll = true
                } else if (Math.abs(mTouchStartX - event.x) > buttonSize / 2
                    || Math.abs(mTouchStartY - event.y) > buttonSize / 2
                ) {
                    updateViewPosition()
                    isScroll = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isScroll) {
                    autoView()
                } else {
                    mClickListener?.onClick(this@MyDragView)
                }
                isScroll = false
                mTouchStartY = 0f
                mTouchStartX = 0f
            }
        }
        // Consuming every event is what lets ACTION_MOVE and ACTION_UP reach this view.
        return true
    }

    fun show() {
        // isShown is true only when this view and every ancestor are visible.
        if (isShown) {
            return
        }
        visibility = View.VISIBLE
    }

    private fun updateViewPosition() {
        wmParams.x = (rawX - mTouchStartX).toInt()
        // The window's y is lifted by a twenty-fifth of the screen height; on a 1920 px screen,
        // that is 76 px above the raw finger position minus the touch offset.
        wmParams.y = (rawY - mTouchStartY - screenHeight / 25).toInt()
        mWindowManager.updateViewLayout(this, wmParams)
    }

    private fun autoView() {
        val viewLocation = IntArray(2)
        getLocationOnScreen(viewLocation)
        // Comparing the left edge with screenWidth / 2 - width / 2 tests the view's centre against
        // the screen's centre; on a 1080 px screen with a 96 px view, the cut is at 492.
        if (viewLocation[0] < screenWidth / 2 - width / 2) {
            updateViewPosition(LEFT)
        } else {
            updateViewPosition(RIGHT)
        }
    }

    /**
     * Only the axis for the chosen side is changed; the other coordinate keeps its last dragged
     * value.
     */
    private fun updateViewPosition(position: Int) {
        when (position) {
            TOP -> {
                wmParams.y = 0
            }
            LEFT -> {
                wmParams.x = DensityUtil.dp2px(10f)
            }
            RIGHT -> {
                wmParams.x = screenWidth - buttonSize - DensityUtil.dp2px(10f)
            }
            BUTTOM -> {
                wmParams.y = screenHeight - buttonSize
            }
        }
        mWindowManager.updateViewLayout(this@MyDragView, wmParams)
    }

    /**
     * Maps densityDpi to a pixel size by density bucket: 320 dpi (XHIGH) gives 96, 400 dpi falls
     * into XXHIGH and gives 108, and anything above XXHIGH also gives 108.
     */
    private fun buttonSize(densityDpi: Int): Int {
        return when {
            densityDpi <= DisplayMetrics.DENSITY_LOW -> {
                36
            }
            densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> {
                48
            }
            densityDpi <= DisplayMetrics.DENSITY_HIGH -> {
                72
            }
            densityDpi <= DisplayMetrics.DENSITY_XHIGH -> {
                96
            }
            densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> {
                108
            }
            else -> {
                108
            }
        }
    }

    companion object {
        private const val LEFT = 0
        private const val RIGHT = 1
        private const val TOP = 3
        private const val BUTTOM = 4

    }
}
