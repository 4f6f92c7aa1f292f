/*
 * Gives repositories the network API by returning WanServer.api at each call.
 */
package com.talrenix.perfectface.base

import com.talrenix.perfectface.network.ApiService
import com.talrenix.perfectface.network.WanServer

/**
 * 数据层的基类：提供网络接口
 */
open class BaseRepository {

    fun getApi(): ApiService = WanServer.api
}
