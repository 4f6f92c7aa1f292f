// Part of the backend stand-in: the hook for the ad-attribution server's endpoints (turbo hosts,
// issue 16). BackendServer calls register() once at start; helper turbo fills it in.
package backend;

import com.sun.net.httpserver.HttpServer;

public class TurboEndpoints {
    public static void register(HttpServer server, BackendState state) {
    }
}
