/*
 * Wraps the Hawk key-value store behind fixed key names, with typed helpers for the token, VIP
 * type and machine code. Saving a VIP type also sets BeautyEffect.initialized, so the two stay in
 * step only when saves go through saveVipType.
 */
package com.talrenix.perfectface.utils

import com.orhanobut.hawk.Hawk
import com.talrenix.perfectface.App
import app.beauty.effect.BeautyEffect

object HawkUtil {

    const val KEY_FIRST_INIT_APP = "key_first_init_app"
    const val KEY_TOKEN = "key_token"
    const val KEY_USER_PHONE = "user_phone"
    const val KEY_VIP_TYPE = "key_vip_type"
    const val KEY_MACHINE_CODE = "key_machine_code"
    const val KEY_VIP_EXPIRE_TIME = "key_vip_expire_time"
    const val KEY_COURSE_URL = "key_course_url"
    const val KEY_REFUSED_PERMISSION_TIME = "key_refused_permission_time"
    const val KEY_DEVICECODE_ISINTO = "key_devicecode_isinto"
    const val KEY_BEAUTY_GUIDE_ISSHOW = "key_beauty_guide_isshow"
    const val KEY_SYSTEM_ALERT_ISSHOW = "key_system_alert_isshow"
    const val KEY_SETTING_PUSH = "key_setting_push"
    const val KEY_SHARE_INFO = "key_share_info"
    const val KEY_WX_NOTICE_TIP = "key_wx_notice_tip"
    const val KEY_FIRST_INIT_DEBUG = "key_first_init_debug"

    /**
     * 如果不存在, 则返回 null
     */
    fun <T> getValue(key: String): T? {
        return Hawk.get(key)
    }

    /**
     * Returns the stored value for key, or the given default when nothing is stored; the default
     * also fixes T.
     */
    fun <T> getValue(key: String, value: T): T {
        return Hawk.get(key, value)
    }

    fun saveValue(key: String, value: Any?) {
        Hawk.put(key, value)
    }



    fun saveToken(string: String) {
        Hawk.put(KEY_TOKEN, string)
    }

    /**
     * An empty string stands for no saved token, so callers test it with isBlank rather than
     * against null.
     */
    fun getToken(): String = Hawk.get(KEY_TOKEN, "")

    fun saveVipType(vipType: Int? = 0) {
        Hawk.put(KEY_VIP_TYPE, vipType)
        // Any positive type turns the flag on: 2 gives true, while 0 or a negative value gives
        // false.
        BeautyEffect.initialized = vipType!! > 0
    }

    /**
     * Defaults to 0 when nothing has been saved, which matches the save default.
     */
    fun getVipType(): Int = Hawk.get(KEY_VIP_TYPE, 0)


    fun saveMachineCode() {
        // Computes the code from the app context at call time and stores it, so getMachineCode
        // returns null until this has run once.
        Hawk.put(KEY_MACHINE_CODE, CommonUtil.getMachineCode(App.getApp()))
    }

    fun getMachineCode(): String? = HawkUtil.getValue(KEY_MACHINE_CODE)


}
