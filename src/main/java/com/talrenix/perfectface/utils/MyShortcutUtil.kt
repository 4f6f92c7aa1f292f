/*
 * Registers two dynamic launcher shortcuts that both open MainActivity and differ only in their
 * intent action, "one" or "two". On devices below Android 7.1 it does nothing.
 */
package com.talrenix.perfectface.utils

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.talrenix.perfectface.App
import com.talrenix.perfectface.R
import com.talrenix.perfectface.main.MainActivity

object MyShortcutUtil {


    fun addShortcuts() {

        //判断系统版本是否在Android7.1以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            val intentDebug = Intent(App.getApp(), MainActivity::class.java)
            // Both intents target the same class, so MainActivity can tell them apart only by the
            // action.
            intentDebug.action = "one"

            val intentResWx = Intent(App.getApp(), MainActivity::class.java)
            intentResWx.action = "two"

            // The id "debugging" identifies this shortcut within the app's shortcut set.
            val shortcutInfoDebug = ShortcutInfo.Builder(App.getApp(), "debugging")
                .setShortLabel("进入调试页")
                .setLongLabel("进入调试页")
                .setIcon(Icon.createWithResource(App.getApp(), R.mipmap.shortcut_debug_icon))
                .setIntent(intentDebug).build()

            val reWeChatBeauty = ShortcutInfo.Builder(App.getApp(), "wx_beauty")
                .setShortLabel("进入微信美颜")
                .setLongLabel("进入微信美颜")
                .setIcon(Icon.createWithResource(App.getApp(), R.mipmap.shortcut_wechat_beauty_icon))
                .setIntent(intentResWx).build()


            // 使用ShortcutManager的setDynamicShortcuts设置动态快捷菜单
            App.getApp().getSystemService(ShortcutManager::class.java).apply {
                // Assigning dynamicShortcuts replaces the whole dynamic set, so repeated calls
                // still leave exactly these two.
                dynamicShortcuts = listOf(
                    shortcutInfoDebug,
                    reWeChatBeauty
                )
            }
        }
    }

}
