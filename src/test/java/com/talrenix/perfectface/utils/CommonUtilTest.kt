/*
 * Checks that CommonUtil.formatData reads its time in seconds, and that text written with copyText
 * comes back from getClipboardContent.
 */
package com.talrenix.perfectface.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonUtilTest {

    @Test
    fun formatsServerSecondsAsDate() {
        // end_time comes in seconds: 2100000000 s is 2036-07-18 13:20 UTC
        assertEquals("2036/07/18", CommonUtil.formatData("yyyy/MM/dd", 2100000000L))
    }

    @Test
    fun copiedTextIsReadBackFromClipboard() {
        // copyText is a top-level function of this package; the same string must come back
        // unchanged through CommonUtil.
        copyText("@#A1B2@#")
        assertEquals("@#A1B2@#", CommonUtil.getClipboardContent())
    }
}
