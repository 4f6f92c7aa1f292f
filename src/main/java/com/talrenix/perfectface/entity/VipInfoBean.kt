/*
 * Holds two nullable contact strings returned for VIP info.
 */
package com.talrenix.perfectface.entity

data class VipInfoBean(
    var qq: String?,//qq联系方式
    var wx: String?, //微信联系方式
)
