/*
 * Builds one Retrofit instance for all API calls, caches it and hands out service implementations.
 * The first getRetrofit call builds the OkHttp client, with its timeouts and interceptors, and
 * stores the result in mRetrofit for reuse. Callers usually go through create, for example
 * create<ApiService>().
 */
package com.talrenix.perfectface.network

import backend.HostRedirect
import com.talrenix.perfectface.App
import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.utils.CommonUtil
import com.talrenix.perfectface.utils.HawkUtil

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetService {
    const val BASE_URL = "https://api.example/"

    /**
     * Timeouts are in seconds: 30 to connect and 60 for each read or write.
     */
    private const val CONNECT_TIMEOUT = 30L
    private const val READ_TIMEOUT = 60L
    private const val WRITE_TIMEOUT = 60L

    private var mRetrofit: Retrofit? = null

    /**
     * Interceptors run in the order added, so BasicParamsInterceptor sees each request before
     * HttpLogInterceptor and HostRedirect.
     */
    private fun getClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(
                BasicParamsInterceptor.Builder()
                    .addHeaderParam("Beauty-Agent", buildHeader())
                    .build()
            )
            .addInterceptor(HttpLogInterceptor())
            .addInterceptor(HostRedirect())
            .build()
    }

    // Device and app description sent with every request
    fun buildHeader(): String {
        // This is built only when getClient runs, once per cached Retrofit, so the header keeps
        // these values for as long as that instance lives.
        return "platform=android&app_name=wmspmy&app_version=${AppConstant.appVersionName}" +
                "&device_id=${HawkUtil.getMachineCode()}&appid=5&bundle_id=${App.getApp().packageName}" +
                "&channel=${CommonUtil.getChannelName(App.getApp())}" +
                "&imei=${CommonUtil.getIMEI(App.getApp())}&sn=sn&os=android" +
                "&os_version=${CommonUtil.getSystemVersion()}" +
                "&device_model=${CommonUtil.getSystemModel()}" +
                "&device_brand=${CommonUtil.getDeviceBrand()}" +
                "&build=${CommonUtil.getBuildNumber()}"
    }

    /**
     * Because of validateEagerly, create checks every service method at once, so a bad annotation
     * fails at creation, not on first call.
     */
    fun getRetrofit(): Retrofit {
        return mRetrofit ?: Retrofit.Builder()
            .baseUrl(BASE_URL)
            .validateEagerly(true)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(getClient())
            .build()
            .also { mRetrofit = it }
    }

    /**
     * Reified T gives the class at the call site, and each call makes a new proxy over the cached
     * Retrofit.
     */
    inline fun <reified T> create(): T {
        return getRetrofit().create(T::class.java)
    }
}
