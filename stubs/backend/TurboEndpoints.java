// Part of the backend stand-in: the ad-attribution (turbo) server's endpoints, which can't be had
// (api.turbo.example register, ad.turbo.example event log; issue 16). BackendServer calls
// register() once at start. Each body it accepts goes into state.reports with its path, its JSON
// members as text.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TurboEndpoints {
    public static final String REGISTER = "/rest/config/client/v1/open/globalId";
    public static final String EVENT_LOG = "/api/v2/sdk/log";

    private final BackendState state;
    /** The global id given to each device (package, android id, oaid, imei). */
    private final Map<String, String> globalIds = new HashMap<>();

    private TurboEndpoints(BackendState state) {
        this.state = state;
    }

    public static void register(HttpServer server, BackendState state) {
        TurboEndpoints turbo = new TurboEndpoints(state);
        server.createContext(REGISTER, turbo::onRegister);
        server.createContext(EVENT_LOG, turbo::onEvent);
    }

    /** A device with a package name gets its global id, the same one each time it registers. */
    private void onRegister(HttpExchange exchange) throws IOException {
        Map<String, String> body = read(exchange);
        JsonObject answer;
        if (body == null || body.getOrDefault("packageName", "").isEmpty()) {
            answer = result(0, "missing packageName");
        } else {
            String device = body.get("packageName") + "/" + body.get("androidId") + "/" + body.get("oaid")
                    + "/" + body.get("imei");
            JsonObject data = new JsonObject();
            synchronized (state) {
                String globalId = globalIds.get(device);
                if (globalId == null) {
                    globalId = "G" + (globalIds.size() + 1);
                    globalIds.put(device, globalId);
                }
                keep(body, REGISTER);
                data.addProperty("globalId", globalId);
            }
            data.addProperty("checkResult", true);
            answer = result(1, "");
            answer.add("data", data);
        }
        send(exchange, answer);
    }

    /** An event needs the token, an event type and a global id given out here. */
    private void onEvent(HttpExchange exchange) throws IOException {
        Map<String, String> body = read(exchange);
        String query = exchange.getRequestURI().getRawQuery();
        JsonObject answer;
        if (query == null || !query.matches("(.*&)?token=[^&]+(&.*)?")) {
            answer = result(0, "missing token");
        } else if (body == null || body.getOrDefault("eventType", "").isEmpty()) {
            answer = result(0, "missing eventType");
        } else {
            synchronized (state) {
                if (globalIds.containsValue(body.get("globalId"))) {
                    keep(body, EVENT_LOG);
                    answer = result(1, "");
                } else {
                    answer = result(0, "unknown globalId");
                }
            }
        }
        send(exchange, answer);
    }

    private void keep(Map<String, String> body, String path) {
        body.put("path", path);
        state.reports.add(body);
    }

    /** The JSON body's members as text, or null if it is not a JSON object. */
    private static Map<String, String> read(HttpExchange exchange) throws IOException {
        JsonObject json;
        try {
            json = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    JsonObject.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (json == null) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> member : json.entrySet()) {
            JsonElement value = member.getValue();
            fields.put(member.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return fields;
    }

    /** The envelope ApiResponse reads: result 1 is success. */
    private static JsonObject result(int result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("error_msg", message);
        return answer;
    }

    private static void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
