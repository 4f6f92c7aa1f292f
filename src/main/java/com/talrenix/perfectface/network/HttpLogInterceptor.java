/*
 * An OkHttp interceptor that inspects each outgoing request and, on the way back, reads a text
 * response body and replaces it with an equivalent one so that later readers still get the
 * content. Only the media subtypes listed in isText count as text, and other bodies pass through
 * untouched. Exceptions raised while inspecting are printed and never stop the call; the original
 * response is returned instead.
 */
package com.talrenix.perfectface.network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class HttpLogInterceptor implements Interceptor {

    private static final String TAG = "http";

    /**
     * This writes the body of a rebuilt request into an okio Buffer and decodes it as UTF-8; a
     * null body leaves the buffer empty, and an IOException yields a fixed message instead of
     * throwing.
     */
    private String bodyToString(Request request){
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            if(copy.body()!=null)
                copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    private boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        // Only the subtype is compared, so application/json matches, but text/plain does not,
        // because its subtype is "plain"; a null type is never text.
        return "text".equals(mediaType.subtype())
                || "json".equals(mediaType.subtype())
                || "xml".equals(mediaType.subtype())
                || "html".equals(mediaType.subtype())
                || "webviewhtml".equals(mediaType.subtype())
                || "x-www-form-urlencoded".equals(mediaType.subtype());
    }

    /**
     * This reads the host, the headers and, for text bodies, the decoded body; the catch keeps a
     * failure here from aborting the request.
     */
    private void logRequest(Request request) {
        try {
            final String url = request.url().host();
            final Headers headers = request.headers();
            headers.toString();
            if (headers.size() > 0) {
                headers.toString();
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    if (isText(mediaType)) {
                        String stringBody = bodyToString(request);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Response logResponse(Response response) {
        try {
            final Response copy = response.newBuilder().build();
            final ResponseBody body = copy.body();
            if (body != null) {
                final MediaType contentType1 = body.contentType();
                if (contentType1 != null && isText(contentType1)) {
                    // string() reads the whole body and closes it, so the response cannot be read
                    // a second time.
                    final String content = body.string();
                    // A new body with the same media type carries the already-read content,
                    // letting downstream code read it again.
                    final ResponseBody wrappedBody = ResponseBody.create(contentType1, content);
                    return response.newBuilder().body(wrappedBody).build();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing body, a non-text type or an exception returns the response exactly as
        // received.
        return response;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);
        // logRequest has already run at this point, so the request is inspected even if proceed
        // throws.
        Response response = chain.proceed(request);
        return logResponse(response);

    }
}
