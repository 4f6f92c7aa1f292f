/*
 * Receives either the raw response text on success or an ErrorResult on failure.
 */
package app.net;

import app.model.ErrorResult;

public interface RequestCallback {
    void onSuccess(String content);
    void onError(ErrorResult errors);
}
