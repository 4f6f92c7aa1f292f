// Stand-in for the app's backend server (api.example / app.example, not rebuilt): its data, kept
// in memory, and the rules each endpoint answers by. BackendServer does the HTTP side.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendState {
    /** Envelope codes: OK, a required field absent, a token or order nobody issued. */
    public static final int OK = 200, MISSING_FIELD = 400, UNKNOWN = 401;

    public static class User {
        public long id;
        public String deviceId, deviceCode, token, nickName, phone = "";
        public int vipType;
        public long endTime;
    }

    public static class Order {
        public String orderNum;
        public int type, payMoney, payStatus, payMode;
        public long createTime;
        public User user;
    }

    /** One price per order type: the VIP type it buys, its price, the old price, its text. */
    public static class Price {
        public final int type, newMoney, oldMoney;
        public final String desc;

        Price(int type, int newMoney, int oldMoney, String desc) {
            this.type = type;
            this.newMoney = newMoney;
            this.oldMoney = oldMoney;
            this.desc = desc;
        }
    }

    public final Map<String, User> usersByDevice = new HashMap<>();
    public final Map<String, User> usersByToken = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Price> prices = new ArrayList<>();
    /** Every report received: its path and form fields. */
    public final List<Map<String, String>> reports = new ArrayList<>();
    /** The fields of the Beauty-Agent header of the latest request. */
    public Map<String, String> lastAgent = new HashMap<>();

    public int loginRequired = 0, permissionSwitch = 1;
    public int shareStatus = 2;
    public String shareContent = "http://app.example/page/shareView?appid=5";
    public String courseUrl = "http://app.example/page/courseView?appid=5";
    public String latestVersion = "1.9.0", versionDesc = "";
    public int forcedUpdate = 0;
    private long nextId = 1, nextOrder = 1;

    public BackendState() {
        prices.add(new Price(1, 68, 98, "年度会员"));
        prices.add(new Price(2, 128, 198, "永久会员"));
    }

    /** /traffic: the device (header device_id) gets a user and a token on its first call. */
    public synchronized User register(String deviceId, String deviceCode) {
        User user = usersByDevice.get(deviceId);
        if (user == null) {
            user = new User();
            user.id = nextId++;
            user.deviceId = deviceId;
            user.nickName = "用户" + user.id;
            user.token = UUID.randomUUID().toString().replace("-", "");
            usersByDevice.put(deviceId, user);
            usersByToken.put(user.token, user);
        }
        if (!deviceCode.isEmpty()) user.deviceCode = deviceCode;
        return user;
    }

    public synchronized User user(String token) {
        return usersByToken.get(token);
    }

    public synchronized Price price(int type) {
        for (Price p : prices) if (p.type == type) return p;
        return null;
    }

    /** /orders/index: a new unpaid order for the price of its type. */
    public synchronized Order createOrder(User user, Price price) {
        Order order = new Order();
        order.orderNum = String.format("%d%06d", System.currentTimeMillis() / 1000, nextOrder++);
        order.type = price.type;
        order.payMoney = price.newMoney;
        order.createTime = System.currentTimeMillis() / 1000;
        order.user = user;
        orders.put(order.orderNum, order);
        return order;
    }

    /** Only a test calls this: the order is paid and its user gets the VIP type it bought. */
    public synchronized void markPaid(String orderNum) {
        Order order = orders.get(orderNum);
        order.payStatus = 1;
        order.user.vipType = order.type;
        order.user.endTime = order.type == 2 ? 0 : System.currentTimeMillis() / 1000 + 365L * 24 * 3600;
    }

    /** True when version a is higher than b, compared number by number ("1.10.0" > "1.9.0"). */
    public static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
