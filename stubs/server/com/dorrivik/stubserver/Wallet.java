// Stand-in for the app's backend (see StubServer): coupons, points, consumption rewards, wallet (bill, recharge,
// commission and withdrawal), VIP, both address books, my favourites and my reviews, and the order discounts.
package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Api.all;
import static com.dorrivik.stubserver.Api.fail;
import static com.dorrivik.stubserver.Api.ok;
import static com.dorrivik.stubserver.Store.dec;
import static com.dorrivik.stubserver.Store.money;
import static com.dorrivik.stubserver.Store.s;

import com.dorrivik.stubserver.Api.Req;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Wallet {
    private Wallet() {
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("gerShopCouponSetList", r -> r.page(r.st.where("couponSets", c -> !r.has("type") || r.s("type").equals(s(c, "type"))).stream().map(c -> {
            JsonObject o = c.deepCopy();
            o.addProperty("endDate", Store.day(Long.parseLong(s(c, "days"))));
            o.addProperty("isLing", taken(r, s(c, "id")) ? "1" : "0");
            return o;
        }).collect(Collectors.toList())));
        m.put("lingCouponById", r -> {
            JsonObject set = r.st.get("couponSets", r.s("couponId"));
            if (taken(r, s(set, "id"))) {
                throw fail("已领取过该优惠券");
            }
            r.st.add("coupon", Store.obj("uid", r.uid(), "setId", s(set, "id"), "type", s(set, "type"), "manMoney", s(set, "manMoney"),
                    "money", s(set, "money"), "endDate", Store.day(Long.parseLong(s(set, "days"))), "status", "1", "date", Store.now(), "orderNo", ""));
            return ok();
        });
        m.put("findCouponList", r -> {
            List<JsonObject> list = r.st.byUser("coupon", r.uid()).stream().map(Wallet::coupon)
                    .filter(c -> (!r.has("type") || r.s("type").equals(s(c, "type"))) && (!r.has("status") || r.s("status").equals(s(c, "status"))))
                    .collect(Collectors.toList());
            Collections.reverse(list);
            return r.page(list);
        });
        m.put("findIntegralInfoList", r -> {
            JsonObject o = r.page(latest(r, "integralLog"));
            o.addProperty("integral", s(r.me(), "integral"));
            return o;
        });
        m.put("getXiaofeiJlList", r -> {
            String uid = r.uid();
            JsonObject o = r.page(r.st.table("xiaofeiJl").stream().map(j -> {
                JsonObject v = j.deepCopy();
                v.addProperty("isLing", r.st.where("xiaofeiLing", x -> uid.equals(s(x, "uid")) && s(j, "id").equals(s(x, "jlId"))).isEmpty() ? "0" : "1");
                return v;
            }).collect(Collectors.toList()));
            o.addProperty("allMoney", s(r.me(), "allMoney"));
            return o;
        });
        m.put("lingXiaofInfo", r -> {
            JsonObject me = r.me(), jl = r.st.get("xiaofeiJl", r.s("id"));
            if (!r.st.where("xiaofeiLing", x -> r.uid().equals(s(x, "uid")) && s(jl, "id").equals(s(x, "jlId"))).isEmpty()) {
                throw fail("已领取");
            }
            if (dec(me, "allMoney").compareTo(dec(jl, "money")) < 0) {
                throw fail("消费金额未达到领取条件");
            }
            r.st.add("xiaofeiLing", Store.obj("uid", r.uid(), "jlId", s(jl, "id"), "date", Store.now()));
            r.st.addPoints(me, Integer.parseInt(s(jl, "integral")), "消费满" + s(jl, "money") + "奖励");
            return ok();
        });
        m.put("findBalanceInfoList", r -> r.page(latest(r, "balanceLog")));
        m.put("getChongsetList", r -> all(r.st.table("chongSets")));
        m.put("payBalanceChong", Wallet::recharge);
        m.put("findShareInfoList", Wallet::shareInfo);
        m.put("applyBalanceTixian", Wallet::withdraw);
        m.put("getVipSetInfo", r -> {
            JsonObject o = all(r.st.table("vipSets"));
            if (r.user != null) {
                o.add("result", Accounts.info(r.user));
            }
            return o;
        });
        m.put("openVipById", Wallet::openVip);
        m.put("getProdAddress", r -> r.page(addresses(r, "prodAddress")));
        m.put("saveProductAddress", r -> saveAddress(r, "prodAddress"));
        m.put("delProductAddressById", r -> delete(r, "prodAddress"));
        m.put("setProductAddressDefault", r -> setDefault(r, "prodAddress", r.s("addId")));
        m.put("getCustPeiAddress", r -> r.page(addresses(r, "peiAddress")));
        m.put("saveCustPeiAddress", r -> saveAddress(r, "peiAddress"));
        m.put("delCustPeiAddressById", r -> delete(r, "peiAddress"));
        m.put("setCustPeiAddressDefault", r -> setDefault(r, "peiAddress", r.s("addId")));
        m.put("findMyCangList", Wallet::favourites);
        m.put("findMyEvaluteList", r -> r.page(latest(r, "evaluate")));
        m.put("delEvalInfoById", r -> {
            r.st.table("evaluate").remove(r.st.mine("evaluate", r.s("id"), r.uid()));
            return ok();
        });
    }

    private static List<JsonObject> latest(Req r, String table) {
        List<JsonObject> list = r.st.byUser(table, r.uid());
        Collections.reverse(list);
        return list;
    }

    // ---------------------------------------------------------------- coupons (type 1 service, 2 shop; status 1 unused, 2 used, 3 expired)

    private static boolean taken(Req r, String setId) {
        String uid = r.myId();
        return !r.st.where("coupon", c -> uid.equals(s(c, "uid")) && setId.equals(s(c, "setId"))).isEmpty();
    }

    private static JsonObject coupon(JsonObject c) {
        JsonObject o = c.deepCopy();
        if ("1".equals(s(c, "status")) && s(c, "endDate").compareTo(Store.today()) < 0) {
            o.addProperty("status", "3");
        }
        return o;
    }

    /** Coupon and points of an order, checked against its total; answers couponId, couponMoney, integral, diMoney, dactMoney. */
    static JsonObject discount(Req r, JsonObject me, String type, BigDecimal total) {
        JsonObject d = Store.obj("couponId", "", "couponMoney", "", "integral", "0", "diMoney", "");
        BigDecimal left = total;
        if (r.has("couponId")) {
            JsonObject c = coupon(r.st.mine("coupon", r.s("couponId"), s(me, "id")));
            if (!"1".equals(s(c, "status")) || !type.equals(s(c, "type"))) {
                throw fail("优惠券不可用");
            }
            if (total.compareTo(dec(c, "manMoney")) < 0) {
                throw fail("未达到优惠券使用门槛");
            }
            d.addProperty("couponId", s(c, "id"));
            d.addProperty("couponMoney", money(dec(c, "money")));
            left = left.subtract(dec(c, "money")).max(BigDecimal.ZERO);
        }
        int points = r.i("integral", 0), ratio = Integer.parseInt(r.st.param("12"));
        if (points > 0) {
            if (points > Integer.parseInt(s(me, "integral"))) {
                throw fail("积分不足");
            }
            BigDecimal di = BigDecimal.valueOf(points).divide(BigDecimal.valueOf(ratio), 2, RoundingMode.DOWN);
            if (points % ratio != 0 || di.compareTo(left) > 0) {
                throw fail("积分抵扣数量不正确");
            }
            d.addProperty("integral", String.valueOf(points));
            d.addProperty("diMoney", money(di));
            left = left.subtract(di);
        }
        d.addProperty("dactMoney", money(left));
        return d;
    }

    static void checkBalance(JsonObject me, String payType, BigDecimal money) {
        if ("3".equals(payType) && dec(me, "balance").compareTo(money) < 0) {
            throw fail("余额不足");
        }
    }

    static void useDiscount(Req r, JsonObject me, JsonObject d, String orderNo) {
        JsonObject c = r.st.find("coupon", s(d, "couponId"));
        if (c != null) {
            c.addProperty("status", "2");
            c.addProperty("orderNo", orderNo);
        }
        r.st.addPoints(me, -Integer.parseInt(s(d, "integral")), "订单" + orderNo + "积分抵扣");
    }

    /** An unpaid order cancelled: its coupon and points come back. */
    static void restoreDiscount(Req r, JsonObject order) {
        JsonObject c = r.st.find("coupon", s(order, "couponId"));
        if (c != null) {
            c.addProperty("status", "1");
            c.addProperty("orderNo", "");
        }
        r.st.addPoints(r.me(), Integer.parseInt(s(order, "integral")), "订单" + s(order, "orderNo") + "取消退回积分");
    }

    // ---------------------------------------------------------------- wallet

    private static JsonObject recharge(Req r) {
        JsonObject me = r.me(), set = r.has("chongSetId") ? r.st.get("chongSets", r.s("chongSetId")) : null;
        BigDecimal amount = set != null ? dec(set, "money") : r.has("money") ? r.dec("money") : BigDecimal.ZERO;
        if (amount.signum() <= 0) {
            throw fail("请选择充值金额");
        }
        if ("3".equals(r.s("payType"))) {
            throw fail("请选择微信或支付宝支付");
        }
        JsonObject rec = r.st.add("chong", Store.obj("orderNo", r.st.orderNo("C"), "uid", r.uid(), "money", money(amount),
                "smoney", set == null ? "0" : s(set, "smoney"), "status", "0", "date", Store.now()));
        JsonObject answer = ok(s(rec, "orderNo"));
        r.st.pay(me, "chong", rec, r.s("payType"), amount, answer);
        return answer;
    }

    /** Commission: syMoney (all), tuiNum (invitees), dayMoney (today), and the invitees with what each earned me. */
    private static JsonObject shareInfo(Req r) {
        String uid = r.uid();
        List<JsonObject> log = r.st.byUser("shareLog", uid);
        List<JsonObject> invitees = r.st.where("user", u -> uid.equals(s(u, "shareUid"))).stream().map(u -> {
            JsonObject o = r.st.face(s(u, "id"));
            o.addProperty("date", s(u, "date"));
            o.addProperty("money", money(log.stream().filter(x -> s(u, "id").equals(s(x, "fromUid"))).map(x -> dec(x, "money")).reduce(BigDecimal.ZERO, BigDecimal::add)));
            return o;
        }).collect(Collectors.toList());
        JsonObject o = r.page(invitees);
        o.add("result", Store.obj("syMoney", money(log.stream().map(x -> dec(x, "money")).reduce(BigDecimal.ZERO, BigDecimal::add)),
                "tuiNum", String.valueOf(invitees.size()), "dayMoney", money(log.stream().filter(x -> s(x, "date").startsWith(Store.today()))
                        .map(x -> dec(x, "money")).reduce(BigDecimal.ZERO, BigDecimal::add))));
        return o;
    }

    /** Withdraw commission (balance1) to the bound Alipay account, within params 5 (min) and 6 (max); param 7 % is paid out. */
    private static JsonObject withdraw(Req r) {
        JsonObject me = r.me();
        BigDecimal amount = r.dec("tiMoney");
        if (s(me, "zfbZh").isEmpty()) {
            throw fail("请先绑定支付宝");
        }
        if (amount.compareTo(new BigDecimal(r.st.param("5"))) < 0 || amount.compareTo(new BigDecimal(r.st.param("6"))) > 0) {
            throw fail("提现金额需在" + r.st.param("5") + "至" + r.st.param("6") + "之间");
        }
        if (amount.compareTo(dec(me, "balance1")) > 0) {
            throw fail("可提现余额不足");
        }
        BigDecimal fee = amount.subtract(amount.multiply(new BigDecimal(r.st.param("7"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        me.addProperty("balance1", money(dec(me, "balance1").subtract(amount)));
        r.st.add("tixian", Store.obj("uid", r.uid(), "tiMoney", money(amount), "fee", money(fee), "money", money(amount.subtract(fee)),
                "zfbZh", s(me, "zfbZh"), "zfbName", s(me, "zfbName"), "status", "1", "date", Store.now()));
        return ok();
    }

    private static JsonObject openVip(Req r) {
        JsonObject me = r.me(), set = r.st.get("vipSets", r.s("id", "vipId", "vipSetId"));
        Wallet.checkBalance(me, r.s("payType"), dec(set, "price"));
        JsonObject rec = r.st.add("vipOrder", Store.obj("orderNo", r.st.orderNo("V"), "uid", r.uid(), "vipSetId", s(set, "id"),
                "num", s(set, "num"), "money", s(set, "price"), "status", "0", "date", Store.now()));
        JsonObject answer = ok(s(rec, "orderNo"));
        r.st.pay(me, "vip", rec, r.s("payType"), dec(set, "price"), answer);
        return answer;
    }

    // ---------------------------------------------------------------- addresses (prodAddress: delivery, peiAddress: service)

    static String fullAddress(JsonObject a) {
        return String.join(" ", s(a, "sprovince"), s(a, "scity"), s(a, "sregion"), s(a, "saddress")).trim();
    }

    private static List<JsonObject> addresses(Req r, String table) {
        List<JsonObject> list = r.st.byUser(table, r.uid());
        list.sort((a, b) -> s(b, "isDefault").compareTo(s(a, "isDefault")));
        return list;
    }

    private static JsonObject saveAddress(Req r, String table) {
        String uid = r.uid();
        r.need("name", "请填写联系人");
        if (!r.s("phone").matches("1\\d{10}")) {
            throw fail("请填写正确联系电话");
        }
        JsonObject a = r.has("id") ? r.st.mine(table, r.s("id"), uid) : r.st.add(table, Store.obj("uid", uid, "isDefault", "0"));
        for (String k : new String[]{"name", "phone", "saddress", "sprovince", "scity", "sregion", "lng", "lat"}) {
            a.addProperty(k, r.s(k));
        }
        if ("1".equals(r.s("isDefault")) || r.st.byUser(table, uid).size() == 1) {
            setDefault(r, table, s(a, "id"));
        } else if (r.in.has("isDefault")) {
            a.addProperty("isDefault", "0");
        }
        return ok(s(a, "id"));
    }

    static JsonObject setDefault(Req r, String table, String id) {
        JsonObject a = r.st.mine(table, id, r.uid());
        r.st.byUser(table, r.uid()).forEach(x -> x.addProperty("isDefault", x == a ? "1" : "0"));
        return ok();
    }

    private static JsonObject delete(Req r, String table) {
        r.st.table(table).remove(r.st.mine(table, r.s("addId", "id"), r.uid()));
        return ok();
    }

    // ---------------------------------------------------------------- favourites (type 1 services, 2 goods, 3 news)

    private static JsonObject favourites(Req r) {
        String type = r.has("type") ? r.s("type") : "1";
        String table = Map.of("1", "servers", "2", "goods", "3", "news").getOrDefault(type, "servers");
        return r.page(latest(r, "cang").stream().filter(c -> type.equals(s(c, "type"))).map(c -> r.st.find(table, s(c, "linkId")))
                .filter(x -> x != null).map(x -> "1".equals(type) ? Services.service(x) : "2".equals(type) ? Shop.product(x) : x.deepCopy())
                .collect(Collectors.toList()));
    }
}
