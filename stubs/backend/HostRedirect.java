// Part of the backend stand-in: the one setting (system property backend.address, host:port; set
// by BackendServer.start) that sends requests for the hosts the app names (api.example,
// app.example, ... every *.example host) to the stand-in, the code's URLs unchanged. Added to each
// OkHttp client the app builds; url() rewrites a URL for the code that opens connections itself.
package backend;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

public class HostRedirect implements Interceptor {
    public static final String SETTING = "backend.address";

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        String target = System.getProperty(SETTING);
        if (target == null || !url.host().endsWith(".example")) return chain.proceed(chain.request());
        int colon = target.lastIndexOf(':');
        HttpUrl local = url.newBuilder().scheme("http").host(target.substring(0, colon))
                .port(Integer.parseInt(target.substring(colon + 1))).build();
        return chain.proceed(chain.request().newBuilder().url(local).build());
    }

    /** The same rewrite for a URL string. */
    public static String url(String url) {
        String target = System.getProperty(SETTING);
        HttpUrl parsed = HttpUrl.parse(url);
        if (target == null || parsed == null || !parsed.host().endsWith(".example")) return url;
        return "http://" + target + parsed.encodedPath() + (parsed.encodedQuery() == null ? "" : "?" + parsed.encodedQuery());
    }
}
