/*
 * Starts MyWebActivity with its URL and title extras set straight on the intent. It checks that
 * the view model holds both once setup() returns, and that the title's left action finishes the
 * activity.
 */
package com.talrenix.perfectface.base.ui

import android.content.Intent
import com.talrenix.perfectface.activity.MyWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun extrasReachViewModelBeforeModelBindAndFinishClosesScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyWebActivity::class.java)
            .putExtra(MyWebActivity.WEB_URL, "http://app.example/page/courseView?appid=5")
            .putExtra(MyWebActivity.WEB_TITLE, "教程")
        // setup() carries the activity through create, start and resume, so the view model is
        // already bound when its fields are read.
        val activity = Robolectric.buildActivity(MyWebActivity::class.java, intent).setup().get()
        // WebViewModel.onModelBind read both extras
        assertEquals("http://app.example/page/courseView?appid=5", activity.mRealVM.mUrl.get())
        assertEquals("教程", activity.mRealVM.mTitleVM.mTitle.get())
        assertFalse(activity.isFinishing)

        // leftAction is nullable and is set by the activity. Invoking it directly stands for a tap
        // on the title's back control.
        activity.mRealVM.mTitleVM.leftAction!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
