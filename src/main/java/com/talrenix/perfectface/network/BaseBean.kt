/*
 * Common reply envelope; code and msg stay null when the JSON omits them.
 */
package com.talrenix.perfectface.network

import java.io.Serializable

open class BaseBean(
    var code: Int?=null,
    var msg: String?=null
) : Serializable
