/*
 * Response type extending BaseBean whose optional Data payload holds account and VIP fields plus a
 * list of ItemTopUpBean entries.
 */
package com.talrenix.perfectface.entity.bean

import com.talrenix.perfectface.entity.ItemTopUpBean
import com.talrenix.perfectface.network.BaseBean

data class AuthIndexBean(
    var data: Data? = null
):BaseBean(){

    /**
     * Every field is nullable, so readers must handle each one being absent.
     */
    data class Data(
        var id:Long?,
        var nick_name:String?,
        var is_vip:Int?,
        var end_time:Long?,
        var vip_times:String?,
        var data_info:List<ItemTopUpBean>?
    )
}
