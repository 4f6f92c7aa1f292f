/*
 * Fetches account data from WxShortcutRepository in a coroutine and stores the token, course URL,
 * VIP type and expiry through HawkUtil. It then either sends a shortcut straight into the target
 * package or opens MainActivity, and closes in both cases. The course URL saved here is what the
 * settings row in MainPermissionsViewModel opens.
 */
package com.talrenix.perfectface.main.vm

import android.app.Application

import com.talrenix.perfectface.base.AppConstant
import com.talrenix.perfectface.base.viewmodel.BaseRepositoryViewModel
import com.talrenix.perfectface.main.MainActivity
import com.talrenix.perfectface.main.repository.WxShortcutRepository
import com.talrenix.perfectface.network.launch
import com.talrenix.perfectface.utils.HawkUtil

import app.effect.clone.host.env.AppEnvironment
import app.effect.clone.host.shortcut.ShortcutHelper

class WxShortcutViewModel(app:Application): BaseRepositoryViewModel<WxShortcutRepository>(app,
    WxShortcutRepository()
)
{
    override fun onModelBind() {}

    fun requestTraffic(){
        // When response.data is null, nothing is saved and no navigation happens, so the screen
        // stays open.
        launch(false) {
            val response = mRepo.getTraffic()
            response.data?.let {
                // Only a value of 1 turns the switch on; any other value turns it off.
                AppConstant.permissionSwitch = it.permission==1
                //保存token
                it.token?.let {token-> HawkUtil.saveToken(token) }
                // When dataInfo or courseUrl is null, null is saved, and the settings row then
                // does nothing.
                HawkUtil.saveValue(HawkUtil.KEY_COURSE_URL,it.dataInfo?.courseUrl)
                HawkUtil.saveVipType(it.is_vip)
                HawkUtil.saveValue("key_vip_expire_time",it.end_time)
                //会员且微信已载入则直接启动微信，否则进入主页
                val vipType = HawkUtil.getVipType()
                // Here a null VIP type or any non-zero one, including a negative one, qualifies.
                // openSysShortCut, by contrast, requires a value above zero.
                if((vipType==null || vipType!=0) && AppEnvironment.mCurPkgName.contains("com.tencent.mm")){
                    ShortcutHelper.instance.sendShortcut(0, "com.tencent.mm")
                    finish()
                }else{
                    startActivity(MainActivity::class.java)
                    finish()
                }
            }
        }
    }
}
