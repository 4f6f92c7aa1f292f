/*
 * Holds thin suspend wrappers around the API from getApi(). Order and user calls attach the token
 * from HawkUtil. Reporting calls attach device identifiers instead: App.OAID and the Android ID,
 * plus the IMEI for Bilibili.
 */
package com.talrenix.perfectface.viewmodel

import com.talrenix.perfectface.App
import com.talrenix.perfectface.base.BaseRepository
import com.talrenix.perfectface.entity.bean.AuthIndexBean
import com.talrenix.perfectface.entity.bean.OrdersIndexBean
import com.talrenix.perfectface.entity.bean.OrdersPayBean
import com.talrenix.perfectface.network.BaseBean
import com.talrenix.perfectface.utils.CommonUtil
import com.talrenix.perfectface.utils.HawkUtil

class WebViewRepository : BaseRepository() {

    suspend fun postAppear(pos: Int): BaseBean = getApi().postAppear(pos,HawkUtil.getToken())

    /**
     * A null money becomes a price of 1, so the API always gets a number. The fixed 2 is passed
     * the same way to both reporting endpoints.
     */
    suspend fun postBaiduAppAppear(pos: Int,money:Int? = 1): BaseBean = getApi().postBaiduAppAppear(pos, App.OAID,
        CommonUtil.getAndroidId(App.getApp()),2, price = money ?: 1)

    suspend fun postBiliAppAppear(pos: Int,money:Int? = 1): BaseBean = getApi().postBiliAppAppear(pos, App.OAID,
        CommonUtil.getAndroidId(App.getApp()),2, price = money ?: 1, imei = CommonUtil.getIMEI(App.getApp()))

    /**
     * 获取用户信息
     * */
    suspend fun getUserInfo(): AuthIndexBean = getApi().getUserInfo(HawkUtil.getToken())

    /**
     * 创建订单
     * */
    suspend fun postOrdersIndex(vipNum: Int): OrdersIndexBean = getApi().postOrdersIndex(HawkUtil.getToken(),vipNum)

    /**
     * 获取支付签名
     * */
    suspend fun postOrdersPay(orderNum: String, type: Int): OrdersPayBean = getApi().postOrdersPay(HawkUtil.getToken(), orderNum, type)

}
