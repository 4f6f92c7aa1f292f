/*
 * Holds the nullable string fields of a WeChat payment request, all kept as strings, including the
 * timestamp.
 */
package com.talrenix.perfectface.entity

data class WeixinSignBean(var appid: String?,
                          var noncestr: String?,
                          var packageValue: String?,
                          var partnerid: String?,
                          var prepayid: String?,
                          var timestamp: String?,
                          var sign: String?)
