/*
 * Declares the backend endpoints as Retrofit suspend functions; NetService.create turns the
 * interface into a working client. Every call is a POST. Calls with parameters send them as form
 * fields in the request body. Gson decodes each reply into the bean given as the return type, and
 * the ad-report calls read only the shared code and msg of BaseBean.
 */
package com.talrenix.perfectface.network

import com.talrenix.perfectface.entity.bean.AuthIndexBean
import com.talrenix.perfectface.entity.bean.OrdersIndexBean
import com.talrenix.perfectface.entity.bean.OrdersInfoBean
import com.talrenix.perfectface.entity.bean.OrdersPayBean
import com.talrenix.perfectface.entity.bean.ShareInfoBean
import com.talrenix.perfectface.entity.bean.UserDataBean
import com.talrenix.perfectface.entity.bean.VersionIndexBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries.
 */
interface ApiService {

    //版本
    @POST("/version/index")
    suspend fun postVersionIndex(): VersionIndexBean

    //获取用户信息
    @FormUrlEncoded
    @POST("/auth/index")
    suspend fun getUserInfo(@Field("token") token: String): AuthIndexBean

    //获取订单列表
    @FormUrlEncoded
    @POST("/orders/index")
    suspend fun postOrdersIndex(
        @Field("token") token: String,
        @Field("type") type: Int
    ): OrdersIndexBean

    //获取订单详情
    @FormUrlEncoded
    @POST("/orders/info")
    suspend fun postOrdersInfo(
        @Field("token") token: String,
        @Field("order_num") order_num: String
    ): OrdersInfoBean

    //订单支付
    @FormUrlEncoded
    @POST("/orders/pay")
    suspend fun postOrdersPay(
        @Field("token") token: String,
        @Field("order_num") order_num: String,
        @Field("status") status: Int
    ): OrdersPayBean

    //获取用户数据
    @FormUrlEncoded
    @POST("/traffic")
    suspend fun getTraffic(@Field("deviceCode") deviceCode: String): UserDataBean

    @POST("/wxshare")
    suspend fun getWxShare(): ShareInfoBean

    /**
     * Only code and msg are kept from the reply, and Gson drops any other fields.
     */
    @FormUrlEncoded
    @POST("/appear/appear")
    suspend fun postAppear(
        @Field("pos") pos: Int,
        @Field("token") token: String
    ): BaseBean

    //B站广告调用
    @FormUrlEncoded
    @POST("/bili/appAppear")
    suspend fun postBiliAppAppear(
        @Field("pos") pos: Int,
        @Field("oaid") oaid: String,
        @Field("android_id") android_id: String,
        @Field("type") type: Int,
        @Field("price") price: Int,
        @Field("imei") imei: String
    ): BaseBean

    //百度广告调用
    @FormUrlEncoded
    @POST("/baidu/appAppear")
    suspend fun postBaiduAppAppear(
        @Field("pos") pos: Int,
        @Field("oaid") oaid: String,
        @Field("android_id") android_id: String,
        @Field("type") type: Int,
        @Field("price") price: Int
    ): BaseBean
}
