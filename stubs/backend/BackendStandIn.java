/*
 * Every request enters through exchange, which strips leading slashes and a trailing ".do".
 * Unrouted image, html and apk paths and anything under pay/ go to staticFile. Otherwise the
 * query, JSON body and form body are merged into one parameter map. The userToken header is then
 * resolved to a user, and the route's handler runs under the instance lock that the public test
 * hooks also take. A Fail becomes its own code and message, and any other exception becomes code
 * 1. Orders of both kinds sit newest first in one list and can be found by any of their ids.
 */
package backend;

/*
 * BackendStandIn: a small in-memory stand-in for the app's backend, for tests.
 * It serves the paths the app calls (see ../shared/notes/endpoints.md) on the JDK's HttpServer,
 * listening on 127.0.0.1 on a free port. Replies are always HTTP 200 with {"code","msg","data"}:
 * code 0 ok, 1 business error, 99 when a user is needed and the "userToken" header is missing or
 * unknown. Catalogue data comes from /backend/seed.json; users, addresses, orders, coupons,
 * comments, after-sales records, messages and cleaning orders are kept in memory. Payment is never
 * completed by an endpoint; only markPaid(..) (a test hook) marks an order paid.
 * Ids the app RSA-encrypts (com.sf.fix.util.RSAUtil) are decrypted with PRIVATE_KEY below.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.crypto.Cipher;

public class BackendStandIn {

    /** Private half of the key pair whose public half is in com.sf.fix.util.RSAUtil (PKCS#8, Base64). */
    private static final String PRIVATE_KEY = "MIICcwIBADANBgkqhkiG9w0BAQEFAASCAl0wggJZAgTSBvLIMAoiOAvGg/y/ZJ6/b1idQbfun61WCzHxhmUYgj5o4dDWRCxs2tml/uJAt/c/fqgEc+724Nst13Q0/PgJ68r+UOv+5MhtoHlGopf5gRzA77qe2JVEbfn3kKB+G42/L46XJsJIpnpG3gQBdmxAzIfnJ8mvGM7NqZTq+KCFs81GswsJGqOKFOLMx7zEVvhfzLWQW4b3O7UMUr81oX8N9NfIsKIZHma0uDzG57g867lZLI5tGnqrd1bg85HefM7yXZVQeq1ZDL1qWwmZuqv6mH7IO8E/la8S9PMyczWqIa243ZxUsHFRq/zE+TuB4YrPdqgjELLYYa6tJSPBLIbbdoxSEKbtcWoz2CHWQVXx+sv8O2hDoPiPQotgctXLIKY9+m0kNzRCiJCopr4b8K/5Y1U3WaqSQP+ZOtW7Sj7kfaiLq3Czv+MijoMjUOODBcHV57QxnwCGo1RvFcS5iuPcFVs7iYuiQvgRw8ahrkH0Dj6rFfHVkhpnJX3D9MCPgS9PHlTbKDCMTTmEBzICiTFF7bPQNFVmVLYakUZS+wFI3//vA2qyZ8sBlPIzq6DhKtBBnaarL/PbVZX5vmLVCyQwMms7XbzoV/me9jGbbRVDC3qqYZSKYutdvq2iyzuhYO0ZtSfFsv+FNbMUSCKjquXwaZss7+uQjne155t3FKAT34LLZJuT1yt0yFl6NolaJm75o+IlSnPCVEZBcwwDdwqAtXCUl373Xbl/KagZ3SWISMS4C3ei9/UMu5ZFfz7C9RxWtk/z80zSxQbXJ5Pu/DuNVPiUrxee1D==";

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mP8/x8AAwMCAO+ip1sAAAAASUVORK5CYII=");

    interface Handler { Object handle(Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: merged parameters and the signed-in user (null if none). */
    class Req {
        final Map<String, String> p;
        final JSONObject user;
        final String token;
        Req(Map<String, String> p, JSONObject user, String token) { this.p = p; this.user = user; this.token = token; }
        String s(String k) { String v = p.get(k); return v == null || v.equals("null") ? "" : v.trim(); }
        int i(String k, int def) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return def; } }
    }

    private final JSONObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> needUser = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final JSONArray orders = new JSONArray();
    private final JSONArray afterSales = new JSONArray();
    private final JSONArray reviews = new JSONArray();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private final PrivateKey privateKey;
    private final PublicKey publicKey;
    private HttpServer server;
    private String base;
    private int seq = 1000;
    private JSONObject version;

    // ------------------------------------------------------------------ public API

    public static BackendStandIn start() {
        try {
            BackendStandIn b = new BackendStandIn();
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            b.server.createContext("/", b::exchange);
            b.server.start();
            b.base = "http://127.0.0.1:" + b.server.getAddress().getPort() + "/";
            return b;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return base; }

    public synchronized String smsCode(String phone) { return codes.get(phone); }

    /** All orders (repair and cleaning), as stored; keys starting with "_" are internal. */
    public synchronized JSONArray orders() { return (JSONArray) JSON.parse(json(orders)); }

    /** All after-sales requests, as stored ("_order" is the billNo of the order they are for). */
    public synchronized JSONArray afterSales() { return (JSONArray) JSON.parse(json(afterSales)); }

    /** Test hook: the fields (versionNumber, versionDisplay, forced) that versionCheck answers from now on over the seed's; null: the seed's again. */
    public synchronized void setVersion(JSONObject version) { this.version = version; }

    /** Marks an order paid. orderKey: billNo, encryptId, encryptBillNo, rsaBillNo or id. */
    public synchronized void markPaid(String orderKey) {
        JSONObject o = findOrder(orderKey, null);
        if (o == null) throw new IllegalArgumentException("no order " + orderKey);
        o.put("enablePay", 0);
        o.put("payMethod", "stand-in");
        o.put("wechatPay", "已支付");
        if ("clean".equals(o.getString("_kind"))) {
            o.put("amountPaid", o.getDoubleValue("discountPrice"));
            status(o, 107, "待上门", "10");
        } else {
            o.put("amountPaid", (int) Double.parseDouble(o.getString("discountPrice")));
            o.put("repairFinalPrice", o.getString("discountPrice"));
            status(o, 14, "服务完成", "7");
            o.put("isAfterSales", "true");
            o.put("afterSalesOrderStatus", "申请售后");
        }
        message(o.getString("_owner"), "您的订单" + o.getString("billNo") + "已支付成功", o);
    }

    // ------------------------------------------------------------------ plumbing

    private BackendStandIn() throws Exception {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        KeyFactory kf = KeyFactory.getInstance("RSA");
        privateKey = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        RSAPrivateCrtKey crt = (RSAPrivateCrtKey) privateKey;
        publicKey = kf.generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent()));
        reviews.addAll(seed.getJSONArray("reviews"));
        for (Object u : seed.getJSONArray("users")) user(((JSONObject) u).getString("phone"), ((JSONObject) u).getString("nickName"));
        routes();
    }

    private void on(String path, boolean auth, Handler h) {
        routes.put(path.replaceAll("\\.do$", ""), h);
        if (auth) needUser.add(path.replaceAll("\\.do$", ""));
    }

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String key = path.replaceAll("\\.do$", "");
            Handler h = routes.get(key);
            if (h == null && path.matches(".*\\.(png|jpg|jpeg|gif|html|apk)$") || path.startsWith("pay/")) {
                staticFile(ex, path);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JSONObject j = JSON.parseObject(text);
                for (String k : j.keySet()) if (j.get(k) != null) p.put(k, String.valueOf(j.get(k)));
            } else {
                parseForm(text, p);
            }
            JSONObject reply = new JSONObject(true);
            try {
                if (h == null) throw new Fail(1, "接口不存在: " + path);
                Object data;
                synchronized (this) {
                    String token = ex.getRequestHeaders().getFirst("userToken");
                    JSONObject user = token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
                    if (user == null && needUser.contains(key)) throw new Fail(99, "登录已失效");
                    data = h.handle(new Req(p, user, token));
                }
                reply.put("code", 0);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (Fail f) {
                reply.put("code", f.code);
                reply.put("msg", f.getMessage());
                reply.put("data", null);
            } catch (Exception e) {
                reply.put("code", 1);
                reply.put("msg", "服务异常: " + e);
                reply.put("data", null);
            }
            send(ex, "application/json;charset=utf-8", json(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    private void staticFile(HttpExchange ex, String path) throws Exception {
        byte[] b;
        synchronized (this) { b = files.get(path); }
        if (path.startsWith("pay/") || path.endsWith(".html")) {
            send(ex, "text/html;charset=utf-8", ("<html><body><p>Backend stand-in page: " + path
                    + "</p><p>Payment is not completed here.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, path.endsWith(".apk") ? "application/octet-stream" : "image/png", b != null ? b : PNG);
        }
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String json(Object o) {
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** Copy without internal "_" keys. */
    private static JSONObject pub(JSONObject o) {
        JSONObject c = new JSONObject(true);
        for (Map.Entry<String, Object> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.put(e.getKey(), e.getValue());
        return c;
    }

    private static JSONObject page(List<?> all, Req r, int defRows) {
        int page = Math.max(1, r.i("page", 1)), rows = Math.max(1, r.i("rows", defRows));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) list.add(all.get(i));
        JSONObject o = new JSONObject(true);
        o.put("currentPage", page);
        o.put("totalCount", all.size());
        o.put("hasNext", page * rows < all.size());
        o.put("beanList", list);
        return o;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String now(String fmt) { return new SimpleDateFormat(fmt).format(new Date()); }

    private static String money(double d) { return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private String rsa(String text) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private String unrsa(String text) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(c.doFinal(Base64.getDecoder().decode(text.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) { return null; }
    }

    // ------------------------------------------------------------------ state helpers

    private JSONObject user(String phone, String nick) {
        JSONObject u = users.get(phone);
        if (u != null) return u;
        u = obj("phone", phone, "accountName", "u" + phone, "nickName", nick != null ? nick : "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "addresses", new JSONArray(), "coupons", new JSONArray(), "messages", new JSONArray(), "push", new JSONObject());
        users.put(phone, u);
        for (Object c : seed.getJSONArray("coupons")) u.getJSONArray("coupons").add(obj("_c", c, "used", false));
        long t = System.currentTimeMillis();
        for (Object co : seed.getJSONArray("cleanOrders")) {
            JSONObject c = (JSONObject) co, o = newOrder(phone, "clean");
            o.putAll(c);
            double total = c.getDoubleValue("sellPrice") * c.getIntValue("goodsNum");
            int st = c.getIntValue("billStatusId");
            boolean unpaid = st == 8 || st == 251; // the seed's other orders were paid before
            o.putAll(obj("fixType", "10", "serviceType", "清洗服务", "discountPrice", total, "jsPrice", total, "repairFinalPrice", total,
                    "amountPaid", unpaid ? 0.0 : total, "faultYhPriceClient", "0", "servicePriceClient", "0", "cashCouponPrice", "0",
                    "isShowCoupon", "false", "enablePay", unpaid ? 1 : 0,
                    "wechatPay", unpaid ? "未支付" : "已支付",
                    "customerName", u.getString("nickName"), "customerMobile", phone, "terminalColor", "", "faultDetail", c.getString("terminalType"),
                    "fixAboutFee", money(total), "_payDeadline", t + 30 * 60 * 1000L));
            status(o, st, unpaid ? "待付款" : "待上门", unpaid ? "2" : "10");
        }
        return u;
    }

    private JSONObject newOrder(String owner, String kind) {
        int id = ++seq;
        String billNo = "R" + now("yyyyMMdd") + id;
        long t = System.currentTimeMillis();
        JSONObject o = obj("_owner", owner, "_kind", kind, "_tracks", new JSONArray(), "id", id, "billNo", billNo,
                "encryptId", hex(12), "encryptBillNo", hex(12), "rsaBillNo", rsa(billNo), "billCreateTime", t, "lastUpdateTime", t,
                "creationTime", now("yyyy-MM-dd HH:mm:ss"), "creationDay", t, "busiType", 1, "convertType", 0, "isRaId", "0", "commentType", 1,
                "reserveb", 0, "isRefund", false, "isAfterSales", "false", "afterSalesOrderStatus", "", "jhFlag", "0");
        o.put("orderId", o.getString("encryptId"));
        orders.add(0, o);
        return o;
    }

    private void status(JSONObject o, int id, String name, String outer) {
        o.put("billStatusId", id);
        o.put("billStatus", name);
        o.put("outerStatusName", name);
        o.put("outerStatusCode", outer);
        o.put("lastUpdateTime", System.currentTimeMillis());
        o.getJSONArray("_tracks").add(obj("statusId", String.valueOf(id), "outterStatusName", name, "lastUpdateTime", System.currentTimeMillis(),
                "waybillNo", "", "intCode", outer));
    }

    private void message(String phone, String text, JSONObject order) {
        JSONObject u = users.get(phone);
        if (u == null) return;
        long t = System.currentTimeMillis();
        u.getJSONArray("messages").add(0, obj("msgId", ++seq, "msgTypeName", "订单消息", "msgTypeCode", 1, "msgContent", text,
                "createTimeStr", now("yyyy-MM-dd HH:mm:ss"), "createTime", t, "haveRead", false, "msgUrl", "", "msgUrlType", "",
                "linkUrlType", 1, "encryptId", order == null ? "" : order.getString("encryptId")));
    }

    /** Finds an order by any of its ids, or by the RSA-encrypted billNo; owner == null means any owner. */
    private JSONObject findOrder(String key, JSONObject owner) {
        if (key == null || key.isEmpty()) return null;
        String plain = null;
        for (int pass = 0; pass < 2; pass++) {
            for (Object x : orders) {
                JSONObject o = (JSONObject) x;
                if (owner != null && !owner.getString("phone").equals(o.getString("_owner"))) continue;
                for (String f : new String[]{"billNo", "encryptId", "encryptBillNo", "rsaBillNo", "id"})
                    if (key.equals(o.getString(f)) || plain != null && plain.equals(o.getString(f))) return o;
            }
            plain = unrsa(key);
            if (plain == null) return null;
        }
        return null;
    }

    private JSONObject order(Req r, String key) {
        JSONObject o = findOrder(r.s(key), r.user);
        if (o == null) throw new Fail(1, "订单不存在");
        return o;
    }

    /** The user's orders of one kind ("repair" or "clean"), newest first. */
    private List<JSONObject> ordersOf(JSONObject user, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (Object x : orders)
            if (user.getString("phone").equals(((JSONObject) x).getString("_owner")) && kind.equals(((JSONObject) x).getString("_kind"))) out.add((JSONObject) x);
        return out;
    }

    private JSONObject findAfterSale(String key, JSONObject owner) {
        String plain = unrsa(key);
        for (Object x : afterSales) {
            JSONObject a = (JSONObject) x;
            if (owner != null && !owner.getString("phone").equals(a.getString("_owner"))) continue;
            if (key.equals(a.getString("billNo")) || key.equals(a.getString("rsaBillNo")) || a.getString("billNo").equals(plain)) return a;
        }
        throw new Fail(1, "售后单不存在");
    }

    private JSONObject terminal(String key) {
        for (Object x : seed.getJSONArray("terminals")) {
            JSONObject t = (JSONObject) x;
            if (key.equals(t.getString("terminalIdStr")) || key.equals(t.getString("supportId"))) return t;
        }
        return null;
    }

    private JSONObject terminalByVersion(String version) {
        return terminal(version.contains("-") ? version.substring(0, version.indexOf('-')) : version);
    }

    private JSONObject brand(String id) {
        for (Object x : seed.getJSONArray("brands")) if (id.equals(((JSONObject) x).getString("brandIdStr"))) return (JSONObject) x;
        return null;
    }

    /** The terminal's colour with this id, else its first colour. */
    private static JSONObject color(JSONObject t, String colorId) {
        for (Object c : t.getJSONArray("colors")) if (((JSONObject) c).getString("colorId").equals(colorId)) return (JSONObject) c;
        return t.getJSONArray("colors").getJSONObject(0);
    }

    /** The "version" id of a terminal in one colour: terminalIdStr-colorId. */
    private static String version(JSONObject t, JSONObject color) { return t.getString("terminalIdStr") + "-" + color.getString("colorId"); }

    /** Sub-fault as the app sees it for one terminal and colour (prices scaled by the terminal's factor). */
    private JSONObject sub(JSONObject group, JSONObject s, JSONObject t, JSONObject color) {
        double f = t == null ? 1 : t.getDoubleValue("factor");
        return obj("id", s.getString("id"), "actualFaultIdStr", s.getString("actualFaultIdStr"), "actualFaultName", s.getString("flautTwoName"),
                "flautOneIdStr", group.getString("flautOneIdStr"), "flautOneName", group.getString("flautOneName"),
                "flautTwoIdStr", s.getString("id"), "flautTwoName", s.getString("flautTwoName"),
                "groupPrice", Math.round(s.getDoubleValue("price") * f), "originalPrice", Math.round(s.getDoubleValue("originalPrice") * f),
                "price", Math.round(s.getDoubleValue("price") * f), "colorIdStr", color == null ? "" : color.getString("colorId"),
                "colorName", color == null ? "" : color.getString("colorName"), "terminalIdStr", t == null ? "" : t.getString("terminalIdStr"),
                "version", t == null ? "" : version(t, color), "isSendRepair", 1, "isFixed", 0, "shelfState", 1, "isShow", 1, "faultLevel", "2",
                "_noDoor", s.getBooleanValue("noDoor"), "_hint", s.getString("hint"), "_shortage", s.getString("shortage"));
    }

    /** Selected faults (by sub id or actualFaultIdStr, comma separated) priced for a terminal. */
    private List<JSONObject> faults(String ids, JSONObject t) {
        List<JSONObject> out = new ArrayList<>();
        Set<String> want = new HashSet<>(Arrays.asList(ids.split(",")));
        JSONObject color = t == null ? null : t.getJSONArray("colors").getJSONObject(0);
        for (Object g : seed.getJSONArray("faults"))
            for (Object s : ((JSONObject) g).getJSONArray("subs")) {
                JSONObject sj = (JSONObject) s;
                if (want.contains(sj.getString("id")) || want.contains(sj.getString("actualFaultIdStr"))) out.add(sub((JSONObject) g, sj, t, color));
            }
        return out;
    }

    private static double total(List<JSONObject> fs) {
        double sum = 0;
        for (JSONObject f : fs) sum += f.getDoubleValue("groupPrice");
        return sum;
    }

    private static String ids(List<JSONObject> fs, String field) {
        StringJoiner j = new StringJoiner(",");
        for (JSONObject f : fs) j.add(f.getString(field));
        return j.toString();
    }

    private JSONObject priceBlock(List<JSONObject> fs, String version) {
        return obj("totalPrice", money(total(fs)), "ABPrice", money(total(fs)), "servicePrice", "0", "faultYhPrice", "0", "jxYhPrice", "0",
                "relationFaultIds", ids(fs, "id"), "detailFaultIds", ids(fs, "actualFaultIdStr"), "reserVersion", version);
    }

    private JSONObject region(String code) {
        Deque<Object> todo = new ArrayDeque<>(seed.getJSONArray("regions"));
        while (!todo.isEmpty()) {
            JSONObject n = (JSONObject) todo.poll();
            if (n.getString("cityCode").equals(code)) return n;
            if (n.containsKey("children")) todo.addAll(n.getJSONArray("children"));
        }
        return null;
    }

    /** Puts the names of the request's province, city and county codes (else the given names) into o. */
    private void regionNames(JSONObject o, Req r, String... names) {
        String[] codes = {"provinceCode", "cityCode", "countyCode"}, keys = {"customerProvince", "customerCity", "customerCounty"};
        for (int i = 0; i < 3; i++) {
            JSONObject reg = region(r.s(codes[i]));
            o.put(keys[i], reg != null ? reg.getString("addrName") : i < names.length ? names[i] : "");
        }
    }

    private JSONObject address(Req r, String key) {
        for (Object x : r.user.getJSONArray("addresses")) {
            JSONObject a = (JSONObject) x;
            if (key.equals(a.getString("encryptId")) || key.equals(a.getString("id"))) return a;
        }
        throw new Fail(1, "地址不存在");
    }

    private JSONArray stores(String cityCode) {
        JSONArray out = new JSONArray();
        for (Object x : seed.getJSONArray("stores"))
            if (((JSONObject) x).getString("cityCode").equals(cityCode)) out.add(pub((JSONObject) x));
        return out;
    }

    private static double couponOff(JSONObject c, double price) {
        double off = c.getIntValue("valueType") == 2 ? price * (1 - c.getDoubleValue("value")) : c.getDoubleValue("value");
        return Math.min(Double.parseDouble(money(off)), Math.max(0, price - 0.01));
    }

    private static boolean canUse(JSONObject held, double price) {
        return !held.getBooleanValue("used") && price >= held.getJSONObject("_c").getDoubleValue("min");
    }

    private static JSONObject couponView(JSONObject held, double price) {
        JSONObject c = held.getJSONObject("_c");
        String min = String.valueOf(c.getIntValue("min"));
        return obj("couponId", c.getString("couponId"), "activityId", c.getString("activityId"), "channelId", c.getString("channelId"),
                "outerBusinessName", c.getString("outerBusinessName"), "discountsName", c.getString("discountsName"),
                "valueType", c.getIntValue("valueType"), "value", c.get("value"), "canUse", canUse(held, price),
                "discountsUseRuleVOList", new JSONArray().fluentAdd(obj("ruleName", "满" + min + "元可用", "ruleValue", min, "ruleCode", "mount",
                        "valueList", new JSONArray().fluentAdd(min))));
    }

    private JSONObject heldCoupon(JSONObject user, String couponId) {
        for (Object x : user.getJSONArray("coupons"))
            if (((JSONObject) x).getJSONObject("_c").getString("couponId").equals(couponId)) return (JSONObject) x;
        return null;
    }

    /** Gives the coupon the order holds back to the user. */
    private void releaseCoupon(JSONObject o, JSONObject user) {
        JSONObject held = heldCoupon(user, o.getString("couponId"));
        if (held != null) held.put("used", false);
    }

    /** Applies (or with couponId "" removes) a coupon on an order and recomputes its prices. */
    private void applyCoupon(JSONObject o, JSONObject user, String couponId) {
        releaseCoupon(o, user);
        double price = Double.parseDouble(o.getString("jsPrice")), off = 0;
        JSONObject held = couponId.isEmpty() ? null : heldCoupon(user, couponId);
        if (!couponId.isEmpty() && (held == null || !canUse(held, price))) throw new Fail(1, "优惠券不可用");
        if (held != null) {
            off = couponOff(held.getJSONObject("_c"), price);
            held.put("used", true);
        }
        JSONObject c = held == null ? new JSONObject() : held.getJSONObject("_c");
        o.putAll(obj("couponId", couponId, "couponDetailId", couponId, "activityId", c.getString("activityId"), "channelId", c.getString("channelId"),
                "cashCouponPrice", money(off), "discountPrice", money(price - off)));
    }

    private JSONObject loginInfo(JSONObject u) {
        String token = hex(16);
        tokens.put(token, u.getString("phone"));
        return obj("userToken", token, "accountName", u.getString("accountName"), "phoneNumber", u.getString("phone"),
                "nickName", u.getString("nickName"), "userName", u.getString("nickName"), "headImgUrl", "");
    }

    private void checkCode(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(codes.get(phone))) throw new Fail(1, "验证码错误");
    }

    private String newCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
        String c = String.format("%06d", rnd.nextInt(1000000));
        codes.put(phone, c);
        return c;
    }

    private JSONObject orderListItem(JSONObject o) {
        JSONObject v = pub(o);
        v.remove("repairFinalPrice");
        v.remove("amountPaid");
        return v;
    }

    private JSONObject cleanView(JSONObject o) {
        JSONObject v = pub(o);
        if (o.getIntValue("billStatusId") == 251)
            v.put("lastPayTime", (int) Math.max(0, o.getLongValue("_payDeadline") - System.currentTimeMillis()));
        return v;
    }

    // ------------------------------------------------------------------ endpoints

    private void routes() {
        // --- login / account
        on("front/center/login/checkExistsPhone.do", false, r -> obj("isHaveUser", users.containsKey(r.s("phone"))));
        on("front/center/login/getMsgCodeByApp.do", false, r -> { newCode(r.s("phone")); return new JSONObject(); });
        on("front/center/login/checkLoginMsgCodeByApp.do", false, r -> {
            checkCode(r.s("phone"), r.s("swx_msg_code"));
            return loginInfo(user(r.s("phone"), null));
        });
        on("front/center/login/logout.do", true, r -> { tokens.remove(r.token); return new JSONObject(); });
        on("front/center/login/cancelUser.do", true, r -> {
            String phone = r.user.getString("phone");
            if (!r.s("swx_msg_code").isEmpty()) checkCode(phone, r.s("swx_msg_code"));
            users.remove(phone);
            tokens.values().removeIf(phone::equals);
            orders.removeIf(o -> phone.equals(((JSONObject) o).getString("_owner")));
            afterSales.removeIf(o -> phone.equals(((JSONObject) o).getString("_owner")));
            return new JSONObject();
        });
        on("front/center/login/getMsgCode.do", false, r -> { newCode(r.s("userPhone")); return new JSONObject(); });
        on("front/center/login/checkMsgCode.do", false, r -> { checkCode(r.s("userPhone"), r.s("swx_msg_code")); return new JSONObject(); });
        on("front/user/push/message/getIsPushByCondition.do", true, r -> r.user.getJSONObject("push").getOrDefault(r.s("pushType"), "1"));
        on("front/user/push/message/saveOrDelByIsPush.do", true, r -> { r.user.getJSONObject("push").put(r.s("pushType"), r.s("handle")); return new JSONObject(); });

        // --- home page
        on("front/aggregate/aggregatePage/queryPagesByParam.do", false, r -> {
            JSONArray out = new JSONArray();
            for (Object sec : seed.getJSONArray("homeSections")) {
                JSONArray items = new JSONArray();
                for (Object x : (JSONArray) sec) {
                    JSONObject d = pub((JSONObject) x);
                    d.put("sectionImgUrl", base + d.getString("sectionImgUrl"));
                    d.put("sectionLinkUrl", base + d.getString("sectionLinkUrl"));
                    items.add(d);
                }
                out.add(obj("data", items));
            }
            return out;
        });
        on("front/smallProgram/checkTerminalFix.do", false, r -> {
            for (Object x : seed.getJSONArray("terminals")) {
                JSONObject t = (JSONObject) x;
                List<String> names = new ArrayList<>(t.getJSONArray("models").toJavaList(String.class));
                names.add(t.getString("terminalName"));
                names.add(t.getString("terminalNickName"));
                for (String n : names)
                    if (n.equalsIgnoreCase(r.s("terminalName")))
                        return obj("isValid", true, "supportId", t.getString("supportId"), "terminalName", t.getString("terminalName"),
                                "terminalNickName", t.getString("terminalNickName"), "brandName", brand(t.getString("brandIdStr")).getString("brandName"),
                                "isSupportScreen", false, "isSupportBattery", false, "isSupportBoard", false, "isSupportMemoryUp", false);
            }
            return obj("isValid", false);
        });
        on("front/repair/getCommentsToShow.do", false, r -> {
            JSONArray out = new JSONArray();
            for (int i = reviews.size() - 1; i >= 0 && out.size() < 10; i--) out.add(reviews.get(i));
            return out;
        });

        // --- catalogue
        on("front/repair/getBrandListNew.do", false, r -> {
            JSONArray out = new JSONArray();
            for (Object x : seed.getJSONArray("categories")) {
                JSONObject c = (JSONObject) x;
                JSONArray bl = new JSONArray();
                int n = 0;
                for (Object bid : c.getJSONArray("brands")) {
                    JSONObject b = brand((String) bid);
                    bl.add(obj("id", b.getString("brandIdStr"), "brandIdStr", b.getString("brandIdStr"), "brandName", b.getString("brandName"),
                            "code", b.getString("code"), "orderNum", ++n, "typeIdStr", c.getString("typeIdStr"), "typeName", c.getString("typeName")));
                }
                out.add(obj("typeName", c.getString("typeName"), "typeIdStr", c.getString("typeIdStr"), "brandList", bl));
            }
            return out;
        });
        on("front/repair/getTerminalListByBrandId.do", false, r -> {
            JSONArray out = new JSONArray();
            for (Object x : seed.getJSONArray("terminals")) {
                JSONObject t = (JSONObject) x;
                if (!t.getString("brandIdStr").equals(r.s("brandId")) || !r.s("typeIdStr").isEmpty() && !t.getString("typeIdStr").equals(r.s("typeIdStr"))) continue;
                JSONArray colors = new JSONArray();
                for (Object c : t.getJSONArray("colors"))
                    colors.add(obj("modelId", t.getString("terminalIdStr"), "colorId", ((JSONObject) c).getString("colorId"), "colorName", ((JSONObject) c).getString("colorName"),
                            "version", version(t, (JSONObject) c), "enable", true));
                out.add(obj("id", t.getString("terminalIdStr"), "typeIdStr", t.getString("typeIdStr"), "brandIdStr", t.getString("brandIdStr"),
                        "terminalIdStr", t.getString("terminalIdStr"), "terminalName", t.getString("terminalName"), "terminalNickName", t.getString("terminalNickName"),
                        "brandName", brand(t.getString("brandIdStr")).getString("brandName"), "colors", colors, "colorId", colors.getJSONObject(0).getString("colorId"),
                        "colorName", colors.getJSONObject(0).getString("colorName"), "version", colors.getJSONObject(0).getString("version")));
            }
            return out;
        });
        Handler hot = r -> {
            List<JSONObject> ts = new ArrayList<>();
            for (Object x : seed.getJSONArray("terminals")) {
                JSONObject t = (JSONObject) x;
                String q = r.s("terminalName").toLowerCase();
                if (t.getString("terminalName").toLowerCase().contains(q) || t.getString("terminalNickName").toLowerCase().contains(q))
                    ts.add(obj("supportId", t.getString("supportId"), "terminalName", t.getString("terminalName"),
                            "terminalNickName", t.getString("terminalNickName"), "countNum", t.getIntValue("hot")));
            }
            ts.sort((a, b) -> b.getIntValue("countNum") - a.getIntValue("countNum"));
            return new JSONArray(new ArrayList<>(ts));
        };
        on("front/smallProgram/getHotTerminal.do", false, hot);
        on("front/smallProgram/selectTerminal.do", false, hot);
        on("front/smallProgram/getTerminalBySupportId.do", false, r -> {
            JSONObject t = terminal(r.s("supportId"));
            if (t == null) throw new Fail(1, "未找到机型");
            return obj("brandIdStr", t.getString("brandIdStr"), "typeIdStr", t.getString("typeIdStr"));
        });
        on("front/repair/getFlautsByTerminalAndColorVsesion.do", false, r -> {
            JSONObject t = terminalByVersion(r.s("version"));
            if (t == null) return new JSONArray();
            JSONObject color = t.getJSONArray("colors").getJSONObject(0);
            for (Object c : t.getJSONArray("colors"))
                if (r.s("version").equals(version(t, (JSONObject) c))) color = (JSONObject) c;
            JSONArray out = new JSONArray();
            for (Object g : seed.getJSONArray("faults")) {
                JSONObject gj = (JSONObject) g;
                JSONArray subs = new JSONArray();
                for (Object s : gj.getJSONArray("subs")) subs.add(pub(sub(gj, (JSONObject) s, t, color)));
                out.add(obj("id", gj.getString("flautOneIdStr"), "version", r.s("version"), "flautOneIdStr", gj.getString("flautOneIdStr"),
                        "flautOneName", gj.getString("flautOneName"), "faultLevel", "1", "terminalIdStr", t.getString("terminalIdStr"), "subList", subs));
            }
            return out;
        });
        on("front/repair/calculationPrice.do", false, r -> {
            List<JSONObject> fs = faults(r.s("relationFaultIds"), terminalByVersion(r.s("versionNo")));
            return priceBlock(fs, r.s("versionNo"));
        });
        on("front/repair/querySpecialMaterial.do", false, r -> {
            for (JSONObject f : faults(r.s("faultId"), terminal(r.s("terminalTypeId"))))
                if (f.getString("_hint") != null) return new JSONArray().fluentAdd(obj("hintContent", f.getString("_hint")));
            throw new Fail(1, "无提示");
        });
        on("front/repair/shopCalcuPriceNew.do", false, r -> {
            JSONObject t = terminal(r.s("terminalId"));
            List<JSONObject> fs = faults(r.s("actualFaultIdStrs"), t);
            String version = t == null ? "" : version(t, color(t, r.s("colorId")));
            boolean door = !fs.isEmpty();
            for (JSONObject f : fs) door &= !f.getBooleanValue("_noDoor");
            return obj("doorPrice", door ? priceBlock(fs, version) : new JSONObject(), "shopPrice", fs.isEmpty() ? new JSONObject() : priceBlock(fs, version));
        });

        // --- addresses
        on("front/repair/queryUserAddress.do", true, r -> {
            JSONArray all = r.user.getJSONArray("addresses");
            if (r.i("isDefault", 2) == 1) {
                JSONObject pick = all.isEmpty() ? null : all.getJSONObject(0);
                for (Object a : all) if ("1".equals(((JSONObject) a).getString("isTheDefault"))) pick = (JSONObject) a;
                return obj("beanList", pick);
            }
            return page(all, r, 8);
        });
        on("front/repair/queryAddressById.do", true, r -> address(r, r.s("addressId")));
        on("front/repair/saveOrUpdateAddress.do", true, r -> {
            JSONArray all = r.user.getJSONArray("addresses");
            JSONObject a = r.s("id").isEmpty() ? null : address(r, r.s("id"));
            if (a == null) {
                a = obj("id", ++seq, "encryptId", hex(8));
                all.add(0, a);
            }
            regionNames(a, r, r.s("userAddress").split("[\\s,/-]+"));
            JSONObject city = region(r.s("cityCode"));
            for (String k : new String[]{"userName", "mobile", "provinceCode", "cityCode", "countyCode", "detailAddress", "houseNumber",
                    "bankName", "userAddress", "userAddressCodes", "addressType", "latitude", "longitude"})
                if (r.p.containsKey(k) || !a.containsKey(k)) a.put(k, r.s(k));
            if (a.getString("latitude").isEmpty() && city != null) a.put("latitude", city.getString("lat"));
            if (a.getString("longitude").isEmpty() && city != null) a.put("longitude", city.getString("lng"));
            if ("1".equals(r.s("isTheDefault"))) for (Object x : all) ((JSONObject) x).put("isTheDefault", "0");
            a.put("isTheDefault", "1".equals(r.s("isTheDefault")) ? "1" : "0");
            return a;
        });
        on("front/repair/deleteAddressById.do", true, r -> {
            r.user.getJSONArray("addresses").remove(address(r, r.s("addressId")));
            return new JSONObject();
        });
        on("front/smallProgram/checkAddress.do", true, r -> {
            JSONObject a = address(r, r.s("addressId")), city = region(a.getString("cityCode"));
            return obj("supportSend", true, "supportDoor", city != null && city.getBooleanValue("door"), "supportShop", !stores(a.getString("cityCode")).isEmpty());
        });
        on("front/smallProgram/getAddress.do", false, r -> {
            JSONObject parent = region(r.s("parentId"));
            JSONArray src = r.i("parentId", 0) == 0 || parent == null ? seed.getJSONArray("regions") : parent.getJSONArray("children");
            JSONArray out = new JSONArray();
            for (Object x : src == null ? new JSONArray() : src)
                out.add(obj("addrName", ((JSONObject) x).getString("addrName"), "cityCode", ((JSONObject) x).getString("cityCode"),
                        "parentId", parent == null ? "0" : parent.getString("cityCode"), "addrType", r.i("addressType", 0), "isShow", false, "enable", true));
            return obj("address", out);
        });
        on("front/address/getAddressByCode.do", false, r -> {
            JSONObject n = region(r.s("code"));
            if (n == null) throw new Fail(1, "地区不存在");
            JSONArray kids = new JSONArray();
            for (Object x : n.containsKey("children") ? n.getJSONArray("children") : new JSONArray())
                kids.add(obj("addrName", ((JSONObject) x).getString("addrName"), "cityCode", ((JSONObject) x).getString("cityCode")));
            return obj("addrName", n.getString("addrName"), "cityCode", n.getString("cityCode"), "address", kids);
        });

        // --- orders
        on("front/bargainActivity/judgeGoodsInBeforeOrder.do", false, r -> new JSONObject());
        on("front/repair/queryMaterialNew.do", false, r -> {
            for (JSONObject f : faults(r.s("faultId"), null))
                if (f.getString("_shortage") != null) return new JSONArray().fluentAdd(obj("hintContent", f.getString("_shortage")));
            throw new Fail(1, "无缺料");
        });
        on("front/repair/getShopStoreList.do", false, r -> stores(r.s("cityCode")));
        on("front/repair/saveOrder.do", true, r -> {
            JSONObject t = terminal(r.s("terminalId"));
            List<JSONObject> fs = faults(r.s("actualFaultIdStrs"), t);
            if (t == null || fs.isEmpty()) throw new Fail(1, "请选择机型和故障");
            JSONObject a = address(r, r.s("addressId"));
            String fixType = String.valueOf(r.i("fixType", 9));
            JSONObject store = null;
            if (fixType.equals("13")) for (Object s : stores(a.getString("cityCode")))
                if (((JSONObject) s).getString("expressManNo").equals(r.s("shopNumber"))) store = (JSONObject) s;
            if (fixType.equals("13") && store == null) throw new Fail(1, "请选择门店");
            JSONObject held = heldCoupon(r.user, r.s("couponId"));
            if (!r.s("couponId").isEmpty() && (held == null || !canUse(held, total(fs)))) throw new Fail(1, "优惠券不可用");
            String phone = r.user.getString("phone");
            JSONObject o = newOrder(phone, "repair");
            String price = money(total(fs));
            o.putAll(obj("fixType", fixType, "fixWayName", fixType.equals("8") ? "寄修" : fixType.equals("13") ? "到店维修" : "上门维修", "fixWayCode", fixType,
                    "billType", r.s("billType"), "brandId", t.getString("brandIdStr"), "brandIdStr", t.getString("brandIdStr"),
                    "brandName", brand(t.getString("brandIdStr")).getString("brandName"), "terminalId", t.getString("terminalIdStr"),
                    "terminalIdStr", t.getString("terminalIdStr"), "terminalInfoId", t.getString("terminalIdStr"), "terminalType", t.getString("terminalName"),
                    "typeIdStr", t.getString("typeIdStr"), "colorId", r.s("colorId"), "versionNo", r.s("versionNo"),
                    "terminalColor", r.s("colorName").isEmpty() ? color(t, r.s("colorId")).getString("colorName") : r.s("colorName"),
                    "faultTypeName1", r.s("bottonSpan").isEmpty() ? ids(fs, "flautOneName") : r.s("bottonSpan"), "faultTypeName2", ids(fs, "flautTwoName"),
                    "faultDetail", r.s("detailFault").isEmpty() ? ids(fs, "actualFaultName") : r.s("detailFault"),
                    "smallFaultStr", ids(fs, "actualFaultIdStr"), "faultModelIdsClient", ids(fs, "actualFaultIdStr"), "faultModelIdsEngineer", ids(fs, "actualFaultIdStr"),
                    "faultsDetailEngineer", ids(fs, "actualFaultName"), "_faults", fs, "kjPwd", r.s("kjPwd"),
                    "_appleId", unrsa(r.s("mobilePhoneAccount")), "_applePassword", unrsa(r.s("mobilePhonePassword")),
                    "customerName", a.getString("userName"), "customerMobile", a.getString("mobile"), "customerProvince", a.getString("customerProvince"),
                    "customerCity", a.getString("customerCity"), "customerCounty", a.getString("customerCounty"), "provinceCode", a.getString("provinceCode"),
                    "cityCode", a.getString("cityCode"), "countyCode", a.getString("countyCode"),
                    "detailAddress", a.getString("detailAddress") + a.getString("houseNumber"), "reservee", r.s("reserveeTime"),
                    "shopNumber", store == null ? null : store.getString("expressManNo"),
                    "shopAddress", store == null ? null : store.getString("shopName") + " " + store.getString("detailedAddress"),
                    "contactNumber", store == null ? null : store.getString("contactNumber"),
                    "expressManNo", "", "fixAboutFee", price, "abpriceClient", price, "totalPriceClient", (int) total(fs), "jsPrice", price,
                    "faultYhPriceClient", "0", "servicePriceClient", "0", "jxYhPriceClient", "0", "jxYhPriceEnginner", "0", "actualRebackMoney", "0",
                    "amountPaid", 0, "enablePay", 1, "isShowCoupon", true, "couponId", "", "discountPrice", price, "cashCouponPrice", "0"));
            applyCoupon(o, r.user, r.s("couponId"));
            status(o, 1, "下单成功", "1");
            message(phone, "您的订单" + o.getString("billNo") + "已提交成功", o);
            return obj("billNo", o.getString("billNo"), "fixType", fixType, "finalPrice", o.getString("discountPrice"),
                    "FixOrderInfo", obj("encryptId", o.getString("encryptId"), "encryptBillNo", o.getString("encryptBillNo"), "billNo", o.getString("billNo"),
                            "billStatusId", 1, "billStatus", "下单成功"));
        });
        on("front/door/saveQuickRepair.do", false, r -> {
            String phone = r.s("customerMobile");
            checkCode(phone, r.s("swx_msg_code"));
            JSONObject u = user(phone, null), o = newOrder(phone, "repair");
            regionNames(o, r);
            o.putAll(obj("fixType", "9", "fixWayName", "上门维修", "customerName", r.s("customerName"), "customerMobile", phone,
                    "detailAddress", r.s("detailAddress") + r.s("houseNumber"), "provinceCode", r.s("provinceCode"), "cityCode", r.s("cityCode"), "countyCode", r.s("countyCode"),
                    "faultDetail", "快速上门检测", "smallFaultStr", "", "_faults", new JSONArray(), "discountPrice", "0.00", "jsPrice", "0.00",
                    "cashCouponPrice", "0", "fixAboutFee", "0.00", "enablePay", 0, "isShowCoupon", false, "reservee", "", "expressManNo", ""));
            status(o, 26, "待派工", "10");
            message(phone, "您的快速上门订单" + o.getString("billNo") + "已提交", o);
            return obj("billNo", o.getString("billNo"), "encryptId", o.getString("encryptId"), "encryptBillNo", o.getString("encryptBillNo"),
                    "userInfo", loginInfo(u));
        });
        on("front/repair/myOrderList.do", true, r -> {
            List<JSONObject> mine = ordersOf(r.user, "repair");
            mine.replaceAll(this::orderListItem);
            return page(mine, r, 10);
        });
        on("front/door/enginner/getStringListByType.do", true, r -> seed.getJSONArray("cancelReasons"));
        on("front/repair/toOrderDetails.do", true, r -> {
            JSONObject o = order(r, "orderId");
            return "clean".equals(o.getString("_kind")) ? cleanView(o) : pub(o);
        });
        on("front/bargainActivity/queryOrderBargainMoney.do", true, r -> new JSONObject());
        on("front/repair/vieInvoice.do", true, r -> obj("code", order(r, "orderId").containsKey("_invoice") ? 200 : 100));
        on("front/repair/electronicInvoice.do", true, r -> {
            JSONObject o = order(r, "orderId");
            o.put("_invoice", new JSONObject(new HashMap<>(r.p)));
            o.put("invoiceFlag", "1");
            return new JSONObject();
        });
        on("front/repair/neworderStatusInfo.do", true, r -> order(r, "billNo").getJSONArray("_tracks"));
        on("front/repair/getLogisticsInfo.do", true, r -> { order(r, "billNo"); return new JSONArray(); });
        on("front/repair/cancelOrder.do", true, r -> {
            JSONObject o = order(r, "encryptId");
            if (!Set.of(1, 135, 8, 26).contains(o.getIntValue("billStatusId"))) throw new Fail(1, "当前状态不能取消");
            releaseCoupon(o, r.user);
            status(o, 15, "订单取消", "9");
            o.put("enablePay", 2);
            o.put("cancelRemark", r.s("remark"));
            message(r.user.getString("phone"), "您的订单" + o.getString("billNo") + "已取消", o);
            return new JSONObject();
        });
        Handler pay = r -> {
            JSONObject o = order(r, "encryptBillNo");
            if (o.getIntValue("enablePay") != 1) throw new Fail(1, "订单当前无需支付");
            return o;
        };
        on("front/pay/autoCreatePayOrder.do", true, r -> obj("payUrl", base + "pay/h5?billNo=" + ((JSONObject) pay.handle(r)).getString("billNo")));
        on("front/pay/autoCreatePayOrderByApp.do", true, r -> {
            JSONObject o = (JSONObject) pay.handle(r);
            return obj("body", "stand_in_pay=1&out_trade_no=" + o.getString("billNo") + "&total_amount=" + o.getString("discountPrice") + "&pay_method=" + r.s("payMethod"));
        });

        // --- after-sales
        on("front/afterSales/orderAfterSales/getOrderInfo.do", true, r -> {
            JSONObject o = order(r, "billNo");
            JSONArray small = new JSONArray();
            for (Object f : o.getJSONArray("_faults"))
                small.add(obj("bigFaultName", ((JSONObject) f).getString("flautOneName"), "smallFaultName", ((JSONObject) f).getString("actualFaultName"),
                        "faultName", ((JSONObject) f).getString("actualFaultName"), "actualFaultIdStr", ((JSONObject) f).getString("actualFaultIdStr"),
                        "price", ((JSONObject) f).get("groupPrice")));
            return obj("billNo", o.getString("billNo"), "versionNo", o.getString("versionNo"), "brandName", o.getString("brandName"),
                    "terminalType", o.getString("terminalType"), "terminalColor", o.getString("terminalColor"), "fixType", o.getString("fixType"),
                    "faultsDetailEngineer", o.getString("faultsDetailEngineer"), "faultModelIdsEngineer", o.getString("faultModelIdsEngineer"), "smallFaultInfoVoList", small);
        });
        on("front/afterSales/orderAfterSales/saveAfterSaleOrder.do", true, r -> {
            JSONObject o = order(r, "billNo");
            if (o.getIntValue("billStatusId") != 14 || "售后中".equals(o.getString("afterSalesOrderStatus"))) throw new Fail(1, "该订单不能申请售后");
            String no = "AS" + now("yyyyMMdd") + (++seq);
            long t = System.currentTimeMillis();
            JSONObject a = obj("_owner", r.user.getString("phone"), "_order", o.getString("billNo"), "_log", new JSONArray(), "id", seq, "billNo", no,
                    "rsaBillNo", rsa(no), "billStatusId", 1, "billStatus", "等待受理", "faultTypeName1", r.s("bigFaultNames"),
                    "ykjRemark", r.s("remark"), "billCreateTime", t, "brandName", o.getString("brandName"), "terminalType", o.getString("terminalType"),
                    "terminalColor", o.getString("terminalColor"), "detailFault", r.s("detailFault"), "detailFaultIds", r.s("detailFaultIds"),
                    "addressId", r.s("addressId"), "versionNo", r.s("versionNo"));
            a.getJSONArray("_log").add(obj("billNo", no, "operaName", "用户", "operaTime", t, "operaNotes", "提交售后申请"));
            afterSales.add(0, a);
            o.putAll(obj("isAfterSales", "true", "afterSalesOrderStatus", "售后中", "isHaveAfterSalesOrder", "true"));
            message(r.user.getString("phone"), "您的订单" + o.getString("billNo") + "已提交售后申请", o);
            return obj("billNo", no);
        });
        on("front/afterSales/orderAfterSales/myAfterSalesOrders.do", true, r -> {
            JSONObject o = order(r, "billNo");
            JSONArray out = new JSONArray();
            for (Object x : afterSales) if (o.getString("billNo").equals(((JSONObject) x).getString("_order"))) out.add(pub((JSONObject) x));
            return out;
        });
        on("front/afterSales/orderAfterSales/getAfterSalesOperationLog.do", true, r -> findAfterSale(r.s("afterSalesBillNo"), r.user).getJSONArray("_log"));
        on("front/afterSales/orderAfterSales/cancelAfterSalesOrder.do", true, r -> {
            JSONObject a = findAfterSale(r.s("afterSalesBillNo"), r.user);
            if (!"等待受理".equals(a.getString("billStatus"))) throw new Fail(1, "售后单当前不能取消");
            a.put("billStatus", "已取消");
            a.put("billStatusId", 15);
            a.getJSONArray("_log").add(obj("billNo", a.getString("billNo"), "operaName", "用户", "operaTime", System.currentTimeMillis(), "operaNotes", "取消售后申请"));
            JSONObject o = findOrder(a.getString("_order"), r.user);
            if (o != null) o.put("afterSalesOrderStatus", "售后记录");
            return new JSONObject();
        });

        // --- comments
        on("front/repair/findEvaluate.do", true, r -> {
            JSONArray out = new JSONArray(), tags = seed.getJSONObject("evaluateTags").getJSONArray("0".equals(r.s("starLevel")) ? "low" : "high");
            for (int i = 0; i < tags.size(); i++)
                out.add(obj("id", i + 1, "commonType", r.s("starLevel"), "commonNo", String.valueOf(i + 1), "commonName", tags.getString(i), "orderIndex", i, "enable", true));
            return out;
        });
        on("front/repair/evaluateSuccess.do", true, r -> {
            JSONObject o = order(r, "billNo");
            if (o.getIntValue("billStatusId") != 14) throw new Fail(1, "订单未完成，暂不能评价");
            if ("1".equals(o.getString("isRaId"))) throw new Fail(1, "订单已评价");
            int id = ++seq;
            String[] imgs = new String[3];
            JSONArray b64 = r.s("base64ImgList").startsWith("[") ? JSON.parseArray(r.s("base64ImgList")) : new JSONArray();
            for (int i = 0; i < Math.min(3, b64.size()); i++) {
                String path = "upload/comment/" + id + "_" + i + ".png";
                files.put(path, Base64.getMimeDecoder().decode(b64.getString(i).replaceAll("^data:[^,]*,", "")));
                imgs[i] = path;
            }
            String phone = r.user.getString("phone");
            reviews.add(obj("userName", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4), "model", o.getString("terminalType"),
                    "faultName", o.getString("faultTypeName2"), "content", r.s("remark").isEmpty() ? r.s("content") : r.s("remark"),
                    "starLevel", String.valueOf(r.i("starLevel", 5)), "siteImgOne", imgs[0], "siteImgTwo", imgs[1], "siteImgThree", imgs[2],
                    "creationTime", now("yyyy-MM-dd HH:mm:ss"), "tags", r.s("content")));
            o.put("isRaId", "1");
            return obj("id", id, "billNo", o.getString("billNo"), "starLevel", String.valueOf(r.i("starLevel", 5)), "content", r.s("content"),
                    "accountNum", r.user.getString("accountName"), "remark", r.s("remark"), "type", 1, "enable", true, "isLook", "0",
                    "creationTime", now("yyyy-MM-dd HH:mm:ss"), "lastUpdateTime", now("yyyy-MM-dd HH:mm:ss"));
        });
        on("front/repair/queryExpression.do", false, r -> seed.getJSONArray("expressions"));
        on("front/repair/getRepairAssessList.do", false, r -> {
            List<Object> all = new ArrayList<>(reviews);
            Collections.reverse(all);
            return page(all, r, 20);
        });

        // --- cleaning orders
        on("front/app/door/enginner/getCleanList.do", true, r -> {
            String type = r.s("orderType");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject o : ordersOf(r.user, "clean")) {
                int st = o.getIntValue("billStatusId");
                boolean pick = type.equals("1") ? st == 8 || st == 251 : type.equals("3") ? st == 14 : !type.equals("2") || Set.of(1, 26, 27, 29, 107).contains(st);
                if (pick) mine.add(cleanView(o));
            }
            JSONObject p = page(mine, r, 10);
            p.put("totalCount", String.valueOf(mine.size()));
            return p;
        });

        // --- coupons
        on("front/repair/searchCoupon.do", true, r -> {
            double price = r.s("billNo").isEmpty() ? parse(r.s("discountPrice")) : Double.parseDouble(order(r, "billNo").getString("jsPrice"));
            JSONArray out = new JSONArray();
            for (Object x : r.user.getJSONArray("coupons")) if (!((JSONObject) x).getBooleanValue("used")) out.add(couponView((JSONObject) x, price));
            return out;
        });
        on("front/repair/sortCoupon.do", false, r -> {
            if (r.user == null) return null;
            double price = parse(r.s("discountPrice")), best = 0;
            JSONObject pick = null;
            for (Object x : r.user.getJSONArray("coupons")) {
                JSONObject h = (JSONObject) x;
                double off = canUse(h, price) ? couponOff(h.getJSONObject("_c"), price) : 0;
                if (off > best) { best = off; pick = h.getJSONObject("_c"); }
            }
            return pick == null ? null : obj("activityId", pick.getString("activityId"), "couponId", pick.getString("couponId"),
                    "channelId", pick.getString("channelId"), "value", Double.parseDouble(money(best)));
        });
        on("front/repair/queryDiscountPrice.do", false, r -> {
            double price = total(faults(r.s("actualFaultIdStrs"), terminal(r.s("terminalId"))));
            JSONObject h = r.user == null ? null : heldCoupon(r.user, r.s("couponId"));
            double off = h != null && canUse(h, price) ? couponOff(h.getJSONObject("_c"), price) : 0;
            return obj("couponPrice", money(off), "totalPrice", money(price - off), "couponId", r.s("couponId"), "activityId", r.s("activityId"));
        });
        on("front/repair/saveAndUpdateCoupon.do", true, r -> {
            JSONObject o = order(r, "billNo");
            if (o.getIntValue("enablePay") != 1) throw new Fail(1, "订单已支付，不能修改优惠券");
            applyCoupon(o, r.user, r.s("couponId"));
            return new JSONObject();
        });
        on("front/coupon/getCouponFromOrder.do", true, r -> {
            JSONArray granted = seed.getJSONObject("redeemCodes").getJSONArray(r.s("redeemCode").toUpperCase());
            if (granted == null) throw new Fail(1, "兑换码无效");
            if (r.user.getJSONArray("redeemed") == null) r.user.put("redeemed", new JSONArray());
            if (r.user.getJSONArray("redeemed").contains(r.s("redeemCode").toUpperCase())) throw new Fail(1, "兑换码已使用");
            r.user.getJSONArray("redeemed").add(r.s("redeemCode").toUpperCase());
            JSONArray out = new JSONArray();
            for (Object c : granted) {
                JSONObject h = obj("_c", pub((JSONObject) c).fluentPut("couponId", ((JSONObject) c).getString("couponId") + "-" + (++seq)), "used", false);
                r.user.getJSONArray("coupons").add(h);
                out.add(couponView(h, 0));
            }
            return out;
        });

        // --- calendar
        on("front/api/orderCtlConfig/getSomeDaysIsFullOrders.do", false, r -> {
            JSONObject out = new JSONObject(true);
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < 15; i++) {
                out.put(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()), false);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return out;
        });
        on("front/api/orderCtlConfig/getOneDateCtlOrderInfo.do", false, r -> {
            boolean today = r.s("ctlOrderDate").isEmpty() || r.s("ctlOrderDate").equals(now("yyyy-MM-dd"));
            int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            return obj("morningEnable", !today || h < 12, "noonEnable", !today || h < 14, "afterNoonEnable", !today || h < 18, "eveningEnable", !today || h < 20);
        });

        // --- messages
        on("front/app/wxmessage/getMessageList.do", true, r -> page(r.user.getJSONArray("messages"), r, 10));
        on("front/app/wxmessage/getMsgNoReadNum.do", true, r -> {
            int n = 0;
            for (Object m : r.user.getJSONArray("messages")) if (!((JSONObject) m).getBooleanValue("haveRead")) n++;
            return n;
        });
        on("front/app/wxmessage/updateMsgStauts.do", true, r -> {
            Set<String> ids = new HashSet<>(Arrays.asList(r.s("msgIds").split(",")));
            JSONArray ms = r.user.getJSONArray("messages");
            if ("2".equals(r.s("type"))) ms.removeIf(m -> ids.contains(((JSONObject) m).getString("msgId")));
            else for (Object m : ms) if ("3".equals(r.s("type")) || ids.contains(((JSONObject) m).getString("msgId"))) ((JSONObject) m).put("haveRead", true);
            return new JSONObject();
        });

        // --- version
        on("front/recycle/anonymous/versionCheck", false, r -> {
            JSONObject v = pub(seed.getJSONObject("version"));
            if (version != null) v.putAll(version);
            return v.fluentPut("downloadUrl", base + v.getString("downloadUrl"));
        });
    }

    private static double parse(String s) {
        try { return Double.parseDouble(s); } catch (Exception e) { return 0; }
    }
}
