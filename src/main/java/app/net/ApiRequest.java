package app.net;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.log.Logger;
import app.model.ApiResponse;
import app.model.ErrorResult;
import backend.HostRedirect;
import turbo.sdk.TurboInfo;

/**
 * One POST of the device fields to the ad-attribution server, run on the manager's executor. The
 * callback always gets a response; on a failed request it carries the error and no data.
 */
public class ApiRequest implements Runnable {
    /** Sent with a registration. */
    static final String[] REGISTER_FIELDS = {"sdkVersion", "sdkVersionName", "osType", "androidId",
            "deviceBrand", "deviceModel", "deviceManufacturer", "osVersion", "displayW", "displayH",
            "densityDpi", "appName", "appId", "packageName", "appList", "cpuAbi", "rom", "netType", "mac",
            "imei", "oaid", "clientIp", "language", "region", "timezone", "globalId"};
    /** Sent with each event. */
    static final String[] EVENT_FIELDS = {"sdkVersion", "osType", "androidId", "appId", "packageName",
            "netType", "mac", "imei", "oaid", "clientIp", "eventTimestamp", "globalId"};

    public final HttpManager manager;
    public final String url;
    public final JSONObject event;
    public final ApiCallback callback;

    public ApiRequest(HttpManager manager, String url, ApiCallback callback) {
        this(manager, url, null, callback);
    }

    /**
     * An event's own fields are sent on top of the event fields; without one it is a registration.
     */
    public ApiRequest(HttpManager manager, String url, JSONObject event, ApiCallback callback) {
        this.manager = manager;
        this.url = url;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject body = new JSONObject();
        try {
            for (String field : event == null ? REGISTER_FIELDS : EVENT_FIELDS) {
                body.put(field, TurboInfo.getInfo(field));
            }
            if (event != null) {
                for (Iterator<String> keys = event.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    body.put(key, event.get(key));
                }
            }
        } catch (JSONException e) {
            Logger.logError(HttpManager.TAG, "request body exception:" + e.toString());
        }
        // the turbo hosts meet the app's server setting here
        manager.client.postJson(HostRedirect.url(url), body.toString(), new RequestCallback() {
            @Override
            public void onSuccess(String content) {
                ApiResponse response = new ApiResponse();
                try {
                    response.parse(new JSONObject(content));
                } catch (JSONException e) {
                    response.result = -1;
                    response.errorMsg = "bad response:" + content;
                }
                callback.onResponse(response);
            }

            @Override
            public void onError(ErrorResult errors) {
                ApiResponse response = new ApiResponse();
                response.result = errors.code;
                response.errorMsg = errors.toString();
                callback.onResponse(response);
            }
        });
    }
}
