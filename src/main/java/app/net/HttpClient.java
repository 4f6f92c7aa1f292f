/*
 * Sends a JSON body by HTTP POST and reports the outcome to a RequestCallback. postJson opens a
 * connection through createConnection, writes the body, and on status 200 reads the whole response
 * and passes it to onSuccess. Other statuses and any thrown error go to onError instead. Each call
 * uses its own connection, which is disconnected afterwards, and its streams are closed.
 */
package app.net;


import app.log.Logger;
import app.model.ErrorResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    public final static String TAG = "c";

    /**
     * Sets 5-second connect and read timeouts, enables input and output, disables caches and
     * declares a JSON content type. If any step throws, it logs the error and returns null or a
     * partly configured connection.
     */
    public final HttpURLConnection createConnection(String url, String method) {
        HttpURLConnection connectionToServer = null;
        try {
            connectionToServer = (HttpURLConnection) new URL(url).openConnection();
            connectionToServer.setConnectTimeout(5000);
            connectionToServer.setReadTimeout(5000);
            connectionToServer.setDoInput(true);
            connectionToServer.setDoOutput(true);
            connectionToServer.setUseCaches(false);
            connectionToServer.setRequestMethod(method);
            connectionToServer.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        } catch (Exception e) {
            Logger.logDebug(TAG, "getHttpURLConnection error:" + e.getMessage());
            e.printStackTrace();
        }
        return connectionToServer;
    }

    public void postJson(String url, String body, RequestCallback requestCallback) {
        HttpURLConnection conn = null;
        BufferedWriter bw = null;
        BufferedReader reader = null;
        try {
            StringBuilder response;
            // A null connection makes connect() throw NullPointerException. The Throwable catch
            // then turns that into onError with code -1.
            conn = createConnection(url, "POST");
            conn.connect();
            bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            bw.write(body);
            bw.flush();
            // Only exactly 200 counts as success, so a 201 or 204 is reported through onError.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {//请求成功
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                response = new StringBuilder();
                String line;
                // Lines are appended without their line breaks, so a multi-line body arrives as
                // one joined string.
                while (true) {
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    response.append(line);
                }
                requestCallback.onSuccess(response.toString());
                // The finally block still runs after this return, so the connection and streams
                // are released on success too.
                return;
            }
            Logger.logDebug(TAG, "response code error:" + conn.getResponseCode());
            requestCallback.onError(new ErrorResult(conn.getResponseCode(), conn.getResponseMessage()));
        } catch (Throwable e) {
            Logger.logDebug(TAG, "postRequestByJson error:" + e.getMessage());
            // Code -1 marks a failure that is not an HTTP status. The message may be null.
            requestCallback.onError(new ErrorResult(-1, e.getMessage()));
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // Each close has its own try, so a failure closing the writer does not skip closing
            // the reader.
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
