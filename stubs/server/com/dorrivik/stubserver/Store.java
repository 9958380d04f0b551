// Stand-in for the app's backend (see StubServer): the in-memory store, seeded from seed.json, with the
// user, balance, points, message and payment rules that several areas share.
package com.dorrivik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    private static final Set<String> URL_KEYS = Set.of("img", "imgs", "icon", "headImg", "linkUrl", "video");

    /** Server root, e.g. http://127.0.0.1:PORT/prod-api/ (uploads, images and pages are served under it). */
    public final String root;
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    private int seq = 1000;

    Store(String root) throws IOException {
        this.root = root;
        seed = JsonParser.parseReader(seedReader()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                e.getValue().getAsJsonArray().forEach(x -> rows.add(resolve(x.getAsJsonObject())));
            } else {
                resolve(e.getValue().getAsJsonObject());
            }
        }
    }

    private static Reader seedReader() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/com/dorrivik/stubserver/seed.json"));
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Seed paths such as "img/g1.png" become URLs on this server. */
    private JsonObject resolve(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (URL_KEYS.contains(e.getKey()) && v.isJsonPrimitive()) {
                e.setValue(new JsonPrimitive(url(v.getAsString())));
            } else if (v.isJsonArray()) {
                JsonArray a = v.getAsJsonArray();
                for (int i = 0; i < a.size(); i++) {
                    if (a.get(i).isJsonObject()) {
                        resolve(a.get(i).getAsJsonObject());
                    } else if (URL_KEYS.contains(e.getKey())) {
                        a.set(i, new JsonPrimitive(url(a.get(i).getAsString())));
                    }
                }
            }
        }
        return o;
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : root + path;
    }

    // ---------------------------------------------------------------- tables

    /** The rows of one table, e.g. "user", "serverOrder", "prodOrder", "cart", "coupon", "dongt". */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JsonObject find(String table, String id) {
        return table(table).stream().filter(x -> id.equals(s(x, "id"))).findFirst().orElse(null);
    }

    JsonObject get(String table, String id) {
        JsonObject o = find(table, id);
        if (o == null) {
            throw Api.fail("记录不存在");
        }
        return o;
    }

    JsonObject mine(String table, String id, String uid) {
        JsonObject o = get(table, id);
        if (!uid.equals(s(o, "uid"))) {
            throw Api.fail("记录不存在");
        }
        return o;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> byUser(String table, String uid) {
        return where(table, x -> uid.equals(s(x, "uid")));
    }

    JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId());
        }
        table(table).add(row);
        return row;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static BigDecimal dec(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String day(long offsetDays) {
        return LocalDate.now().plusDays(offsetDays).toString();
    }

    String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId();
    }

    String param(String id) {
        JsonObject p = seed.getAsJsonObject("params");
        return p.has(id) ? p.get(id).getAsString() : "";
    }

    String setting(String key) {
        return seed.getAsJsonObject("settings").get(key).getAsString();
    }

    // ---------------------------------------------------------------- users

    public synchronized JsonObject userByPhone(String phone) {
        return table("user").stream().filter(x -> !phone.isEmpty() && phone.equals(s(x, "phone"))).findFirst().orElse(null);
    }

    JsonObject userByShareCode(String code) {
        return table("user").stream().filter(x -> code.equalsIgnoreCase(s(x, "shareCode"))).findFirst().orElse(null);
    }

    JsonObject user(String uid) {
        return find("user", uid);
    }

    JsonObject newUser(String phone, String nickname) {
        JsonObject u = obj("phone", phone, "passwd", "", "nickname", nickname, "headImg", "", "sex", "", "balance", "0.00",
                "balance1", "0.00", "integral", "0", "allMoney", "0.00", "isVip", "0", "vipEndDate", "", "zfbName", "",
                "zfbPhone", "", "zfbZh", "", "realName", "", "idcard", "", "idcardImg1", "", "idcardImg2", "", "isReal", "0",
                "threeId", "", "shareUid", "", "isDoctor", "0", "city", "", "date", now());
        String id = nextId();
        u.addProperty("id", id);
        u.addProperty("uno", String.valueOf(100000 + Integer.parseInt(id)));
        String code = Integer.toString(36 * 36 * 36 * 36 + random.nextInt(35 * 36 * 36 * 36 * 36), 36).toUpperCase();
        while (userByShareCode(code) != null) {
            code = Integer.toString(36 * 36 * 36 * 36 + random.nextInt(35 * 36 * 36 * 36 * 36), 36).toUpperCase();
        }
        u.addProperty("shareCode", code);
        u.addProperty("erImg", root + "qr?text=" + id);
        return add("user", u);
    }

    String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(u, "id"));
        return token;
    }

    /** The public face of a user in lists: uid, uname, uimg, uno. */
    JsonObject face(String uid) {
        JsonObject u = user(uid);
        return obj("uid", uid, "uname", u == null ? "已注销用户" : s(u, "nickname"), "uimg", s(u, "headImg"), "uno", s(u, "uno"));
    }

    JsonObject withFace(JsonObject row, String uid) {
        JsonObject o = row.deepCopy();
        face(uid).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    // ---------------------------------------------------------------- balances, points, messages

    /** Changes the wallet balance and writes a bill row (sz 1 = plus, 2 = minus). */
    void addBalance(JsonObject u, BigDecimal delta, String content) {
        u.addProperty("balance", money(dec(u, "balance").add(delta)));
        add("balanceLog", obj("uid", s(u, "id"), "money", money(delta.abs()), "sz", delta.signum() < 0 ? "2" : "1",
                "content", content, "date", now()));
    }

    void addPoints(JsonObject u, int delta, String content) {
        if (delta == 0) {
            return;
        }
        u.addProperty("integral", String.valueOf(Integer.parseInt(s(u, "integral")) + delta));
        add("integralLog", obj("uid", s(u, "id"), "integral", String.valueOf(Math.abs(delta)), "sz", delta < 0 ? "2" : "1",
                "content", content, "date", now()));
    }

    /** Message types: 1 friend request, 2 group application, 3 contacts, 4 system, 5 comment, 6 like, 7 share, 9 follow. */
    void msg(String toUid, String type, String title, String info, String linkId, String fromUid) {
        if (!toUid.isEmpty() && !toUid.equals(fromUid)) {
            add("message", obj("uid", toUid, "type", type, "title", title, "info", info, "linkId", linkId, "fromUid", fromUid,
                    "isRead", "0", "date", now()));
        }
    }

    // ---------------------------------------------------------------- favourites

    /** Favourite types: 1 service, 2 goods, 3 news. */
    boolean isCang(String uid, String type, String linkId) {
        return !uid.isEmpty() && !where("cang", x -> uid.equals(s(x, "uid")) && type.equals(s(x, "type")) && linkId.equals(s(x, "linkId"))).isEmpty();
    }

    void toggleCang(String uid, String type, String linkId) {
        if (!table("cang").removeIf(x -> uid.equals(s(x, "uid")) && type.equals(s(x, "type")) && linkId.equals(s(x, "linkId")))) {
            add("cang", obj("uid", uid, "type", type, "linkId", linkId, "date", now()));
        }
    }

    // ---------------------------------------------------------------- payments

    /**
     * Pays a record: with the balance (payType "3") at once; with WeChat ("1") or Alipay ("2") the answer carries
     * prepayInfo / payInfo2 and the record stays unpaid: no provider's notice reaches this stand-in.
     */
    void pay(JsonObject u, String kind, JsonObject rec, String payType, BigDecimal money, JsonObject answer) {
        String no = s(rec, "orderNo");
        if (money.signum() <= 0 || "3".equals(payType)) {
            if (money.signum() > 0) {
                if (dec(u, "balance").compareTo(money) < 0) {
                    throw Api.fail("余额不足");
                }
                addBalance(u, money.negate(), TITLES.get(kind));
            }
            rec.addProperty("payType", money.signum() > 0 ? "3" : payType);
            settle(kind, rec, money);
            return;
        }
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw Api.fail("请选择支付方式");
        }
        table("payment").removeIf(x -> no.equals(s(x, "orderNo")));
        add("payment", obj("orderNo", no, "kind", kind, "refId", s(rec, "id"), "uid", s(u, "id"), "money", money(money),
                "payType", payType, "status", "0", "date", now()));
        String nonce = sha1(no + random.nextInt()).substring(0, 16), stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("1".equals(payType)) {
            JsonObject wx = obj("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109", "noncestr", nonce, "timestamp", stamp,
                    "prepayid", "wx" + no, "pre_pay_order_status", "0");
            wx.addProperty("sign", sha1(wx.toString()).toUpperCase());
            answer.add("prepayInfo", wx);
        } else {
            String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + money(money) + "\",\"subject\":\"" + TITLES.get(kind) + "\"}";
            answer.addProperty("payInfo2", "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&timestamp=" + now() + "&version=1.0&sign=" + sha1(biz + nonce));
        }
    }

    private static final Map<String, String> TITLES = Map.of("server", "服务订单支付", "prod", "商城订单支付", "chong", "余额充值", "vip", "开通会员");

    void settle(String kind, JsonObject rec, BigDecimal money) {
        JsonObject u = user(s(rec, "uid"));
        rec.addProperty("payDate", now());
        switch (kind) {
            case "server":
            case "prod":
                rec.addProperty("status", "11");
                consume(u, money);
                msg(s(u, "id"), "4", "订单支付成功", "您的订单" + s(rec, "orderNo") + "已支付" + money(money) + "元。", s(rec, "id"), "");
                break;
            case "chong":
                rec.addProperty("status", "1");
                addBalance(u, money.add(dec(rec, "smoney")), "余额充值");
                break;
            default:
                rec.addProperty("status", "1");
                String end = s(u, "vipEndDate");
                LocalDate from = end.compareTo(today()) >= 0 ? LocalDate.parse(end) : LocalDate.now();
                u.addProperty("isVip", "1");
                u.addProperty("vipEndDate", from.plusDays(Long.parseLong(s(rec, "num"))).toString());
                break;
        }
    }

    /** A paid order adds to the consumption total, gives one point per yuan and the inviter's commission. */
    private void consume(JsonObject u, BigDecimal money) {
        u.addProperty("allMoney", money(dec(u, "allMoney").add(money)));
        addPoints(u, money.intValue(), "消费获得积分");
        JsonObject inviter = user(s(u, "shareUid"));
        BigDecimal fee = money.multiply(new BigDecimal(setting("shareRate"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        if (inviter != null && fee.signum() > 0) {
            inviter.addProperty("balance1", money(dec(inviter, "balance1").add(fee)));
            add("shareLog", obj("uid", s(inviter, "id"), "fromUid", s(u, "id"), "money", money(fee), "date", now()));
        }
    }

    /** Money back to the wallet when a paid order is cancelled or refunded. */
    void refund(JsonObject rec, BigDecimal money, String content) {
        JsonObject u = user(s(rec, "uid"));
        if (money.signum() > 0 && !s(rec, "payDate").isEmpty()) {
            addBalance(u, money, content);
            u.addProperty("allMoney", money(dec(u, "allMoney").subtract(money).max(BigDecimal.ZERO)));
        }
    }

    // ---------------------------------------------------------------- misc

    static double distanceMetres(JsonObject place, String lat, String lng) {
        try {
            double r = Math.PI / 180, la1 = Double.parseDouble(lat) * r, la2 = Double.parseDouble(s(place, "lat")) * r;
            double dLng = (Double.parseDouble(s(place, "lng")) - Double.parseDouble(lng)) * r;
            return 6371000 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng)));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    static String distance(JsonObject place, String lat, String lng) {
        double m = distanceMetres(place, lat, lng);
        return m == Double.MAX_VALUE ? "" : m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
