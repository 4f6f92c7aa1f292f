package com.talrenix.perfectface.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.EncryptUtils
import com.talrenix.perfectface.App
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtil {

    /** AndroidManifest 中标记渠道的 meta-data */
    private const val CHANNEL_KEY = "CHANNEL"

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * 没有手机状态权限或系统不再提供时为空串
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIMEI(context: Context): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return ""
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return ""
        return try {
            tm.deviceId ?: ""
        } catch (e: SecurityException) {
            // Android 10 起普通应用不能读取 IMEI
            ""
        }
    }

    fun getClipboardContent(): String {
        return ClipboardUtils.getText().toString()
    }

    fun getChannelName(context: Context): String? {
        return try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(CHANNEL_KEY)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @Suppress("DEPRECATION")
    fun getBuildNumber(): String {
        val app = App.getApp()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
    }

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    fun getSystemModel(): String = Build.MODEL

    fun getDeviceBrand(): String = Build.BRAND

    /**
     * 机器码：Android ID 与机型的 MD5
     */
    fun getMachineCode(context: Context): String {
        return EncryptUtils.encryptMD5ToString(getAndroidId(context) + getSystemModel())
    }

    /**
     * @param time 服务端的时间戳（秒）
     */
    fun formatData(pattern: String, time: Long): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time * 1000))
    }
}
