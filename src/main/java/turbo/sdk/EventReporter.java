/*
 * Sends named events to a fixed logging endpoint, but only once registration has been recorded in
 * preferences; before that, each event is logged and dropped. The activation report goes out at
 * once when an OAID or IMEI is found, and otherwise half a second later through the main-thread
 * handler.
 */
package turbo.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ids.OaidHelper;
import app.log.DeviceInfo;
import app.log.Logger;
import app.net.HttpManager;

public class EventReporter
{
    /**
     * Bound to the main looper, so every runnable posted here, including the deferred conversion
     * from RegisterTask, runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public EventReporter(RegisterTask registerTask) {

    }

    public enum SingletonHolder {
        INSTANCE;
        /**
         * Built with a null task; the constructor keeps nothing from its argument, so the null has
         * no effect.
         */
        public EventReporter reporter= new EventReporter(null);
    }


    public void reportActive() {
        final String oaid = OaidHelper.getOaid();
        if (! TextUtils.isEmpty(oaid)) {
            reportEvent("EVENT_ACTIVE");
            return;
        }
        final String imei = DeviceInfo.getImei(TurboInfo.context);
        if (!TextUtils.isEmpty(imei)) {
            reportEvent("EVENT_ACTIVE");
            return;
        }

        // With neither identifier available yet, the same event is still sent after 500 ms; the
        // delay is the only difference from the two branches above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportEvent("EVENT_ACTIVE");
            }
        },500);
    }
    
    public void reportEvent(String eventType) {
        if (!TurboInfo.isRegistered()) {
            Logger.logDebug("TurboLog", "onEvent sdk is not init, please init first");
            return;
        }

        HttpManager.Holder.INSTANCE.manager.postEvent("https://ad.turbo.example/api/v2/sdk/log?token=YOUR_TOKEN",
                eventType, -1.0, -1L, null, -1, null);
    }
}
