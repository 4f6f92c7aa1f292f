/*
 * Drives the view model behind MyWebActivity against a local BackendServer, with a user registered
 * on the server and its token saved in HawkUtil. Each request is followed by settle() before the
 * server state, the saved values or the latest toast are read. The first test covers both accepted
 * pay modes and a refused one. The second pays orders directly on the server and checks that
 * requestUserInfo saves the VIP type and expiry, and that a 401 answer leaves them as they were.
 */
package com.talrenix.perfectface.viewmodel

import android.content.Intent
import backend.BackendServer
import com.talrenix.perfectface.activity.MyWebActivity
import com.talrenix.perfectface.settle
import com.talrenix.perfectface.utils.HawkUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewModelTest {
    private lateinit var server: BackendServer
    private lateinit var vm: WebViewModel

    @Before
    fun start() {
        server = BackendServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), MyWebActivity::class.java)
            .putExtra(MyWebActivity.WEB_URL, "http://app.example/page/vipView?appid=5")
        // mRealVM is the activity's own view model, so these calls act as the loaded page would.
        vm = Robolectric.buildActivity(MyWebActivity::class.java, intent).setup().get().mRealVM
    }

    @After
    fun stop() = server.stop()

    @Test
    fun orderInEitherPayModeEndsUnpaidAndOtherModesAreRefused() {
        val user = server.state.register("device-1", "")
        HawkUtil.saveToken(user.token)
        vm.createOrder("""{"type":1,"pay_mode":1}""") // WeChat Pay: no WeChat app here to pay
        vm.settle()
        vm.createOrder("""{"type":2,"pay_mode":2}""") // Alipay on its thread: the stand-in answers unpaid
        vm.settle()
        // Two orders exist, one per accepted pay mode, and the asserts take them in creation
        // order.
        val orders = server.state.orders.values.toList()
        assertEquals(listOf(1, 2), orders.map { it.payMode })
        // mOrderNumber holds the number of the most recent order.
        assertEquals(orders[1].orderNum, WebViewModel.mOrderNumber)
        assertTrue(orders.all { it.payStatus == 0 })
        assertEquals(0, user.vipType)
        assertEquals(0, HawkUtil.getVipType())
        // An unpaid order changes no VIP value and shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast())

        // Pay mode 3 is refused with a toast.
        vm.createOrder("""{"type":1,"pay_mode":3}""")
        vm.settle()
        assertEquals("支付方式错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paidVipTypeAndExpiryAreSavedAndAnErrorAnswerLeavesThem() {
        val user = server.state.register("device-1", "")
        HawkUtil.saveToken(user.token)
        // The order is created and marked paid on the server state directly, without going through
        // the app.
        server.state.markPaid(server.state.createOrder(user, server.state.price(1)).orderNum) // the test's own call
        vm.requestUserInfo()
        vm.settle()
        val expiry = user.endTime
        assertEquals(1, HawkUtil.getVipType())
        // The expiry is saved under "key_vip_expire_time" and equals the user's endTime on the
        // server.
        assertEquals(expiry, HawkUtil.getValue<Long>("key_vip_expire_time"))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())

        // A second paid order exists, but the unknown token below gets no user data, so the saved
        // values must stay those of the first order.
        server.state.markPaid(server.state.createOrder(user, server.state.price(2)).orderNum)
        HawkUtil.saveToken("unknown")
        vm.requestUserInfo() // 401: no data
        vm.settle()
        assertEquals(1, HawkUtil.getVipType())
        assertEquals(expiry, HawkUtil.getValue<Long>("key_vip_expire_time"))
    }
}
