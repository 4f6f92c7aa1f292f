/*
 * A Parcelable record of an installed app that is sent across the binder. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.zenvivel.virtual.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app installed in the virtual space: its package, the file it was installed from and the
 * space's users it is installed for (ascending).
 */
public class InstalledAppInfo implements Parcelable {

    public String packageName;

    public String apkPath;

    public int appId;

    /**
     * A null array survives a round trip, because createIntArray returns null for an array written
     * as null.
     */
    public int[] installedUsers;

    public static final Creator<InstalledAppInfo> CREATOR = new Creator<InstalledAppInfo>() {
        @Override
        public InstalledAppInfo createFromParcel(Parcel in) {
            return new InstalledAppInfo(in);
        }

        @Override
        public InstalledAppInfo[] newArray(int size) {
            return new InstalledAppInfo[size];
        }
    };

    public InstalledAppInfo(String packageName, String apkPath, int appId, int[] installedUsers) {
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.appId = appId;
        this.installedUsers = installedUsers;
    }

    /**
     * Fields are read in the same order writeToParcel writes them; reordering one side without the
     * other would misread every later field.
     */
    protected InstalledAppInfo(Parcel in) {
        this.packageName = in.readString();
        this.apkPath = in.readString();
        this.appId = in.readInt();
        this.installedUsers = in.createIntArray();
    }

    /**
     * Returns the array itself rather than a copy, so a caller that changes it changes this
     * record.
     */
    public int[] getInstalledUsers() {
        return installedUsers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(apkPath);
        dest.writeInt(appId);
        dest.writeIntArray(installedUsers);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
