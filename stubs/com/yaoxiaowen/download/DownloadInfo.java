// Stand-in for the yaoxiaowen download library's DownloadInfo (not served by Maven Central):
// a file to fetch, where to save it, and the broadcast action its progress goes out under.
package com.yaoxiaowen.download;

import java.io.File;
import java.io.Serializable;

public class DownloadInfo implements Serializable {

    public final String url;

    public final File file;

    public final String action;

    public DownloadInfo(String url, File file, String action) {
        this.url = url;
        this.file = file;
        this.action = action;
    }
}
