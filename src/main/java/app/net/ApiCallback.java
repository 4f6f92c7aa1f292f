/*
 * Callback that receives a parsed ApiResponse through its single method.
 */
package app.net;

import app.model.ApiResponse;

public interface ApiCallback {
    void onResponse(ApiResponse apiResponse);
}
