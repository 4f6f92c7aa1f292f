/*
 * Process-wide singleton holding the space's users in a SparseArray keyed by user id, every method
 * synchronized on the instance. reset, which the constructor also calls, leaves only user 0
 * flagged admin. PackageStore adds stored users through restoreUser and reads them back through
 * getUsers.
 */
package app.virtual.core.server.service;

import android.util.SparseArray;

import com.zenvivel.virtual.os.VUserInfo;

/**
 * The users of the virtual space. User 0 always exists; createUser takes the lowest free id.
 */
public class UserManagerService {

    private static final UserManagerService sInstance = new UserManagerService();

    private final SparseArray<VUserInfo> users = new SparseArray<>();

    private UserManagerService() {
        reset();
    }

    synchronized void reset() {
        users.clear();
        users.put(0, new VUserInfo(0, "Space 1", VUserInfo.FLAG_ADMIN));
    }

    public static UserManagerService getInstance() {
        return sInstance;
    }

    public synchronized boolean isUserExists(int userId) {
        return users.get(userId) != null;
    }

    public synchronized VUserInfo getUserInfo(int userId) {
        return users.get(userId);
    }

    public synchronized VUserInfo createUser(String name, int flags) {
        int userId = 0;
        // Example: with users 0, 1 and 3, the loop stops at 2.
        while (users.get(userId) != null) {
            userId++;
        }
        VUserInfo user = new VUserInfo(userId, name, flags);
        users.put(userId, user);
        return user;
    }

    synchronized void restoreUser(VUserInfo user) {
        // Overwrites any user with the same id, including user 0.
        users.put(user.id, user);
    }

    synchronized VUserInfo[] getUsers() {
        // The result is a new array in ascending id order, since SparseArray keeps its keys
        // sorted.
        VUserInfo[] list = new VUserInfo[users.size()];
        for (int i = 0; i < list.length; i++) {
            list[i] = users.valueAt(i);
        }
        return list;
    }
}
