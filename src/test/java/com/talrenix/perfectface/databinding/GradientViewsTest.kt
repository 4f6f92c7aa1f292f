/*
 * Checks that the layouts' gradient views build their backgrounds as a GradientDrawable from their
 * attributes. Each layout is inflated with no parent, and the helper reads the drawable behind one
 * view id. Radius and colours are compared with what the XML sets.
 */
package com.talrenix.perfectface.databinding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.talrenix.perfectface.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GradientViewsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The cast fails the test at once if the view's background is not a GradientDrawable.
     */
    private fun background(root: View, id: Int) = root.findViewById<View>(id).background as GradientDrawable

    @Test
    fun gradientViewsDrawRoundedBackgroundsFromTheirAttributes() {
        val density = app.resources.displayMetrics.density
        val zhuxiao = LayoutInflater.from(app).inflate(R.layout.activity_zhuxiao, null)
        // start and end colour: a left-to-right gradient
        val logout = background(zhuxiao, R.id.tv_logout)
        // The radius is set in dp but read back in pixels, so it scales with density: at density
        // 1.5 it is 22 × 1.5 = 33 px.
        assertEquals(22 * density, logout.cornerRadius, 0.01f)
        assertArrayEquals(intArrayOf(Color.parseColor("#FFE0A060"), Color.parseColor("#FFD17420")), logout.colors)
        // start colour only: filled with it
        val dialog = LayoutInflater.from(app).inflate(R.layout.dialog_open_floating_window, null)
        assertArrayEquals(intArrayOf(Color.WHITE, Color.WHITE), background(dialog, R.id.ll_content).colors)
    }
}
