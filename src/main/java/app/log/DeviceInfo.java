package app.log;

import android.content.Context;

import com.talrenix.perfectface.utils.CommonUtil;

/**
 * Device identifiers read for the turbo SDK.
 */
public class DeviceInfo {
    public final static String TAG = "DeviceInfo";

    /**
     * The app's own IMEI read: "" without the phone-state permission or when the system refuses it.
     */
    public static String getImei(Context context) {
        return CommonUtil.INSTANCE.getIMEI(context);
    }
}
