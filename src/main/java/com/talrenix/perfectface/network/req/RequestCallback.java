/*
 * Receives a Req call's outcome: response text or an error code.
 */
package com.talrenix.perfectface.network.req;

import android.app.Activity;

public interface RequestCallback {
    void onSuccess(Activity activity, String response);
    void onError(int code, String error);
}
