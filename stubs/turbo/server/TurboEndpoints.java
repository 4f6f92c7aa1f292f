// Stands in for the ad-attribution (turbo) server, which can't be had: its register and event-log
// endpoints, added to the JDK HttpServer of the app's server stand-in. It answers from what it
// received and keeps every request body.
package turbo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TurboEndpoints {
    public static final String REGISTER = "/rest/config/client/v1/open/globalId";
    public static final String EVENT_LOG = "/api/v2/sdk/log";

    /** Register bodies, then event bodies, in the order received. */
    public final List<JSONObject> registrations = Collections.synchronizedList(new ArrayList<JSONObject>());
    public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** Global id per device (package, android id, oaid, imei). */
    private final Map<String, String> globalIds = new HashMap<>();

    public TurboEndpoints(HttpServer server) {
        server.createContext(REGISTER, this::register);
        server.createContext(EVENT_LOG, this::log);
    }

    /** A device with a package name gets its global id, the same one on each registration. */
    private void register(HttpExchange exchange) throws IOException {
        JSONObject body = read(exchange);
        if (body == null || body.optString("packageName").isEmpty()) {
            answer(exchange, status("missing packageName"));
            return;
        }
        registrations.add(body);
        String device = body.optString("packageName") + "/" + body.optString("androidId") + "/"
                + body.optString("oaid") + "/" + body.optString("imei");
        String globalId;
        synchronized (globalIds) {
            globalId = globalIds.get(device);
            if (globalId == null) {
                globalId = "G" + (globalIds.size() + 1);
                globalIds.put(device, globalId);
            }
        }
        JSONObject data = new JSONObject();
        try {
            data.put("globalId", globalId);
            data.put("checkResult", true);
            answer(exchange, new JSONObject().put("result", 1).put("error_msg", "").put("data", data));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** An event needs a token and an event type, and its global id must be one given out. */
    private void log(HttpExchange exchange) throws IOException {
        JSONObject body = read(exchange);
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null || !query.startsWith("token=") || query.length() == "token=".length()) {
            answer(exchange, status("missing token"));
        } else if (body == null || body.optString("eventType").isEmpty()) {
            answer(exchange, status("missing eventType"));
        } else {
            events.add(body);
            boolean known;
            synchronized (globalIds) {
                known = globalIds.containsValue(body.optString("globalId"));
            }
            answer(exchange, known ? status("") : status("unknown globalId"));
        }
    }

    private static JSONObject read(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        try {
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The answer envelope; an empty message means success. */
    private static JSONObject status(String message) {
        try {
            return new JSONObject().put("result", message.isEmpty() ? 1 : 0).put("error_msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
