/*
 * Singleton helper that manages one pinned home-screen shortcut and a set of runtime and special
 * permission checks and requests. Shortcut presence is read from ShortcutManager's pinned list on
 * API 26 and up, and below that by querying the home app's favorites content provider, whose
 * authority is found from that app's provider read permissions. The add routine either revives a
 * pinned shortcut that carries a disabled message or asks the launcher to pin a new one. The two
 * checkPermission overloads call it and re-check 500 ms later on the calling thread's looper, then
 * open a settings screen or a guide page if the shortcut is still missing. Each permission pair
 * has a check method and an open or request method, and most request paths report success back
 * through the view model's resetView.
 */
package com.talrenix.perfectface.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.talrenix.perfectface.App;
import com.talrenix.perfectface.R;
import com.talrenix.perfectface.activity.MyWebActivity;
import com.talrenix.perfectface.main.ui.MainPermissionsActivity;
import com.talrenix.perfectface.main.ui.WxShortcutActivity;
import com.talrenix.perfectface.main.vm.MainPermissionsViewModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import app.common.utils.log.BeautyLog;
import libs.permission.core.api.PermissionManager;
import libs.permission.core.api.SinglePermissionAdapter;
import libs.permission.core.api.callback.PermissionListener;
import libs.permission.core.api.callback.PermissionsListener;
import libs.permission.core.api.callback.SpecialPermissionListener;
import libs.permission.core.api.model.Permission;
import libs.permission.core.api.model.PermissionGroup;
import libs.permission.core.api.model.SpecialPermission;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class SettingUtil {
    /**
     * Created on the first getInstance call and reused afterwards; the instance holds no state of
     * its own, because the only other field is static.
     */
    private static SettingUtil settingUtil;
    /**
     * Shortcut id used both when pinning and when matching pinned shortcuts; below API 26 the same
     * string is matched against the title column of the launcher favorites.
     */
    private static String SHORTCUT_FLAG = "7777";

    public static SettingUtil getInstance() {
        if (settingUtil == null) {
            settingUtil = new SettingUtil();
        }
        return settingUtil;
    }

    /**
     * 检测是否有创建快捷方式
     */
    public Boolean checkIcon() {
        // ShortcutManager does not exist below API 26, so presence there is read from the
        // launcher's provider instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return hasShortcut(SHORTCUT_FLAG);
        } else {
            List<ShortcutInfo> pinnedShortcuts = ((ShortcutManager) App.getApp().getSystemService(Context.SHORTCUT_SERVICE)).getPinnedShortcuts();
            for (ShortcutInfo pinnedShortcut : pinnedShortcuts) {
                if (SHORTCUT_FLAG.equals(pinnedShortcut.getId())) {
                    // A pinned entry with this id counts as present only when its disabled message
                    // is null or empty; a non-empty message means it is pinned but disabled, the
                    // case addShortcutBelowAndroidN restores.
                    if (pinnedShortcut.getDisabledMessage() == null || pinnedShortcut.getDisabledMessage().toString().isEmpty()) {
                        return true;
                    }
                }
            }
            // Reached for an empty pinned list and also when every matching entry is disabled.
            return false;
        }
    }

    /**
     * 8.0以下判断是否存在快捷方式
     */
    private Boolean hasShortcut(String title) {
        // This literal authority is used only when getAuthorityFromPermission finds no launcher
        // provider.
        String AUTHORITY = "$authority";
        String AUTHORITY_VALUE = getAuthorityFromPermission();
        if (AUTHORITY_VALUE != null && !AUTHORITY_VALUE.isEmpty()) {
            AUTHORITY = AUTHORITY_VALUE;
        }
        Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/favorites?notify=true");
        ContentResolver cr =  App.getApp().getContentResolver();
        try {
            String where = " title= ? ";
            // Selects favorites rows whose title equals the given string; any exception from a
            // home app without this provider or without read access is swallowed, and the method
            // returns false.
            Cursor c = cr.query(CONTENT_URI, null, where, new String[]{title}, null);
            if (c != null) {
                // The first row is enough: the cursor is closed and true is returned without
                // reading any column.
                while (c.moveToNext()) {
                    c.close();
                    return true;
                }
                c.close();
            }
        } catch (Exception e) {
            // 桌面不支持查询快捷方式
        }
        return false;
    }

    /**
     * 获取桌面应用权限
     */
    @SuppressLint("WrongConstant")
    private String getAuthorityFromPermission() {
        // Resolves the default home activity, then lists the content providers declared by that
        // activity's package.
        Intent localIntent = new Intent(Intent.ACTION_MAIN);
        localIntent.addCategory(Intent.CATEGORY_HOME);
        PackageManager pm =  App.getApp().getPackageManager();
        ResolveInfo ri = pm.resolveActivity(localIntent, 0);
        List<ProviderInfo> pi = pm.queryContentProviders(ri.activityInfo.packageName, ri.activityInfo.applicationInfo.uid, PackageManager.GET_PROVIDERS);
        for (ProviderInfo anInfo : pi) {
            String pm1 = anInfo.readPermission;
            if (pm1 != null) {
                // A provider qualifies when its read permission contains "launcher" and ends in
                // READ_SETTINGS, because Pattern.matches needs the whole string to match; for
                // example "a.launcher.permission.READ_SETTINGS" matches, and the first match's
                // authority is returned.
                final String pattern = ".*launcher.*READ_SETTINGS";
                if (Pattern.matches(pattern, pm1)) {
                    return anInfo.authority;
                }
            }
        }
        // No provider with such a read permission yields null, so hasShortcut keeps its default
        // authority.
        return null;
    }

    @SuppressLint("RestrictedApi")
    public void addShortcutBelowAndroidN(MainPermissionsViewModel viewModel) {
        // Despite the name, any device below API 26 only gets a toast, since pin requests need
        // ShortcutManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//8.0以下 不支持添加快捷方式
            ToastUtil.showToast(App.getApp(),"机型暂不支持添加快捷方式");
            return;
        }
        // A pinned shortcut with this id but a non-empty disabled message is revived by disabling
        // it with an empty message and then enabling it, and no new pin request is made in that
        // case.
        List<ShortcutInfo> pinnedShortcuts = ((ShortcutManager) App.getApp().getSystemService(Context.SHORTCUT_SERVICE)).getPinnedShortcuts();
        for (ShortcutInfo pinnedShortcut : pinnedShortcuts) {
            if (SHORTCUT_FLAG.equals(pinnedShortcut.getId())) {
                if (pinnedShortcut.getDisabledMessage() != null) {
                    if (!pinnedShortcut.getDisabledMessage().toString().isEmpty()){
                        ShortcutManager systemService = App.getApp().getSystemService(ShortcutManager.class);
                        Objects.requireNonNull(systemService).disableShortcuts(Arrays.asList(SHORTCUT_FLAG), "");
                        ShortcutManager systemService1 = App.getApp().getSystemService(ShortcutManager.class);
                        Objects.requireNonNull(systemService1).enableShortcuts(Arrays.asList(SHORTCUT_FLAG));
                        if (viewModel!=null)viewModel.resetView();
                        ToastUtil.showToast(App.getApp(),"快捷方式已恢复");
                        return;
                    }
                }
            }
        }

        // When the launcher does not accept pin requests, the method ends here with no message and
        // no resetView.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(App.getApp())) {
            // The pinned shortcut opens WxShortcutActivity with ACTION_VIEW.
            Intent intent = new Intent(App.getApp(), WxShortcutActivity.class);
            intent.setAction(Intent.ACTION_VIEW);

            // 将系统 Icon 转换为 IconCompat
            Icon icon = Icon.createWithResource(App.getApp(), R.mipmap.icon_beauty_wechat);
            // The id is SHORTCUT_FLAG, so checkIcon and the revive loop above can find this
            // shortcut later.
            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(App.getApp(), SHORTCUT_FLAG)
                    .setIcon(IconCompat.createFromIcon(App.getApp(), icon))
                    .setShortLabel("美颜微信")
                    .setIntents(new Intent[]{intent})
                    .build();

            // Accepting the pin fires this broadcast to MyReceiver; FLAG_UPDATE_CURRENT replaces
            // the extras of any earlier intent with request code 0.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(App.getApp(), 0, new Intent(App.getApp(), MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // This only asks the launcher to show its confirmation. The shortcut exists, and
            // the intent sender fires, only after the user accepts.
            ShortcutManagerCompat.requestPinShortcut(App.getApp(), shortcutInfo, pendingIntent.getIntentSender());
            // resetView runs right after the request, before the user answers, so the delayed
            // re-check in checkPermission is what picks up an accepted pin.
            if (viewModel!=null)viewModel.resetView();
        }
    }

    /**
     * Activity-bound variant: if the shortcut is already present it shows a toast and closes the
     * activity; otherwise it requests a pin and re-checks after 500 ms.
     */
    public void checkPermission(MyWebActivity myWebActivity) {
        if (checkIcon()) {
            ToastUtils.showShort("快捷方式已添加");
            myWebActivity.finish();
            return;
        }
        addShortcutBelowAndroidN(null);
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread; the runnable keeps a reference to the activity until it
        // runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fallback runs only when the shortcut is still missing and the activity's
                // getOnVisible is true.
                if (!checkIcon() && myWebActivity.getOnVisible()) {
                    String brand = Build.MANUFACTURER;
                    // Brand matching is case-insensitive through toLowerCase; the two matched
                    // manufacturers get their launcher's shortcut settings screen by explicit
                    // component, and other devices get the app details page.
                    if (brand.toLowerCase().contains("oppo") || brand.toLowerCase().contains("realme")) {//oppo、realme 打开桌面快捷方式设置
                        // With an explicit component set, the action string, here the package
                        // name, does not choose the target.
                        Intent intent = new Intent(myWebActivity.getPackageName());
                        intent.setComponent(new ComponentName("com.oppo.launcher",
                                "com.oppo.launcher.shortcut.ShortcutSettingsActivity"));
                        // Both branches use request code 555, so the activity's onActivityResult
                        // sees the same code whichever screen was opened.
                        myWebActivity.startActivityForResult(intent, 555);
                    } else {//其余机型打开应用详情页
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", myWebActivity.getPackageName(), null));
                        myWebActivity.startActivityForResult(intent, 555);
                    }
                }
            }
        }, 500);
    }


    /**
     * Unlike the activity variant there is no early return when the shortcut exists; the add
     * routine handles reviving or skipping on its own.
     */
    public void checkPermission(MainPermissionsViewModel viewModel, MainPermissionsActivity activity) {
        addShortcutBelowAndroidN(viewModel);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Three outcomes after 500 ms: still missing and visible opens the guide web page,
                // present refreshes the view, and missing while not visible does nothing.
                if (!checkIcon() && activity.getOnVisible()) {
                    MyWebActivity.Companion.startActivity("http://shortcut-guide.example/page/fastSetView?appid=5", null);
                } else if (checkIcon()) {
                    viewModel.resetView();
                }
            }
        }, 500);


    }

    public static class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only logs checkIcon's result once the launcher reports an accepted pin; it changes
            // no state.
            BeautyLog.log("wen", "MyReceiver---"+getInstance().checkIcon());
        }
    }

    /* ********************************权限相关处理都在这****************************************************/

    /* *****************************手机状态权限**********************************************/

    /**
     * 检测手机状态权限
     */
    public boolean checkPhoneStatusPermissions() {
        // Reads the current grant state of the single phone-state permission without prompting.
        Permission permission = PermissionManager.getInstance().checkSinglePermission(Manifest.permission.READ_PHONE_STATE);
        return permission.isGranted();
    }

    public void openPhoneStatus(MainPermissionsViewModel viewModel) {
        PermissionManager permissionManager = PermissionManager.getInstance();
        // Grant refreshes the view; on denial, when shouldRationale is false the user is sent to
        // app settings, and when it is true nothing more happens here.
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPermissionDenied(Permission permission) {
                if (!permission.shouldRationale()) {
                    PermissionManager.getInstance().goApplicationSettings(null);
                }
            }

            @Override
            public void onPermissionOk(Permission permission) {
                viewModel.resetView();
            }
        };
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        // SinglePermissionAdapter lets a single-permission listener receive the results of a group
        // request.
        permissionManager.checkAndRequestPermissions(new PermissionGroup(permissions),
                new SinglePermissionAdapter(permissionManager, listener));
    }

    /* *****************************手机存储权限**********************************************/

    /**
     * 检测手机存储权限
     */
    public boolean checkStoragePermissions() {
        Permission[] permissions = PermissionManager.getInstance().checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both permissions must be granted; indexes 0 and 1 follow the order of the arguments
        // passed to checkPermissions.
        return permissions[0].isGranted() && permissions[1].isGranted();
    }

    public void openStoragePermissions(MainPermissionsViewModel viewModel) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionManager.getInstance().checkAndRequestPermissions(new PermissionGroup(permissions), new PermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                viewModel.resetView();
            }

            @Override
            public void onPermissionDenied(Permission[] deniedPermissions) {
                // Only the first denied permission decides whether app settings are opened.
                Permission denied = deniedPermissions[0];
                if (!denied.shouldRationale()) {
                    PermissionManager.getInstance().goApplicationSettings(null);
                }
            }
        });
    }

    /* *****************************显示悬浮权限**********************************************/

    /**
     * 检测显示悬浮权限
     */
    public Boolean checkFloatingPermissions() {
        // Checks the SYSTEM_ALERT special permission through the library, with no prompt.
        return PermissionManager.getInstance().checkSpecialPermission(SpecialPermission.SYSTEM_ALERT);
    }

    public void openFloatingPermissions() {
        // Both listener bodies are empty, so the outcome is not reported; callers have to re-read
        // it with checkFloatingPermissions.
        PermissionManager.getInstance().requestSpecialPermission(SpecialPermission.SYSTEM_ALERT, new SpecialPermissionListener() {
            @Override
            public void onDenied(SpecialPermission type) {
            }

            @Override
            public void onGranted(SpecialPermission type) {
            }
        });
    }

    /* *****************************消息显示权限**********************************************/

    /**
     * 检测消息显示权限
     */
    public boolean checkNoticePermissions() {
        try {
            // Any exception is logged and reported as false, so a failed check reads as
            // notifications disabled.
            return NotificationManagerCompat.from(App.getApp()).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public void openSystemMessage() {
        try {
            Intent intent = new Intent();
            // The package and uid extras are set under several key names so different settings
            // screens can find the app.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, App.getApp().getPackageName());
            intent.putExtra("android.media.tv.extra.CHANNEL_ID", App.getApp().getApplicationInfo().uid);
            intent.putExtra("app_package", App.getApp().getPackageName());
            intent.putExtra("app_uid", App.getApp().getApplicationInfo().uid);
            // NEW_TASK is needed because the activity is started from the application context, not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getApp().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the notification settings screen cannot be started, the app details page opens
            // instead.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", App.getApp().getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getApp().startActivity(intent);
        }
    }

    /* *****************************忽略电池优化权限**********************************************/

    public boolean checkBatteryPermissions() {
        // Stays false below API 23, where the battery optimization check does not exist.
        boolean gr = false;
        PowerManager pm = (PowerManager) App.getApp().getSystemService(Context.POWER_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gr = pm.isIgnoringBatteryOptimizations(App.getApp().getPackageName());
        }
        return gr;
    }

    public void openSysBattery(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Opens the system dialog asking to exempt this package; the lint suppression covers
            // the use of this action.
            @SuppressLint("BatteryLife") Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + App.getApp().getPackageName()));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Below API 23 the settings activity is reached by an explicit component name rather
            // than an action.
            ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
            intent.setComponent(cn);
            activity.startActivity(intent);
        }
    }

    /* *****************************微信分享权限**********************************************/

    public void wxShare(String url) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        // The API object is bound to the given app id; sharing stops with a toast when the app is
        // not installed.
        IWXAPI api = WXAPIFactory.createWXAPI(App.getApp(), appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(App.getApp(),"您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "完美视频美颜";
        msg.description = "仙女们都在用的微信视频通话实时美颜软件【完美视频美颜】";
        Bitmap thumb = null;
        // The message is sent with no thumbnail image.
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is echoed back in the SDK's response so the reply can be matched
        // to this request.
        req.transaction = "webpage";
        req.message = msg;
        // WXSceneSession sends the page to a chat rather than the timeline or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /* ********************************    权限相关处理结束    **************************************/
}
