package app.log;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;

/**
 * Device identifiers read for the turbo SDK.
 */
public class DeviceInfo {
    public final static String TAG = "DeviceInfo";

    /**
     * Returns "" without the phone-state permission or when the system refuses the id (Android 10
     * and later refuse it to ordinary apps).
     */
    public static String getImei(Context context) {
        String imei = "";
        if (context == null || context.checkPermission(Manifest.permission.READ_PHONE_STATE,
                Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return imei;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
        } catch (Exception e) {
            Logger.logError(TAG, "getImei exception:" + e.toString());
        }
        return imei;
    }
}
