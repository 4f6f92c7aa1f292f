/*
 * Checks under Robolectric that App.getApp() returns the very application instance Robolectric
 * created, and that Hawk stores and returns a string under key_token.
 */
package com.talrenix.perfectface

import org.robolectric.RuntimeEnvironment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun manifestApplicationIsReachableAndHawkWorks() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.getApp())
        Hawk.put("key_token", "abc")
        assertEquals("abc", Hawk.get<String>("key_token"))
    }
}
