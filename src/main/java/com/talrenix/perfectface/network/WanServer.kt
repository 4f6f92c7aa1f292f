/*
 * Lazily creates one shared ApiService from NetService's Retrofit on first access.
 */
package com.talrenix.perfectface.network

object WanServer {

    val api: ApiService by lazy {
        NetService.getRetrofit().create(ApiService::class.java)
    }
}
