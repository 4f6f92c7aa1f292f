/*
 * Runs WxShortcutViewModel's traffic request against the in-process backend twice. The first call
 * registers the device as a new free user. Between the calls, the test marks an order paid and
 * turns the permission switch off. The second call must then store the same token, VIP type 1, the
 * user's end time and the switch as off.
 */
package com.talrenix.perfectface.main.vm

import backend.BackendServer
import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.settle
import com.talrenix.perfectface.utils.HawkUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WxShortcutViewModelTest {
    private val server = BackendServer.start()
    /**
     * The view model is built for each test with the Robolectric application.
     */
    private val vm = WxShortcutViewModel(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.stop()

    private fun traffic() {
        vm.requestTraffic()
        vm.settle()
    }

    @Test
    fun trafficSavesTokenCourseUrlVipTypeAndExpiry() {
        traffic()
        // single() also checks that the first request registered exactly one user for this device.
        val user = server.state.usersByDevice.values.single()
        assertEquals(user.token, HawkUtil.getToken())
        assertEquals(server.state.courseUrl, HawkUtil.getValue<String>("key_course_url"))
        assertEquals(0, HawkUtil.getVipType())
        assertTrue(AppConstant.permissionSwitch)

        server.state.markPaid(server.state.createOrder(user, server.state.price(1)).orderNum) // the test's own call
        // The switch was on in the first answer, and turning it off here must show up in
        // AppConstant.
        server.state.permissionSwitch = 0
        traffic()
        assertEquals(user.token, HawkUtil.getToken())
        assertEquals(1, HawkUtil.getVipType())
        assertEquals(user.endTime, HawkUtil.getValue<Long>("key_vip_expire_time"))
        assertEquals(false, AppConstant.permissionSwitch)
    }
}
