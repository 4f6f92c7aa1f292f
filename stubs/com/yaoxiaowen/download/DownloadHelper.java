// Stand-in for the yaoxiaowen download library's DownloadHelper (not served by Maven Central):
// the queue of download requests that a caller hands to DownloadService.
package com.yaoxiaowen.download;

import java.util.ArrayList;

public class DownloadHelper {

    public static volatile DownloadHelper instance;

    public static final ArrayList<RequestInfo> requests = new ArrayList<>();
}
