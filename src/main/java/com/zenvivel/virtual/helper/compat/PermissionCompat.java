package com.zenvivel.virtual.helper.compat;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.effect.clone.host.env.AppEnvironment;

/**
 * Runtime permissions of the apps in the virtual space. They run under the app's own uid, so the
 * app must hold what they ask for.
 */
public class PermissionCompat {

    /**
     * An app made before runtime permissions (target below 23) expects them granted at install,
     * so the app must ask for them before launching it.
     */
    public static boolean isCheckPermissionRequired(ApplicationInfo info) {
        return Build.VERSION.SDK_INT >= 23 && info != null && info.targetSdkVersion < 23;
    }

    /** Whether the app holds every one of the permissions. */
    public static boolean checkPermissions(String[] permissions, boolean isExt) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (AppEnvironment.getInstance().getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
