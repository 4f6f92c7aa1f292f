/*
 * Passes user lookups and user creation straight to UserManagerService through one shared
 * instance, with no checks or caching of its own.
 */
package com.zenvivel.virtual.os;

import app.virtual.core.server.service.UserManagerService;

/**
 * The app's access to the virtual space's users.
 */
public class VUserManager {

    private static final VUserManager sInstance = new VUserManager();

    public static VUserManager get() {
        return sInstance;
    }

    public VUserInfo getUserInfo(int userId) {
        return UserManagerService.getInstance().getUserInfo(userId);
    }

    public VUserInfo createUser(String name, int flags) {
        return UserManagerService.getInstance().createUser(name, flags);
    }
}
