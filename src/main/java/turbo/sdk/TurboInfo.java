/*
 * Holds the SDK's process-wide state (context, preferences, app name and id) and answers getInfo,
 * a lookup from a field name to one device, app or network value for event payloads. Most lookups
 * catch their own failures and fall back to 0, an empty string or an empty array, and unknown
 * names return null. The preferences handle is opened lazily on first use with one fixed file name
 * and private mode, so context must be set before the preference helpers run.
 */
package turbo.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ids.OaidHelper;
import app.log.DeviceInfo;
import app.log.Logger;
import app.log.NetworkUtil;
import app.log.SystemInfo;

public class TurboInfo
{
    /**
     * Read by the preference helpers and most lookups; while it is null, the preference helpers
     * throw a NullPointerException.
     */
    public static Context context;
    /**
     * Opened on first use by the helpers below and by RegisterTask with the same name and mode, so
     * every path shares one preferences file.
     */
    public static SharedPreferences prefs;
    public static String appName;
    public static String appId;
    
    /**
     * Returns a boxed value whose type depends on the field: Integer, String, Long, Double or
     * JSONArray, or null for an unrecognised name. A null name makes the string switch throw a
     * NullPointerException.
     */
    public static Object getInfo(String field)
    {
        switch (field) {
            case "sdkVersion":
                return 1;
            case "sdkVersionName":
                return "1.0.5";
            case "osType":
                return "Android";
            case "androidId": {
                // Stays empty if the lookup throws, for example when context is null.
                String androidId = "";
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception ignored) {
                }
                return androidId;
            }
            case "deviceBrand":
                return Build.BRAND;
            case "deviceModel":
                return Build.MODEL;
            case "deviceManufacturer":
                return Build.MANUFACTURER;
            case "osVersion":
                return Build.VERSION.RELEASE;
            // Each display case fills a fresh DisplayMetrics from the default display and returns
            // 0 if the window-service lookup throws.
            case "displayW": {
                int width = 0;
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    width = metrics.widthPixels;
                } catch (Exception ignored) {
                }
                return width;
            }
            case "displayH": {
                int height = 0;
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    height = metrics.heightPixels;
                } catch (Exception ignored) {
                }
                return height;
            }
            case "densityDpi": {
                int dpi = 0;
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                    dpi = metrics.densityDpi;
                } catch (Exception ignored) {
                }
                return dpi;
            }
            case "appName":
                return appName;
            case "appId":
                return appId;
            case "packageName":
                // Unlike most cases this one has no guard, so a null context throws to the caller.
                return context.getPackageName();
            case "appList": {
                // Builds one JSON object per launcher activity. Each object holds the package
                // name, a systemApp value of 0.0 or 1.0 (absent when the application info is null)
                // and the version name. A package with several launcher activities appears once
                // per activity.
                JSONArray array = new JSONArray();
                PackageManager packageManager = context.getPackageManager();
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Any other exception inside the loop ends it early. The array then holds only
                    // the entries added before the failure.
                    for (ResolveInfo info : packageManager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS)) {
                        if (!TextUtils.isEmpty(info.activityInfo.packageName)) {
                            JSONObject object = new JSONObject();
                            SystemInfo.putString(object, "pkgName", info.activityInfo.packageName);
                            ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
                            if (applicationInfo != null) {
                                int flags = applicationInfo.flags;
                                // neither a system app nor an updated system app
                                if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0
                                        && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                                    SystemInfo.putDouble(object, "systemApp", 0.0);
                                } else {
                                    SystemInfo.putDouble(object, "systemApp", 1.0);
                                }
                            }
                            // The version comes from a second lookup per package. A package
                            // gone since the query is left out.
                            try {
                                SystemInfo.putString(object, "appVersion",
                                        packageManager.getPackageInfo(info.activityInfo.packageName, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                continue;
                            }
                            array.put(object);
                        }
                    }
                } catch (Exception ignored) {
                }
                return array;
            }
            case "cpuAbi":
                return Build.CPU_ABI;
            case "rom": {
                StringBuilder builder = new StringBuilder();
                // If the name or version is still null after checkRom, the StringBuilder appends
                // the text null; the result is always the name, a space, then the version.
                if (SystemInfo.romName == null) {
                    SystemInfo.checkRom("");
                }
                builder.append(SystemInfo.romName).append(" ");
                if (SystemInfo.romVersion == null) {
                    SystemInfo.checkRom("");
                }
                return builder.append(SystemInfo.romVersion).toString();
            }
            case "eventTimestamp":
                // Milliseconds since the epoch, boxed as a Long.
                return System.currentTimeMillis();
            case "netType": {
                // 1 = disconnected, 2/3/4 = 2G/3G/4G, 5 = wifi, 0 = unknown
                int netType = 0;
                if (context != null) {
                    try {
                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                        // Becomes true if any listed network reports connected; a null array
                        // counts as disconnected.
                        boolean connected = false;
                        if (allNetworkInfo != null) {
                            for (NetworkInfo networkInfo : allNetworkInfo) {
                                if (networkInfo.isConnected()) {
                                    connected = true;
                                }
                            }
                        }
                        // A connected wifi network yields 5 before the telephony type is
                        // consulted. Otherwise the telephony type is bucketed into 2G, 3G or 4G.
                        // Any code not listed stays 0 and reports "unknown".
                        if (!connected) {
                            netType = 1;
                        } else if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                            netType = 5;
                        } else {
                            switch (((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE))
                                    .getNetworkType()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_GSM:
                                    netType = 2;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    netType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    netType = 4;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        // Every assignment to netType comes after the last call that can throw, so
                        // any exception leaves it at 0 and the label is unknown.
                        Logger.logError(NetworkUtil.TAG, "isConnected exception:" + e.toString());
                    }
                }
                String netTypeName;
                switch (netType) {
                    case 1:
                        netTypeName = "disconnect";
                        break;
                    case 2:
                        netTypeName = "2G";
                        break;
                    case 3:
                        netTypeName = "3G";
                        break;
                    case 4:
                        netTypeName = "4G";
                        break;
                    case 5:
                        netTypeName = "wifi";
                        break;
                    default:
                        netTypeName = "unknown";
                        break;
                }
                return netTypeName;
            }
            case "mac": {
                // Tries three sources in turn: the Wi-Fi connection info, then the wlan0
                // interface's hardware address, then the first line of wlan0's sysfs address file.
                // An empty result or 02:00:00:00:00:00 moves on to the next source.
                String mac = "";
                try {
                    WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                            .getConnectionInfo();
                    if (connectionInfo != null) {
                        mac = connectionInfo.getMacAddress();
                    }
                    if (TextUtils.isEmpty(mac) || mac.equals("02:00:00:00:00:00")) {
                        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                            if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                                continue;
                            }
                            byte[] hardwareAddress = networkInterface.getHardwareAddress();
                            if (hardwareAddress != null && hardwareAddress.length != 0) {
                                StringBuilder builder = new StringBuilder();
                                for (byte value : hardwareAddress) {
                                    // Each byte becomes two uppercase hex digits and a colon, and
                                    // the trailing colon is then removed: bytes 0x0A, 0x1B and
                                    // 0xFF give 0A:1B:FF.
                                    builder.append(String.format("%02X:", value));
                                }
                                if (builder.length() > 0) {
                                    builder.deleteCharAt(builder.length() - 1);
                                }
                                mac = builder.toString();
                            }
                            // Only the first interface named wlan0 is examined, whether or not it
                            // yields an address.
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(mac) || mac.equals("02:00:00:00:00:00")) {
                        Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
                        InputStreamReader reader = new InputStreamReader(process.getInputStream());
                        mac = new LineNumberReader(reader).readLine();
                        reader.close();
                        process.destroy();
                    }
                    // Upper-cases whichever source supplied the address, using a fixed locale so
                    // the result does not depend on the device language.
                    mac = mac.toUpperCase(Locale.US);
                } catch (Exception e) {
                    Logger.logError(DeviceInfo.TAG, "getMacAddress exception:" + e.toString());
                }
                return mac;
            }
            case "imei": {
                // Returns the lowercase hex MD5 of the IMEI's bytes, always 32 characters, or an
                // empty string when no IMEI is available; a digest failure leaves null.
                String imei = DeviceInfo.getImei(context);
                Logger.logDebug("TurboHelper", "imei:" + imei);
                String imeiMd5 = null;
                if (TextUtils.isEmpty(imei)) {
                    imeiMd5 = "";
                } else {
                    try {
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        digest.update(imei.getBytes());
                        byte[] bytes = digest.digest();
                        StringBuilder builder = new StringBuilder();
                        for (byte b : bytes) {
                            // Turns the signed byte into 0..255 and pads single digits: -1 becomes
                            // 255, written ff, and 10 becomes 0a.
                            int value = b;
                            if (value < 0) {
                                value += 256;
                            }
                            if (value < 16) {
                                builder.append("0");
                            }
                            builder.append(Integer.toHexString(value));
                        }
                        imeiMd5 = builder.toString();
                    } catch (Exception ignored) {
                    }
                }
                return imeiMd5;
            }
            case "oaid":
                // Returned exactly as the helper gives it, with no hashing, unlike the IMEI.
                String oaid = OaidHelper.getOaid();
                Logger.logDebug("TurboHelper", "oaid:" + oaid);
                return oaid;
            case "clientIp":
                // Returns the first non-loopback IPv4 address in interface enumeration order, or
                // an empty string if none is found or the enumeration throws.
                try {
                    Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                    while (en.hasMoreElements()) {
                        NetworkInterface intf = en.nextElement();
                        Enumeration<InetAddress> enumIPAddr = intf.getInetAddresses();
                        while (enumIPAddr.hasMoreElements()) {
                            InetAddress ip = enumIPAddr.nextElement();
                            if (ip instanceof Inet4Address) {
                                if (!ip.isLoopbackAddress()) {
                                    return ip.getHostAddress();
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                return "";
            case "language":
                // Language and country codes come from the default locale, for example en and US.
                return Locale.getDefault().getLanguage();
            case "region":
                return Locale.getDefault().getCountry();
            case "timezone": {
                double offsetHours = 0;
                try {
                    // The offset now, daylight saving included, in hours: +5:30 (19800000 ms) is
                    // 5.5.
                    offsetHours = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
                } catch (Exception ignored) {
                }
                // Stays 0.0, the same as UTC, if the lookup throws.
                return offsetHours;
            }
            case "globalId":
                // Read from preferences, so the value is an empty string until a global id has
                // been saved.
                return getGlobalId();
        }
        // Every case above returns, so only names without a case reach here.
        return null;
    }

    public static void saveGlobalId(String globalId) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    "ks_turbo_sdk_pref", Context.MODE_PRIVATE);
        }
        // Written with apply, so getGlobalId in this process sees the new value at once while the
        // disk write happens later.
        prefs.edit().putString("ks_global_id", globalId).apply();
    }

    public static String getGlobalId() {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    "ks_turbo_sdk_pref", Context.MODE_PRIVATE);
        }
        return prefs.getString("ks_global_id", "");
    }

    /**
     * False until RegisterTask records a successful registration; reportEvent uses this as its
     * gate.
     */
    public static boolean isRegistered() {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    "ks_turbo_sdk_pref", Context.MODE_PRIVATE);
        }
        return prefs.getBoolean("ks_register_success", false);
    }

}
