/*
 * Response type extending BaseBean whose optional Data holds one order's type, number, amount,
 * status and creation time.
 */
package com.talrenix.perfectface.entity.bean

import com.talrenix.perfectface.network.BaseBean

data class OrdersIndexBean(
    var data: Data? = null
):BaseBean(){

    data class Data(
        var order_type:Int?,
        var order_num:String?,
        var pay_money:Int?,
        var pay_status:Int?,
        var create_time:Long?,
        var up:Int?
    )
}
