/*
 * Parcelable holder for an enabled flag and a text value, carried across a Parcel as one byte
 * followed by a string.
 */
package com.zenvivel.virtual.server.vs;

import android.os.Parcel;
import android.os.Parcelable;

public class VSConfig implements Parcelable {

    public boolean enabled;

    public String text;

    public static final Creator<VSConfig> CREATOR = new Creator<VSConfig>() {
        @Override
        public VSConfig createFromParcel(Parcel in) {
            return  new VSConfig(in);
        }

        @Override
        public VSConfig[] newArray(int size) {
            return new VSConfig[size];
        }
    };

    public VSConfig() {
    }

    public VSConfig(Parcel in) {
        // Reads in the same order writeToParcel writes. A nonzero byte means enabled, and swapping
        // the two reads would misparse the data.
        this.enabled = in.readByte() != 0;
        this.text = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
