// Stand-in for the yaoxiaowen download library's DownloadService (not served by Maven Central):
// downloads each requested file over HTTP on a worker thread and broadcasts its FileInfo under
// the request's action, in extra "yaoxiaowen_download_extra": LOADING while bytes arrive (at most
// every 200 ms), then COMPLETE or FAIL. The app's hosts go to the backend stand-in (HostRedirect).
package com.yaoxiaowen.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import backend.HostRedirect;
import com.yaoxiaowen.download.DownloadInfo;
import com.yaoxiaowen.download.FileInfo;
import com.yaoxiaowen.download.RequestInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadService extends Service {

    public static final String EXTRA_REQUESTS = "service_intent_extra";

    public static final String EXTRA_FILE_INFO = "yaoxiaowen_download_extra";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<RequestInfo> requests = intent != null
                ? (ArrayList<RequestInfo>) intent.getSerializableExtra(EXTRA_REQUESTS) : null;
        if (requests != null) {
            for (RequestInfo request : requests) {
                if (request.dictate == RequestInfo.COMMAND_DOWNLOAD && request.downloadInfo != null) {
                    DownloadInfo info = request.downloadInfo;
                    executor.execute(() -> download(info));
                }
            }
        }
        return START_NOT_STICKY;
    }

    private void download(DownloadInfo info) {
        FileInfo fileInfo = new FileInfo(info.url, info.file.getPath());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(HostRedirect.url(info.url)).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            fileInfo.size = connection.getContentLengthLong();
            info.file.getParentFile().mkdirs();
            long sent = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(info.file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    fileInfo.downloadLocation += n;
                    long now = System.currentTimeMillis();
                    if (fileInfo.size > 0 && now - sent >= 200) {
                        sent = now;
                        send(info, fileInfo, FileInfo.DOWNLOAD_STATUS_LOADING);
                    }
                }
            }
            if (fileInfo.size > 0 && fileInfo.downloadLocation != fileInfo.size) {
                throw new IOException("file ended at " + fileInfo.downloadLocation + " of " + fileInfo.size);
            }
            fileInfo.size = fileInfo.downloadLocation;
            send(info, fileInfo, FileInfo.DOWNLOAD_STATUS_COMPLETE);
        } catch (IOException | RuntimeException e) {
            send(info, fileInfo, FileInfo.DOWNLOAD_STATUS_FAIL);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void send(DownloadInfo info, FileInfo progress, int status) {
        FileInfo fileInfo = new FileInfo(progress.downloadUrl, progress.filePath);
        fileInfo.size = progress.size;
        fileInfo.downloadLocation = progress.downloadLocation;
        fileInfo.downloadStatus = status;
        Intent intent = new Intent(info.action);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_FILE_INFO, fileInfo);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
