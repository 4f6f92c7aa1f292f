package com.talrenix.perfectface.mine.repository

import com.talrenix.perfectface.base.BaseRepository
import com.talrenix.perfectface.entity.bean.AuthIndexBean
import com.talrenix.perfectface.utils.HawkUtil

class MineRepository : BaseRepository() {
    /**
     * HawkUtil.getToken() is read on each call, so every request sends the current token.
     */
    suspend fun getUserInfo(): AuthIndexBean = getApi().getUserInfo(HawkUtil.getToken())
}
