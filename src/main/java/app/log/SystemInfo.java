/*
 * Offers two JSON put helpers that log a JSONException instead of throwing it, and detects the
 * device ROM once per process. checkRom caches its answer in the public static romName and
 * romVersion, so later calls only compare against the cached name.
 */
package app.log;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * JSON helpers and the ROM name and version reported by TurboInfo.
 */
public class SystemInfo {
    public final static String TAG = "SystemInfo";

    /**
     * Both stay null until checkRom runs; romVersion then holds the property value that matched,
     * or Build.DISPLAY in the fallback case.
     */
    public static String romName;
    public static String romVersion;

    public static void putString(JSONObject object, String key, String value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            Logger.logError(TAG, "putString exception:" + e.toString());
        }
    }

    public static void putDouble(JSONObject object, String key, double value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            Logger.logError(TAG, "putDouble exception:" + e.toString());
        }
    }

    /**
     * Fills romName and romVersion from the vendor's version property on first use, then tells
     * whether the ROM is the one named.
     */
    public static boolean checkRom(String rom) {
        // A non-null romName means detection has already run, so the system properties are
        // normally read just once.
        if (romName != null) {
            return romName.equals(rom);
        }
        // Each branch assigns romVersion while testing it, so after the chain romVersion holds the
        // first property that is neither null nor empty, and a null or empty value falls through
        // to the next test.
        if (!TextUtils.isEmpty(romVersion = getProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(romVersion = getProperty("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(romVersion = getProperty("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(romVersion = getProperty("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(romVersion = getProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            romVersion = Build.DISPLAY;
            // The match ignores case, so the name appearing in lower case inside Build.DISPLAY
            // still counts.
            if (romVersion != null && romVersion.toUpperCase(Locale.US).contains("FLYME")) {
                romName = "FLYME";
            } else {
                // With no vendor property and no match in the display string, the upper-cased
                // manufacturer becomes the name, while romVersion keeps Build.DISPLAY.
                romName = Build.MANUFACTURER.toUpperCase(Locale.US);
            }
        }
        return romName.equals(rom);
    }

    /**
     * A system property through the platform's hidden SystemProperties, or null.
     */
    private static String getProperty(String name) {
        // Reflection is used because SystemProperties is not in the public SDK; any failure, such
        // as a missing class or method, yields null, which the chain above treats as empty.
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, name);
        } catch (Exception e) {
            Logger.logError(TAG, "getProperty exception:" + e.toString());
            return null;
        }
    }
}
