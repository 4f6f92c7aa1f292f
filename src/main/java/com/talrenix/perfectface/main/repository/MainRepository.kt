/*
 * Network calls for the home screen, each a suspend function going through getApi(). User info is
 * requested with the token stored in Hawk. Share info is not returned; it is written to Hawk
 * instead. The two "app appear" posts read OAID, Android ID and, for BiliBili, IMEI at call time.
 */
package com.talrenix.perfectface.main.repository

import com.talrenix.perfectface.App
import com.talrenix.perfectface.base.BaseRepository
import com.talrenix.perfectface.entity.bean.AuthIndexBean
import com.talrenix.perfectface.entity.bean.UserDataBean
import com.talrenix.perfectface.entity.bean.VersionIndexBean
import com.talrenix.perfectface.network.BaseBean
import com.talrenix.perfectface.network.response
import com.talrenix.perfectface.utils.CommonUtil
import com.talrenix.perfectface.utils.HawkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MainRepository : BaseRepository() {

    // 首页获取用户信息
    suspend fun getUserInfo(): AuthIndexBean {
        return getApi().getUserInfo(HawkUtil.getToken())
    }

    // 获取分享信息
    suspend fun getShareInfo() {
        // withContext waits for its async child, and the returned Deferred is then awaited, so the
        // share info is saved before this function returns.
        withContext(Dispatchers.IO) {
            async {
                response(getApi().getWxShare()) {
                    // A null data field leaves the stored share info unchanged.
                    data?.run {
                        HawkUtil.saveValue(HawkUtil.KEY_SHARE_INFO, this)
                    }
                }
            }
        }.await()
    }

    suspend fun getTraffic(adId: String): UserDataBean {
        // The ad id is passed to the API unchanged.
        return getApi().getTraffic(adId)
    }

    suspend fun postBiliBiliAppAppear(): BaseBean {
        return getApi().postBiliAppAppear(0, App.OAID, CommonUtil.getAndroidId(App.getApp()), 1, 0, CommonUtil.getIMEI(App.getApp()))
    }

    suspend fun postBaiduAppAppear(): BaseBean {
        return getApi().postBaiduAppAppear(0, App.OAID, CommonUtil.getAndroidId(App.getApp()), 1, 0)
    }

    suspend fun getUpdateData(): VersionIndexBean {
        return getApi().postVersionIndex()
    }
}
