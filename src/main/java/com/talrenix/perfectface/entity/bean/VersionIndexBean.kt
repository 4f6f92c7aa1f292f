/*
 * A BaseBean subclass whose nullable data holds version fields, all nullable but without defaults,
 * so each must be passed when constructing Data.
 */
package com.talrenix.perfectface.entity.bean

import com.talrenix.perfectface.network.BaseBean

data class VersionIndexBean(
    var data: Data? = null
) : BaseBean() {
    data class Data(
        var ver: String?,
        var status: Int?,
        var desc: String?,
        var isupdate: Int?,
        var forcedupdate: Int?,
        var download: String?
    )
}
