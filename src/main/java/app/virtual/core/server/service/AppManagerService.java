/*
 * Serves the app-manager binder interface for the virtual space. installApp copies a package
 * archive into the space's app directory, registers it in the shared PackageRegistry map under an
 * app id and marks it installed for user 0; the query methods answer from that package's
 * PackageSetting per-user state. Each method here that changes that state then calls
 * PackageStore.save. The constructor clears the registry and the users before loading the stored
 * file, so memory starts as a copy of the file. Whole-map work takes the lock on
 * PackageRegistry.packages, and single lookups go through PackageRegistry.getPackageSetting, which
 * takes the same lock.
 */
package app.virtual.core.server.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.RemoteCallbackList;

import com.zenvivel.virtual.remote.InstalledAppInfo;
import com.zenvivel.virtual.remote.VAppInstallerParams;
import com.zenvivel.virtual.remote.VAppInstallerResult;
import com.zenvivel.virtual.server.pm.PackageSetting;
import com.zenvivel.virtual.server.pm.parser.VPackage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.account.ipc.AppManager;
import app.account.ipc.IAppCallback;

/**
 * The virtual space's app manager: installs packages into the space and keeps, per package,
 * which of the space's users have it installed or hidden.
 */
public class AppManagerService extends AppManager.Stub {

    /**
     * App ids count up from here: a new package gets 10000 plus the number of packages already
     * registered, so the first gets 10000 and the third 10002.
     */
    private static final int FIRST_APP_ID = 10000;

    /**
     * Writes the registry and the users to packages.json in the space directory and reads them
     * back at construction.
     */
    public final PackageStore store;

    public final RemoteCallbackList<IAppCallback> callbacks = new RemoteCallbackList<>();

    private final Context context;

    /**
     * Holds one copied archive per package, named after the package, so reinstalling a package
     * overwrites its earlier copy.
     */
    private final File appDir;

    /**
     * The registry and the user list are statics shared with the rest of the process, so building
     * a new instance replaces whatever an earlier one left in them.
     */
    public AppManagerService(Context context) {
        this.context = context;
        File dir = new File(context.getFilesDir(), "virtual");
        this.appDir = new File(dir, "app");
        // mkdirs also creates the parent virtual directory, where store.save writes packages.json.
        appDir.mkdirs();
        this.store = new PackageStore(new File(dir, "packages.json"));
        synchronized (PackageRegistry.packages) {
            PackageRegistry.packages.clear();
            // The user reset must come before load, because load restores the stored users on top
            // of the single user 0 that reset leaves.
            UserManagerService.getInstance().reset();
            store.load();
        }
    }

    /**
     * Drops every package but keeps the users, then writes the now empty package list; the
     * archives in appDir are not deleted here.
     */
    public void reset() {
        synchronized (PackageRegistry.packages) {
            PackageRegistry.packages.clear();
        }
        // save takes the registry lock itself, so it runs after the lock here is released.
        store.save();
    }

    public int getInstalledAppCount() {
        synchronized (PackageRegistry.packages) {
            return PackageRegistry.packages.size();
        }
    }

    /**
     * Enabled means registered, installed for userId and not hidden for it; an unknown package
     * gives false.
     */
    public boolean isAppEnabled(String packageName, int userId) {
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        return ps != null && ps.getUserState(userId).installed && !ps.getUserState(userId).hidden;
    }

