/*
 * Response type extending BaseBean whose optional Data pairs a status code with content text.
 */
package com.talrenix.perfectface.entity.bean

import com.talrenix.perfectface.network.BaseBean

data class ShareInfoBean(
    var data: Data? = null
):BaseBean(){

    data class Data(
        var status:Int?,
        var content:String?
    )
}
