package com.talrenix.perfectface.network

object WanServer {

    val api: ApiService by lazy {
        NetService.retrofit.create(ApiService::class.java)
    }
}