    @Override
    public VAppInstallerResult installApp(Uri packageUri, VAppInstallerParams params) {
        // A null Uri, a Uri without a path, or a file the package manager cannot parse as an
        // archive all end in the failure result below.
        String path = packageUri != null ? packageUri.getPath() : null;
        PackageInfo info = path != null ? context.getPackageManager().getPackageArchiveInfo(path, 0) : null;
        if (info == null) {
            // Failures carry a message, STATUS_FAILED and -1 where the app id would be.
            return new VAppInstallerResult("not a package: " + packageUri, VAppInstallerResult.STATUS_FAILED, -1);
        }
        // The copy is named by the package name read from the archive, not by the source file
        // name: an archive of package a.b lands at app/a.b.apk.
        File apk = new File(appDir, info.packageName + ".apk");
        try {
            // The copy happens before the registry lock is taken; if it fails, nothing is
            // registered or saved.
            Files.copy(new File(path).toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return new VAppInstallerResult(e.toString(), VAppInstallerResult.STATUS_FAILED, -1);
        }
        PackageSetting ps;
        // Lookup and put share one lock, so two installs of the same new package cannot both
        // create a setting.
        synchronized (PackageRegistry.packages) {
            ps = PackageRegistry.getPackageSetting(info.packageName);
            // A package already registered keeps its setting, app id and apk path; only the file
            // content is replaced.
            if (ps == null) {
                // The id uses the map size before the put: with two packages registered, the new
                // one gets 10002.
                ps = new PackageSetting(info.packageName, apk.getPath(), FIRST_APP_ID + PackageRegistry.packages.size());
                VPackage pkg = new VPackage(info.packageName);
                pkg.packageSetting = ps;
                PackageRegistry.packages.put(info.packageName, pkg);
            }
            // This path always marks user 0, whoever called; other users are added through
            // installPackageAsUser.
            ps.getOrCreateUserState(0).installed = true;
        }
        store.save();
        // On success the result has no message and carries the package's app id.
        return new VAppInstallerResult(null, VAppInstallerResult.STATUS_OK, ps.appId);
    }

    @Override
    public boolean installPackageAsUser(int userId, String packageName) {
        // Only a package already in the registry and a user known to UserManagerService can be
        // added; otherwise nothing changes and false is returned.
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        if (ps == null || !UserManagerService.getInstance().isUserExists(userId)) {
            return false;
        }
        ps.getOrCreateUserState(userId).installed = true;
        store.save();
        return true;
    }

    @Override
    public boolean isAppInstalled(String packageName) {
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        // A registered package installed for no user counts as not installed.
        return ps != null && ps.getInstalledUsers().length > 0;
    }

    @Override
    public boolean isAppHiddenForUser(int userId, String packageName) {
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        return ps != null && ps.getUserState(userId).hidden;
    }

    /** Hidden when installed and hidden for each user it is installed for. */
    @Override
    public boolean isAppHidden(String packageName) {
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        // With no installed users the loop below would pass vacuously, so that case is answered as
        // not hidden first.
        if (ps == null || ps.getInstalledUsers().length == 0) {
            return false;
        }
        // Example: installed for users 0 and 1, hidden only for 1, returns false when it reaches
        // user 0.
        for (int userId : ps.getInstalledUsers()) {
            if (!ps.getUserState(userId).hidden) {
                return false;
            }
        }
        return true;
    }

    /** The space never freezes a package. */
    @Override
    public boolean isPackageFrozen(int userId, String packageName) {
        return false;
    }

    @Override
    public int[] getUserIdsForApp(String packageName) {
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        // An unknown package gives an empty array, never null.
        return ps != null ? ps.getInstalledUsers() : new int[0];
    }

    @Override
    public List<InstalledAppInfo> getInstalledApps(int flags) {
        List<InstalledAppInfo> apps = new ArrayList<>();
        // Packages that are registered but installed for no user are left out, matching
        // isAppInstalled.
        synchronized (PackageRegistry.packages) {
            for (VPackage pkg : PackageRegistry.packages.values()) {
                InstalledAppInfo info = ((PackageSetting) pkg.packageSetting).getAppInfo();
                if (info.installedUsers.length > 0) {
                    apps.add(info);
                }
            }
        }
        return apps;
    }

    /** The space never suspends an app. */
    @Override
    public boolean isAppSuspended(int userId, String packageName) {
        return false;
    }

    @Override
    public boolean isAppEnabledForUser(String packageName, int userId) {
        return isAppEnabled(packageName, userId);
    }

    @Override
    public int getAppUid(String packageName) {
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        // The app id itself is returned as the uid, or -1 for an unknown package.
        return ps != null ? ps.appId : -1;
    }

    @Override
    public InstalledAppInfo getInstalledAppInfo(String packageName, int flags) {
        PackageSetting ps = PackageRegistry.getPackageSetting(packageName);
        // Returns null for a package that is not registered.
        return ps != null ? ps.getAppInfo() : null;
    }

    /** No installed app's own code runs in the space: its screen is a stand-in. */
    @Override
    public boolean isAppRunning(String packageName) {
        return false;
    }
}
