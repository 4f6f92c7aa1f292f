/*
 * Keeps one package's file path, app id and per-user install and hidden flags, and turns them into
 * an InstalledAppInfo snapshot. The flags live in a SparseArray keyed by user id:
 * getOrCreateUserState adds entries, getUserState only reads, and getInstalledUsers keeps the
 * entries whose installed flag is set.
 */
package com.zenvivel.virtual.server.pm;

import android.util.SparseArray;

import com.zenvivel.virtual.remote.InstalledAppInfo;

/**
 * The space's record of an installed package: where its file is, its app id, and for each of
 * the space's users whether it is installed and hidden there.
 */
public class PackageSetting {

    public static class UserState {
        public boolean installed;
        public boolean hidden;
    }

    /**
     * getUserState returns this for a user with no entry, so a lookup never adds one; both of its
     * flags are false.
     */
    private static final UserState NOT_INSTALLED = new UserState();

    public final String packageName;

    public String apkPath;

    public final int appId;

    private final SparseArray<UserState> userStates = new SparseArray<>();

    public PackageSetting(String packageName, String apkPath, int appId) {
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.appId = appId;
    }

    public UserState getOrCreateUserState(int userId) {
        UserState state = userStates.get(userId);
        if (state == null) {
            state = new UserState();
            userStates.put(userId, state);
        }
        return state;
    }

    public UserState getUserState(int userId) {
        return userStates.get(userId, NOT_INSTALLED);
    }

    /**
     * Walks the entries in ascending key order, as SparseArray keeps them, then trims the array to
     * the count found: users 0 (installed), 3 (not) and 5 (installed) give [0, 5].
     */
    public int[] getInstalledUsers() {
        int count = 0;
        int[] users = new int[userStates.size()];
        for (int i = 0; i < userStates.size(); i++) {
            if (userStates.valueAt(i).installed) {
                users[count++] = userStates.keyAt(i);
            }
        }
        int[] result = new int[count];
        System.arraycopy(users, 0, result, 0, count);
        return result;
    }

    public InstalledAppInfo getAppInfo() {
        return new InstalledAppInfo(packageName, apkPath, appId, getInstalledUsers());
    }
}
