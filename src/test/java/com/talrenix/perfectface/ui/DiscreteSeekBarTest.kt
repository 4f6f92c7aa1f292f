/*
 * Sets a negative range on DiscreteSeekBar, then drives it with a tap. It checks that an
 * out-of-range value is clamped, that a touch at the middle of the laid-out bar gives the middle
 * value, and in what order the listener hears each step.
 */
package com.talrenix.perfectface.ui

import android.os.SystemClock
import android.view.MotionEvent
import com.talrenix.perfectface.ui.seekbar.DiscreteSeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscreteSeekBarTest {

    @Test
    fun negativeMinimumClampsAndTracksTouch() {
        val bar = DiscreteSeekBar(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        bar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                events += "$value/$fromUser"
            }
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) { events += "start" }
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) { events += "stop" }
        })
        // as the beauty panels set it: min, max, then progress + min
        bar.setMin(-50)
        bar.setMax(50)
        // -80 is below the minimum of -50, so it is clamped to -50; this programmatic change
        // reaches the listener as "-50/false".
        bar.setProgress(-80)
        assertEquals(-50, bar.getProgress())

        // A width of 400 puts x 200 at the middle of the bar, and the middle of -50..50 is 0.
        bar.layout(0, 0, 400, 40)
        val t = SystemClock.uptimeMillis()
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 20f, 0))
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200f, 20f, 0))
        assertEquals(0, bar.getProgress())
        // Order: the clamped set, start on ACTION_DOWN, the touched value marked fromUser, then
        // stop on ACTION_UP.
        assertEquals(listOf("-50/false", "start", "0/true", "stop"), events)
    }
}
