/*
 * Looks up an app installed in the virtual space by package name, then reads its package info by
 * parsing the installed file through the host's PackageManager rather than from the host's own
 * installed packages. Both public lookups go through the private getPackageInfo, which returns
 * null when the app is not installed or the file cannot be parsed. One shared instance is reached
 * through get().
 */
package com.zenvivel.virtual.client.ipc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.zenvivel.virtual.remote.InstalledAppInfo;

import java.util.ArrayList;
import java.util.List;

import app.effect.clone.host.env.AppEnvironment;

/**
 * Package information of the apps installed in the virtual space, read from their files.
 */
public class VPackageManager {

    private static final VPackageManager sInstance = new VPackageManager();

    public static VPackageManager get() {
        return sInstance;
    }

    private PackageInfo getPackageInfo(String packageName, int flags) {
        // The flags passed here are always 0; the caller's flags are used only in the archive
        // parse below.
        InstalledAppInfo info = AppEnvironment.getInstance().getInstalledAppInfo(packageName, 0);
        if (info == null) {
            return null;
        }
        PackageInfo pkg = AppEnvironment.getInstance().getContext().getPackageManager().getPackageArchiveInfo(info.apkPath, flags);
        // The parsed info points at no installed location, so both source paths are set to the
        // installed file for code that loads classes or resources through applicationInfo.
        if (pkg != null && pkg.applicationInfo != null) {
            pkg.applicationInfo.sourceDir = info.apkPath;
            pkg.applicationInfo.publicSourceDir = info.apkPath;
        }
        return pkg;
    }

    /**
     * Gives the applicationInfo parsed with the caller's flags, or null when the app is missing or
     * its file does not parse.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) {
        PackageInfo pkg = getPackageInfo(packageName, flags);
        return pkg != null ? pkg.applicationInfo : null;
    }

    /** The permissions the package asks for that are dangerous ones. */
    public String[] getDangerousPermissions(String packageName) {
        PackageInfo pkg = getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        // Null means the app is missing or requests no permissions; when none of its permissions
        // are dangerous, the result is an empty array instead.
        if (pkg == null || pkg.requestedPermissions == null) {
            return null;
        }
        Context context = AppEnvironment.getInstance().getContext();
        List<String> dangerous = new ArrayList<>();
        for (String permission : pkg.requestedPermissions) {
            try {
                // A permission the host's PackageManager does not know throws
                // NameNotFoundException and is left out of the result.
                PermissionInfo info = context.getPackageManager().getPermissionInfo(permission, 0);
                // Only the base protection bits are compared, so a dangerous permission that
                // carries extra flag bits still matches.
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerous.add(permission);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return dangerous.toArray(new String[0]);
    }
}
