/*
 * A Parcelable that carries an install's error message, status and result code across the binder.
 * The CREATOR reads the values back in the same order writeToParcel writes them.
 */
package com.zenvivel.virtual.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of an install into the virtual space. status is STATUS_OK or STATUS_FAILED;
 * resultCode is the installed app's id, or -1.
 */
public class VAppInstallerResult implements Parcelable {

    public static final int STATUS_OK = 0;

    public static final int STATUS_FAILED = 1;

    /**
     * Can be null; writeString and readString carry null through unchanged.
     */
    public String errorMessage;

    public int status;

    public int resultCode;

    public static final Creator<VAppInstallerResult> CREATOR = new Creator<VAppInstallerResult>() {
        @Override
        public VAppInstallerResult createFromParcel(Parcel in) {
            // The arguments follow the write order: string, status, then resultCode. Both later
            // values are ints, so swapping their reads would exchange them with no error.
            return new VAppInstallerResult(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public VAppInstallerResult[] newArray(int size) {
            return new VAppInstallerResult[size];
        }
    };

    public VAppInstallerResult(String errorMessage, int status, int resultCode) {
        this.errorMessage = errorMessage;
        this.status = status;
        this.resultCode = resultCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
        dest.writeInt(status);
        dest.writeInt(resultCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
