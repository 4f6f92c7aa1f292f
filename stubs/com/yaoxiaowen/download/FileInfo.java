// Stand-in for the yaoxiaowen download library's FileInfo (not served by Maven Central):
// a download's progress, broadcast by DownloadService under the request's action.
package com.yaoxiaowen.download;

import java.io.Serializable;

public class FileInfo implements Serializable {

    public static final int DOWNLOAD_STATUS_LOADING = 44;

    public static final int DOWNLOAD_STATUS_COMPLETE = 46;

    public static final int DOWNLOAD_STATUS_FAIL = 47;

    public final String downloadUrl;

    public final String filePath;

    /** Bytes in the whole file. */
    public long size;

    /** Bytes downloaded so far. */
    public long downloadLocation;

    public int downloadStatus;

    public FileInfo(String downloadUrl, String filePath) {
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
    }
}
