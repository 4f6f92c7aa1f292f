package com.talrenix.perfectface.entity

/**
 * Every field is nullable, so a missing price, type or end time arrives as null.
 */
data class ItemTopUpBean(
    var type: Int?,         //充值类型
    var new_money: Int?,    //现在价格
    var old_money: Int?,    //原价格
    var desc: String?,      //描述
    var end_time:Long?    //结束充值时间
)
