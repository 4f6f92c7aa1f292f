package com.zenvivel.virtual.os;

/**
 * A user of the virtual space: each user holds its own copy of the apps installed for it.
 */
public class VUserInfo {

    public static final int FLAG_ADMIN = 2;

    public final int id;

    public final String name;

    public final int flags;

    public VUserInfo(int id, String name, int flags) {
        this.id = id;
        this.name = name;
        this.flags = flags;
    }
}
