/*
 * Response type extending BaseBean whose optional Data gives an order's number, amount, payment
 * status and creation time.
 */
package com.talrenix.perfectface.entity.bean

import com.talrenix.perfectface.network.BaseBean

data class OrdersInfoBean(
    var data: Data? = null
):BaseBean(){

    data class Data(
        var order_num:String?,
        var pay_money:Int?,
        var pay_status:Int?,
        var create_time:Long?
    )
}
