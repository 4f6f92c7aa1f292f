package com.zenvivel.virtual.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options of an install into the virtual space. The space's installs take none yet, so it
 * carries nothing over the binder.
 */
public class VAppInstallerParams implements Parcelable {

    public static final Creator<VAppInstallerParams> CREATOR = new Creator<VAppInstallerParams>() {
        @Override
        public VAppInstallerParams createFromParcel(Parcel in) {
            return new VAppInstallerParams();
        }

        @Override
        public VAppInstallerParams[] newArray(int size) {
            return new VAppInstallerParams[size];
        }
    };

    public VAppInstallerParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
