/*
 * OkHttp interceptor that copies each request, sets every configured header and passes the copy
 * down the chain. The private constructor leaves the nested Builder as the only way to make one,
 * and it keeps headers in insertion order.
 */
package com.talrenix.perfectface.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上公共的请求头
 */
class BasicParamsInterceptor private constructor(private val headerParams: Map<String, String>) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in headerParams) {
            // header() replaces any value already present for that name.
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }

    class Builder {
        private val headerParams = LinkedHashMap<String, String>()

        fun addHeaderParam(key: String, value: String): Builder {
            headerParams[key] = value
            return this
        }

        /**
         * The builder's own map is passed, not copied, so headers added after build also reach the
         * built interceptor.
         */
        fun build(): BasicParamsInterceptor = BasicParamsInterceptor(headerParams)
    }
}
