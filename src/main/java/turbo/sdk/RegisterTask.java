/*
 * Registers the SDK by queuing a request to the global-id endpoint on the HTTP manager's executor,
 * then handles the reply in a callback. A reply whose data passes the check marks registration in
 * preferences, which unlocks reportEvent, before any event is sent. The callback then sends a
 * conversion event and an activation event through the reporter it holds, and finally saves any
 * global id the reply carries.
 */
package turbo.sdk;

import android.content.Context;
import android.text.TextUtils;

import app.ids.OaidHelper;
import app.log.DeviceInfo;
import app.log.Logger;
import app.model.ApiResponse;
import app.net.ApiCallback;
import app.net.ApiRequest;
import app.net.HttpManager;

public class RegisterTask implements Runnable
{
    public final EventReporter reporter;

    public RegisterTask(EventReporter reporter) {
        this.reporter = reporter;
    }
    
    @Override
    public void run() {
        HttpManager manager = HttpManager.Holder.INSTANCE.manager;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onResponse(final ApiResponse response) {
                // A null reply, null data or a failed check ends here with nothing stored, so
                // every later event stays blocked by reportEvent.
                if (response == null || response.data == null || !response.data.checkResult) {
                    Logger.logDebug("TurboLog", "register sdk fail :" + ((response != null) ? response.errorMsg : null));
                    return;
                }
                Logger.logDebug("TurboLog", "register sdk success");
                if (TurboInfo.prefs == null) {
                    TurboInfo.prefs = TurboInfo.context.getSharedPreferences(
                            "ks_turbo_sdk_pref", Context.MODE_PRIVATE);
                }
                // Must come before the reports below, because reportEvent drops every event until
                // this flag reads true.
                TurboInfo.prefs.edit().putBoolean("ks_register_success", true).apply();
                EventReporter reporter = RegisterTask.this.reporter;
                if (!TextUtils.isEmpty(OaidHelper.getOaid())) {
                    reporter.reportEvent("EVENT_CONVERSION");
                } else if (!TextUtils.isEmpty(DeviceInfo.getImei(TurboInfo.context))) {
                    reporter.reportEvent("EVENT_CONVERSION");
                } else {
                    Logger.logDebug("TurboLog", "onAppConversion oaid and imei is null");
                    reporter.handler.postDelayed(new ConversionTask(reporter), 5000L);
                }
                // The activation report runs on every successful registration, whichever
                // conversion branch was taken above.
                reporter.reportActive();
                if (!TextUtils.isEmpty(response.data.globalId)) {
                    TurboInfo.saveGlobalId(response.data.globalId);
                }
            }
        };
        Logger.logDebug("HttpManager", "register sdk start");
        manager.executor.execute(new ApiRequest(manager,
                "https://api.turbo.example/rest/config/client/v1/open/globalId", callback));
    }
}
