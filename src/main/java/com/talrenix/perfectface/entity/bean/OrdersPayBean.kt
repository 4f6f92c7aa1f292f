/*
 * Response type extending BaseBean whose optional Data carries an order's payment details.
 */
package com.talrenix.perfectface.entity.bean

import com.talrenix.perfectface.entity.WeixinSignBean
import com.talrenix.perfectface.network.BaseBean

data class OrdersPayBean(
    var data: Data? = null
):BaseBean(){

    /**
     * Holds both an ali_data string and a WeixinSignBean, each nullable, beside the pay_mode
     * value.
     */
    data class Data(
        var order_num:String?,
        var money:Int?,
        var pay_mode:Int?,
        var ali_data:String?,
        var weixin_data:WeixinSignBean?
    )
}
