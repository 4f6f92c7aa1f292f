/*
 * Sends HTTP requests to the app's backend and hands the raw response text to a RequestCallback.
 * get and post add the stored token to the caller's parameters, getRequest turns the map into a
 * URL path, a query string and a form body, and handlerCallback queues the call on a new OkHttp
 * client. Results come back on the UI thread when the context is an Activity, otherwise on
 * OkHttp's worker thread.
 */
package com.talrenix.perfectface.network.req;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import backend.HostRedirect;
import com.talrenix.perfectface.network.NetService;
import com.talrenix.perfectface.utils.HawkUtil;
import com.talrenix.perfectface.utils.ToastUtil;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Req {
    public static final String TAG = "Req";
    private static WeakReference<Context> mContext;

    public static void get(Context context, Map<String, Object> params, final RequestCallback requestCallback) {
        mContext = new WeakReference<>(context);
        // The token goes into the caller's own map, so the map is changed by this call.
        if (!TextUtils.isEmpty(HawkUtil.INSTANCE.getToken())) {
            params.put("token", HawkUtil.INSTANCE.getToken());
        }
        Request request = getRequest("get", params);
        handlerCallback(context, request, requestCallback);
    }

    /**
     * Every value must be a String, since each is cast; "at" becomes the path after BASE_URL and
     * the rest become key=value pairs, e.g. at="user/info", name="a b", token="T" gives BASE_URL +
     * "user/info?" + "name=a+b&token=T" for GET, pair order following the map's iteration.
     */
    private static Request getRequest(String type, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(NetService.BASE_URL);
        FormBody.Builder formBuilder = new FormBody.Builder();
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Object value = entry.getValue();
            try {
                if (!"token".equals(entry.getKey())) { //token 不需要转码
                    // URLEncoder turns spaces into "+"; these encoded values reach only the GET
                    // query.
                    value = URLEncoder.encode((String) value, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if ("at".equals(entry.getKey())) {
                url.append(entry.getValue());
                // The "?" is added only when other entries exist; without an "at" entry the query
                // joins BASE_URL with no separator.
                if (params.size() > 1)
                    url.append("?");

            } else {
                // the form body encodes its own values, so it takes them as given
                formBuilder.add(entry.getKey(), (String) entry.getValue());
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(value);
            }
        }

        // the query may carry the token, so only the base part is logged
        LogUtils.log(Log.DEBUG, TAG, type + " request url = " + url);
        if (TextUtils.equals(type, "get")) {
            url.append(sb);
            Request.Builder builder = new Request.Builder();
            builder.addHeader("Beauty-Agent", NetService.INSTANCE.buildHeader());
            return builder.url(url.toString()).build();
        } else if (TextUtils.equals(type, "post")) {
            Request.Builder builder = new Request.Builder();
            builder.addHeader("Beauty-Agent", NetService.INSTANCE.buildHeader());
            builder.url(url.toString());

            FormBody body = formBuilder.build();
            builder.method("POST", body);

            return builder.build();
        }
        // Any type other than "get" or "post" yields no request.
        return null;
    }

    private static void handlerCallback(final Context context, Request request, final RequestCallback requestCallback) {
        // Each request builds its own client: 10 s to connect, one minute each to write and read,
        // with HostRedirect on every call.
        Call call = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES).addInterceptor(new HostRedirect()).build().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's worker thread, so the toast is posted to the UI thread, while
                // onError(-1, "") is called on this worker thread in every case.
                if (context != null && context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(context, "请检查网络连接");
                        }
                    });
                }

                requestCallback.onError(-1, "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full whatever the HTTP status, so error statuses also arrive
                // through onSuccess.
                final String string = response.body().string();
                LogUtils.log(Log.DEBUG, TAG, "onResponse = " + string);
                if (context != null && context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestCallback.onSuccess((Activity) context, string);
                        }
                    });
                } else {
                    // A non-Activity context gets onSuccess on the worker thread with a null
                    // activity.
                    requestCallback.onSuccess(null, string);
                }
            }
        });
    }

    /**
     * Same as get, but the entries other than "at" go into a POST form body instead of the query.
     */
    public static void post(Context context, Map<String, Object> params, final RequestCallback requestCallback) {
        mContext = new WeakReference<>(context);
        if (!TextUtils.isEmpty(HawkUtil.INSTANCE.getToken())) {
            params.put("token", HawkUtil.INSTANCE.getToken());
        }
        Request request = getRequest("post", params);
        handlerCallback(context, request, requestCallback);
    }
}
