/*
 * Checks HawkUtil's token and VIP-type storage: the defaults before anything is saved, the values
 * read back after saving, and the BeautyEffect switch that goes with the saved VIP type.
 */
package com.talrenix.perfectface.utils

import app.beauty.effect.BeautyEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HawkUtilTest {

    @Test
    fun tokenAndVipTypeRoundTrip() {
        // nothing saved yet: the non-null defaults the API calls and comparisons need
        assertEquals("", HawkUtil.getToken())
        assertEquals(0, HawkUtil.getVipType())

        HawkUtil.saveToken("t-123")
        HawkUtil.saveVipType(2)
        assertEquals("t-123", HawkUtil.getToken())
        assertEquals(2, HawkUtil.getVipType())
        // Saving a nonzero VIP type also turns BeautyEffect on.
        assertTrue(BeautyEffect.initialized)

        HawkUtil.saveVipType(0)
        assertEquals(0, HawkUtil.getVipType())
        // Saving 0 turns BeautyEffect off again, so every VIP-type write also sets this flag.
        assertFalse(BeautyEffect.initialized)
    }
}
