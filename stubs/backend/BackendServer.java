// Stand-in for the app's backend server (https://api.example/, http://api.example/,
// http://app.example/; not rebuilt): the JDK's HTTP server on the loopback, answering each
// endpoint from BackendState in the envelope the app's beans read ({code, msg, data}), and
// serving the packages it names. start() points the app's hosts at it (HostRedirect).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    public static final String WX_PACKAGE = "/downloadWxPacket";
    public static final String UPDATE_PACKAGE = "/update/beaut_update.apk";

    public final BackendState state = new BackendState();
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> files = new HashMap<>();

    /** Starts a server with fresh state on a free loopback port and points the hosts at it. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        System.setProperty(HostRedirect.SETTING, "127.0.0.1:" + server.getPort());
        return server;
    }

    /** The start command: serves until the process ends. */
    public static void main(String[] args) throws IOException {
        System.out.println("backend on 127.0.0.1:" + start().getPort());
    }

    private BackendServer() throws IOException {
        files.put(WX_PACKAGE, makePackage("com.tencent.mm", "8.0.0", "微信"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        TurboEndpoints.register(http, state);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (("127.0.0.1:" + getPort()).equals(System.getProperty(HostRedirect.SETTING))) {
            System.clearProperty(HostRedirect.SETTING);
        }
    }

    /** A request the rules refuse: answered with its code and message. */
    private static class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // the update is built when asked for, as the version /version/index offers now
            byte[] file = UPDATE_PACKAGE.equals(path)
                    ? makePackage("com.talrenix.perfectface", state.latestVersion, "完美视频美颜") : files.get(path);
            if (file != null) {
                send(exchange, 200, "application/vnd.android.package-archive", file);
                return;
            }
            Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
            fields.putAll(form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            Map<String, String> agent = form(exchange.getRequestHeaders().getFirst("Beauty-Agent"));
            synchronized (state) {
                state.lastAgent = agent;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            int status = 200;
            try {
                Object data = answer(path, fields, agent);
                envelope.put("code", BackendState.OK);
                envelope.put("msg", "ok");
                if (data != null) envelope.put("data", data);
            } catch (Refusal r) {
                envelope.put("code", r.code);
                envelope.put("msg", r.getMessage());
                if (r.code == 404) status = 404;
            }
            send(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object answer(String path, Map<String, String> f, Map<String, String> agent) throws Refusal {
        BackendState s = state;
        synchronized (s) {
            switch (path) {
                case "/traffic": {
                    String code = need(f, "deviceCode"), device = need(agent, "device_id");
                    boolean isNew = !s.usersByDevice.containsKey(device);
                    BackendState.User u = s.register(device, code);
                    return map("uid", String.valueOf(u.id), "nickname", u.nickName, "phone", u.phone,
                            "is_vip", u.vipType, "end_time", u.endTime, "token", u.token, "is_new", isNew ? 1 : 0,
                            "dataInfo", map("courseUrl", s.courseUrl), "login", s.loginRequired, "permission", s.permissionSwitch);
                }
                case "/auth/index": {
                    BackendState.User u = user(f);
                    List<Object> items = new ArrayList<>();
                    for (BackendState.Price p : s.prices) {
                        items.add(map("type", p.type, "new_money", p.newMoney, "old_money", p.oldMoney, "desc", p.desc, "end_time", 0L));
                    }
                    int paid = 0;
                    for (BackendState.Order o : s.orders.values()) if (o.user == u && o.payStatus == 1) paid++;
                    return map("id", u.id, "nick_name", u.nickName, "is_vip", u.vipType, "end_time", u.endTime,
                            "vip_times", String.valueOf(paid), "data_info", items);
                }
                case "/orders/index": {
                    BackendState.User u = user(f);
                    BackendState.Price p = s.price(number(f, "type"));
                    if (p == null) throw new Refusal(BackendState.UNKNOWN, "未知的会员类型");
                    BackendState.Order o = s.createOrder(u, p);
                    return map("order_type", o.type, "order_num", o.orderNum, "pay_money", o.payMoney,
                            "pay_status", o.payStatus, "create_time", o.createTime, "up", u.vipType > 0 ? 1 : 0);
                }
                case "/orders/info": {
                    BackendState.Order o = order(user(f), f);
                    return map("order_num", o.orderNum, "pay_money", o.payMoney, "pay_status", o.payStatus, "create_time", o.createTime);
                }
                case "/orders/pay": {
                    BackendState.Order o = order(user(f), f);
                    o.payMode = number(f, "status");
                    Map<String, Object> d = map("order_num", o.orderNum, "money", o.payMoney, "pay_mode", o.payMode);
                    if (o.payMode == 1) d.put("weixin_data", wxSign(o));
                    if (o.payMode == 2) d.put("ali_data", "out_trade_no=" + o.orderNum + "&total_amount=" + o.payMoney
                            + "&subject=" + s.price(o.type).desc);
                    return d;
                }
                case "/wxshare":
                    return map("status", s.shareStatus, "content", s.shareContent);
                case "/version/index": {
                    boolean update = BackendState.newer(s.latestVersion, need(agent, "app_version"));
                    return map("ver", s.latestVersion, "status", 1, "desc", s.versionDesc, "isupdate", update ? 1 : 0,
                            "forcedupdate", s.forcedUpdate, "download", "http://app.example" + UPDATE_PACKAGE);
                }
                case "/appear/appear":
                    user(f);
                    return report(path, f, "pos");
                case "/bili/appAppear":
                    return report(path, f, "pos", "oaid", "android_id", "type", "price", "imei");
                case "/baidu/appAppear":
                    return report(path, f, "pos", "oaid", "android_id", "type", "price");
                default:
                    throw new Refusal(404, "没有这个接口: " + path);
            }
        }
    }

    private Object report(String path, Map<String, String> f, String... names) throws Refusal {
        for (String n : names) need(f, n);
        Map<String, String> r = new LinkedHashMap<>(f);
        r.put("path", path);
        state.reports.add(r);
        return null;
    }

    private BackendState.User user(Map<String, String> f) throws Refusal {
        BackendState.User u = state.user(need(f, "token"));
        if (u == null) throw new Refusal(BackendState.UNKNOWN, "无效的token");
        return u;
    }

    private BackendState.Order order(BackendState.User u, Map<String, String> f) throws Refusal {
        BackendState.Order o = state.orders.get(need(f, "order_num"));
        if (o == null || o.user != u) throw new Refusal(BackendState.UNKNOWN, "订单不存在");
        return o;
    }

    /** The sign fields a WeChat PayReq takes; sign is the MD5 of the others in name order. */
    private static Map<String, Object> wxSign(BackendState.Order o) {
        Map<String, Object> d = map("appid", "YOUR_WECHAT_APP_ID", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "packageValue", "Sign=WXPay", "partnerid", "YOUR_PARTNER_ID", "prepayid", "wx" + o.orderNum,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String plain = "appid=" + d.get("appid") + "&noncestr=" + d.get("noncestr") + "&package=Sign=WXPay&partnerid="
                + d.get("partnerid") + "&prepayid=" + d.get("prepayid") + "&timestamp=" + d.get("timestamp");
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            d.put("sign", hex.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return d;
    }

    private static String need(Map<String, String> f, String name) throws Refusal {
        String v = f.get(name);
        if (v == null) throw new Refusal(BackendState.MISSING_FIELD, "缺少参数: " + name);
        return v;
    }

    private static int number(Map<String, String> f, String name) throws Refusal {
        try {
            return Integer.parseInt(need(f, name));
        } catch (NumberFormatException e) {
            throw new Refusal(BackendState.MISSING_FIELD, "参数不是数字: " + name);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** a=1&b=2 (form body, query or the Beauty-Agent header) to its decoded fields. */
    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A minimal installable package (manifest only, one activity), built with aapt like the app's resources. */
    private static byte[] makePackage(String pkg, String version, String label) throws IOException {
        File dir = Files.createTempDirectory("backend").toFile();
        File manifest = new File(dir, "AndroidManifest.xml"), apk = new File(dir, "package.apk");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + pkg + "\" android:versionCode=\"1\" android:versionName=\"" + version + "\"><application android:label=\""
                + label + "\"><activity android:name=\".Main\"/></application></manifest>").getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).redirectErrorStream(true).start();
        String log = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException("aapt: " + log);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        byte[] bytes = Files.readAllBytes(apk.toPath());
        manifest.delete();
        apk.delete();
        dir.delete();
        return bytes;
    }
}
