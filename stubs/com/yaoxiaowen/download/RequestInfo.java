// Stand-in for the yaoxiaowen download library's RequestInfo (not served by Maven Central):
// one request to DownloadService, what to do (dictate) with which download.
package com.yaoxiaowen.download;

import java.io.Serializable;

public class RequestInfo implements Serializable {

    /** Start the download. */
    public static final int COMMAND_DOWNLOAD = 10;

    public int dictate;

    public DownloadInfo downloadInfo;
}
