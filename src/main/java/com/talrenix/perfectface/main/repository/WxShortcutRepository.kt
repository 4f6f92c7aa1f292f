/*
 * Shortcut-channel repository with the same token-based user-info call as MainRepository.
 */
package com.talrenix.perfectface.main.repository

import com.talrenix.perfectface.base.BaseRepository
import com.talrenix.perfectface.entity.bean.AuthIndexBean
import com.talrenix.perfectface.entity.bean.UserDataBean
import com.talrenix.perfectface.utils.HawkUtil

/**
 * 快捷通道
 */
class WxShortcutRepository : BaseRepository(){

    // 获取用户信息
    suspend fun getUserInfo(): AuthIndexBean {
        return getApi().getUserInfo(HawkUtil.getToken())
    }

    suspend fun getTraffic(): UserDataBean {
        // Unlike MainRepository, this always sends an empty ad id.
        return getApi().getTraffic("")
    }

}
