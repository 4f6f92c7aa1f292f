package app.net;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.Logger;
import turbo.sdk.GlobalIdCallback;

/**
 * Sends the turbo SDK's requests one at a time on its own thread.
 */
public class HttpManager {
    public final static String TAG = "HttpManager";

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final HttpClient client = new HttpClient();

    /**
     * The enum holder gives one shared instance, created when the holder is first used.
     */
    public enum Holder {
        INSTANCE;
        public final HttpManager manager = new HttpManager();
    }

    /**
     * Posts one event with the device fields. A negative amount, duration or level and a null
     * pay type or name are left out of the body.
     */
    public void postEvent(String url, String eventType, double purchaseAmount, long duration,
                          String payType, int level, String eventName) {
        JSONObject event = new JSONObject();
        try {
            event.put("eventType", eventType);
            if (purchaseAmount >= 0) {
                event.put("purchaseAmount", purchaseAmount);
            }
            if (duration >= 0) {
                event.put("duration", duration);
            }
            event.put("payType", payType);
            if (level >= 0) {
                event.put("level", level);
            }
            event.put("eventName", eventName);
        } catch (JSONException e) {
            Logger.logError(TAG, "postEvent exception:" + e.toString());
        }
        Logger.logDebug(TAG, "post event " + eventType);
        executor.execute(new ApiRequest(this, url, event, new GlobalIdCallback(null)));
    }
}
