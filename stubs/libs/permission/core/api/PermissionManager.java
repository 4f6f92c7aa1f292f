// Stand-in for the runtime-permission library the app reaches as libs.permission.core.api (not
// served on Maven Central). Checks read the platform's permission state and
// Settings.canDrawOverlays; requests and settings screens go through the activity on top (blankj
// ActivityUtils tracks it) and answer the listener when the result comes back.
package libs.permission.core.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import libs.permission.core.api.callback.AppSettingsCallback;
import libs.permission.core.api.callback.PermissionsListener;
import libs.permission.core.api.callback.SpecialPermissionListener;
import libs.permission.core.api.model.Permission;
import libs.permission.core.api.model.PermissionGroup;
import libs.permission.core.api.model.SpecialPermission;

public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    private int requests;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public Permission[] checkPermissions(String... names) {
        Permission[] result = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = checkSinglePermission(names[i]);
        }
        return result;
    }

    public Permission checkSinglePermission(String name) {
        Activity top = ActivityUtils.getTopActivity();
        boolean granted = ContextCompat.checkSelfPermission(Utils.getApp(), name) == PackageManager.PERMISSION_GRANTED;
        return new Permission(name, granted, top != null && top.shouldShowRequestPermissionRationale(name));
    }

    public boolean checkSpecialPermission(SpecialPermission permission) {
        return Settings.canDrawOverlays(Utils.getApp());
    }

    /** Opens the overlay settings of this app unless granted; answers on return from there. */
    public void requestSpecialPermission(SpecialPermission permission, SpecialPermissionListener listener) {
        if (checkSpecialPermission(permission)) {
            listener.onGranted(permission);
            return;
        }
        Context app = Utils.getApp();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + app.getPackageName()));
        if (!launch(new ActivityResultContracts.StartActivityForResult(), intent, result -> {
            if (checkSpecialPermission(permission)) listener.onGranted(permission);
            else listener.onDenied(permission);
        })) {
            listener.onDenied(permission);
        }
    }

    /** Asks the system for the group's permissions that are not granted yet. */
    public void checkAndRequestPermissions(PermissionGroup group, PermissionsListener listener) {
        Permission[] current = checkPermissions(group.getNames());
        List<String> missing = new ArrayList<>();
        for (Permission p : current) {
            if (!p.isGranted()) missing.add(p.getName());
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(current);
            return;
        }
        String[] names = missing.toArray(new String[0]);
        if (!launch(new ActivityResultContracts.RequestMultiplePermissions(), names, (Map<String, Boolean> result) -> {
            Activity top = ActivityUtils.getTopActivity();
            List<Permission> refused = new ArrayList<>();
            for (String name : names) {
                if (!Boolean.TRUE.equals(result.get(name))) {
                    refused.add(new Permission(name, false, top != null && top.shouldShowRequestPermissionRationale(name)));
                }
            }
            if (refused.isEmpty()) listener.onAllPermissionOk(checkPermissions(group.getNames()));
            else listener.onPermissionDenied(refused.toArray(new Permission[0]));
        })) {
            listener.onPermissionDenied(checkPermissions(names));
        }
    }

    /** Opens this app's settings screen; callback (may be null) runs on return from it. */
    public void goApplicationSettings(AppSettingsCallback callback) {
        Context app = Utils.getApp();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.getPackageName(), null));
        if (!launch(new ActivityResultContracts.StartActivityForResult(), intent, result -> {
            if (callback != null) callback.onBackFromAppSettings(result.getData());
        })) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }

    /** Starts a one-off request through the activity on top; false when there is none to ask. */
    private <I, O> boolean launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof ComponentActivity)) return false;
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        launcher[0] = ((ComponentActivity) top).getActivityResultRegistry().register(
                "permission-request-" + (++requests), contract, result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        ((ActivityResultLauncher<I>) launcher[0]).launch(input);
        return true;
    }
}
