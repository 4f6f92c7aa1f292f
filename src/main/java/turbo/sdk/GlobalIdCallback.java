/*
 * Callback that logs the reply and saves the global id in preferences when the reply carries a
 * non-empty one; the constructor keeps nothing from its argument.
 */
package turbo.sdk;

import android.text.TextUtils;

import app.log.Logger;
import app.model.ApiResponse;
import app.net.ApiCallback;

public class GlobalIdCallback implements ApiCallback
{
    public GlobalIdCallback(EventReporter reporter) {

    }

    @Override
    public void onResponse(final ApiResponse response) {
        Logger.logError("TurboLog", "request global success");
        if (response != null && response.data != null && !TextUtils.isEmpty(response.data.globalId)) {
            TurboInfo.saveGlobalId(response.data.globalId);
        }
    }
}
