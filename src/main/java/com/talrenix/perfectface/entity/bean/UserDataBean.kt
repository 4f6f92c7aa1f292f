/*
 * A BaseBean subclass whose nullable data holds the user's fields, plus an optional nested
 * DataInfoBean that carries a courseUrl.
 */
package com.talrenix.perfectface.entity.bean

import com.talrenix.perfectface.network.BaseBean

data class UserDataBean(
    var data: Data? = null
) : BaseBean() {
    /**
     * Every field except login and permission is nullable and defaults to null; those two are
     * non-null and default to 0.
     */
    data class Data(
        var uid: String? = null,
        var nickname: String? = null,
        var phone: String? = null,
        var is_vip: Int? = null,
        var end_time: Long? = null,
        var token: String? = null,
        var is_new: Int? = null,
        var dataInfo: DataInfoBean? = null,
        var login:Int=0,
        var permission:Int = 0
    )

    data class DataInfoBean(
            var courseUrl: String? = null
    )
}
