// Stand-in for the app's backend (see StubServer): caregiver services (categories, lists, detail, specs, reviews,
// time slots, favourites, caregivers) and service orders. Order status: 10 待付款, 11 待接单, 12 已接单, 13 进行中,
// 14 待评价, 15 已完成, 16 已取消, 17 售后中, 18 售后通过, 19 售后拒绝.
package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Api.all;
import static com.dorrivik.stubserver.Api.fail;
import static com.dorrivik.stubserver.Api.ok;
import static com.dorrivik.stubserver.Store.dec;
import static com.dorrivik.stubserver.Store.money;
import static com.dorrivik.stubserver.Store.s;

import com.dorrivik.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Services {
    private Services() {
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("getServerCateList", r -> all(r.st.table("serverCates")));
        m.put("findServerList", r -> r.page(services(r, x -> (!r.has("cateId") || r.s("cateId").equals(s(x, "cateId")))
                && (s(x, "name").contains(r.s("content")) || s(x, "info").contains(r.s("content"))))));
        m.put("getTuiServerList", r -> all(services(r, x -> "1".equals(s(x, "isTui")))));
        m.put("getDetailTuiServerList", r -> all(services(r, x -> r.s("cateId").equals(s(x, "cateId")))));
        m.put("getServerDetailById", r -> {
            JsonObject o = service(r.st.get("servers", r.s("serverId")));
            o.addProperty("isCang", r.st.isCang(r.myId(), "1", s(o, "id")) ? "1" : "0");
            return ok(o);
        });
        m.put("getServerSpecList", r -> all(specs(r.st.get("servers", r.s("serverId")))));
        m.put("findServerEvaluteList", r -> r.page(evals(r, "1", r.s("serverId"))));
        m.put("saveServerCang", r -> {
            r.st.toggleCang(r.uid(), "1", s(r.st.get("servers", r.s("serverId")), "id"));
            return ok();
        });
        m.put("getServerTimeList", r -> all(r.st.table("timeSlots")));
        m.put("getHudetailById", r -> ok(r.st.get("hus", r.s("huId")).deepCopy()));
        m.put("saveServerOrder", Services::submit);
        m.put("payServerOrderById", r -> {
            JsonObject o = order(r);
            if (!"10".equals(s(o, "status"))) {
                throw fail("订单状态已变更");
            }
            JsonObject answer = ok(s(o, "id"));
            r.st.pay(r.me(), "server", o, r.s("payType"), dec(o, "dactMoney"), answer);
            return answer;
        });
        m.put("getServerOrderById", r -> ok(view(order(r))));
        m.put("findServerOrderList", r -> r.page(orders(r)));
        m.put("getServerOrderCancelInfoList", r -> all(r.st.table("cancelReasons")));
        m.put("getServerOrderTuiInfoList", r -> all(r.st.table("serverTuiReasons")));
        m.put("cancelServerOrderById", Services::cancel);
        m.put("delServerById", r -> {
            JsonObject o = order(r);
            if (!"16".equals(s(o, "status"))) {
                throw fail("只能删除已取消的订单");
            }
            r.st.table("serverOrder").remove(o);
            return ok();
        });
        m.put("saveServerOrderWanById", r -> {
            JsonObject o = order(r);
            move(o, "13", "14");
            JsonObject hu = r.st.find("hus", s(o, "huId"));
            if (hu != null) {
                hu.addProperty("orderNum", String.valueOf(Integer.parseInt(s(hu, "orderNum")) + 1));
            }
            return ok();
        });
        m.put("saveServerEvalInfo", Services::review);
        m.put("applyServerOrderRefund", r -> {
            JsonObject o = order(r);
            if (!"14".equals(s(o, "status")) && !"15".equals(s(o, "status"))) {
                throw fail("当前订单不可申请售后");
            }
            o.addProperty("status", "17");
            o.addProperty("tuiInfo", r.need("tuiInfo", "请选择售后原因"));
            o.addProperty("tuiContent", r.s("content", "tuiContent"));
            o.add("tuiImg", Store.strings(r.list("tuiImg")));
            o.addProperty("tuiSdate", Store.now());
            return ok();
        });
    }

    // ---------------------------------------------------------------- catalogue

    /** A service with its lowest spec price; services without a city are offered everywhere. */
    static JsonObject service(JsonObject x) {
        JsonObject o = x.deepCopy();
        o.remove("specs");
        o.addProperty("price", specs(x).stream().map(p -> dec(p, "price")).min(Comparator.naturalOrder()).map(Store::money).orElse("0.00"));
        return o;
    }

    private static List<JsonObject> specs(JsonObject service) {
        return service.getAsJsonArray("specs").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static List<JsonObject> services(Req r, java.util.function.Predicate<JsonObject> p) {
        return r.st.where("servers", x -> p.test(x) && (!r.has("scity") || s(x, "scity").isEmpty() || r.s("scity").equals(s(x, "scity"))))
                .stream().map(Services::service).collect(Collectors.toList());
    }

    /** Reviews of a service (type 1) or a product (type 2), newest first. */
    static List<JsonObject> evals(Req r, String type, String linkId) {
        List<JsonObject> list = r.st.where("evaluate", e -> type.equals(s(e, "type")) && linkId.equals(s(e, "linkId")))
                .stream().map(e -> r.st.withFace(e, s(e, "uid"))).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    // ---------------------------------------------------------------- orders

    private static JsonObject order(Req r) {
        return r.st.mine("serverOrder", r.s("orderId"), r.uid());
    }

    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        if (!v.has("tuiImg")) {
            v.add("tuiImg", new JsonArray());
        }
        return v;
    }

    private static List<JsonObject> orders(Req r) {
        String status = r.s("status");
        List<String> match = "15".equals(status) ? List.of("14", "15") : "16".equals(status) ? List.of("16", "17", "18", "19") : List.of(status);
        List<JsonObject> list = r.st.byUser("serverOrder", r.uid()).stream().filter(o -> status.isEmpty() || match.contains(s(o, "status")))
                .map(Services::view).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    static void move(JsonObject o, String from, String to) {
        if (!from.equals(s(o, "status"))) {
            throw fail("订单状态已变更");
        }
        o.addProperty("status", to);
    }

    /** saveServerOrder: money as the app shows it: spec price x num, minus coupon, minus points / ratio (param 12). */
    private static JsonObject submit(Req r) {
        JsonObject me = r.me();
        String uid = r.uid(), payType = r.s("payType");
        JsonObject srv = r.st.get("servers", r.s("serverId"));
        JsonObject spec = specs(srv).stream().filter(p -> r.s("specId").equals(s(p, "id"))).findFirst().orElseThrow(() -> fail("请选择服务规格"));
        int num = r.i("num", 1);
        if (num < 1) {
            throw fail("请选择数量");
        }
        JsonObject pei = r.st.mine("peiAddress", r.need("peiId", "请选择服务地址"), uid);
        JsonObject jiu = r.st.mine("viset", r.need("jiuId", "请选择就诊人"), uid);
        r.need("serverTime", "请选择服务时间");
        BigDecimal total = dec(spec, "price").multiply(BigDecimal.valueOf(num));
        JsonObject d = Wallet.discount(r, me, "1", total);
        Wallet.checkBalance(me, payType, dec(d, "dactMoney"));
        JsonObject o = Store.obj("orderNo", r.st.orderNo("S"), "uid", uid, "serverId", s(srv, "id"), "serverName", s(srv, "name"),
                "serverImg", s(srv, "img"), "specId", s(spec, "id"), "specName", s(spec, "specName"), "price", money(dec(spec, "price")),
                "num", String.valueOf(num), "totalFee", money(total), "status", "10", "payType", payType, "serverTime", r.s("serverTime"),
                "remark", r.s("remark"), "sex", r.s("sex"), "peiId", s(pei, "id"), "peiName", s(pei, "name"), "peiPhone", s(pei, "phone"),
                "peiAddress", Wallet.fullAddress(pei), "jiuId", s(jiu, "id"), "jiuName", s(jiu, "name"), "jiuPhone", s(jiu, "phone"),
                "jiuIdcard", s(jiu, "idcard"), "jiuSex", s(jiu, "sex"), "huId", "", "createDate", Store.now(), "date", Store.now(), "payDate", "");
        d.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        r.st.add("serverOrder", o);
        Wallet.useDiscount(r, me, d, s(o, "orderNo"));
        spec.addProperty("sales", String.valueOf(Integer.parseInt(s(spec, "sales")) + num));
        srv.addProperty("sales", String.valueOf(Integer.parseInt(s(srv, "sales")) + num));
        JsonObject answer = ok(s(o, "id"));
        r.st.pay(me, "server", o, payType, dec(o, "dactMoney"), answer);
        return answer;
    }

    /** Cancel: unpaid gives back coupon and points; paid before acceptance is refunded in full; after acceptance minus param 8 %. */
    private static JsonObject cancel(Req r) {
        JsonObject o = order(r);
        String status = s(o, "status");
        BigDecimal paid = dec(o, "dactMoney"), back;
        switch (status) {
            case "10":
                Wallet.restoreDiscount(r, o);
                back = BigDecimal.ZERO;
                break;
            case "11":
                back = paid;
                break;
            case "12":
            case "13":
                back = paid.multiply(BigDecimal.valueOf(100 - Integer.parseInt(r.st.param("8")))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                break;
            default:
                throw fail("当前订单不可取消");
        }
        o.addProperty("status", "16");
        o.addProperty("cancelInfo", r.s("info"));
        o.addProperty("tuiMoney", money(back));
        r.st.refund(o, back, "服务订单取消退款");
        return ok();
    }

    private static JsonObject review(Req r) {
        JsonObject o = order(r);
        int score = r.i("score", 5);
        if (score < 1 || score > 5) {
            throw fail("请评分");
        }
        move(o, "14", "15");
        r.st.add("evaluate", Store.obj("uid", r.uid(), "type", "1", "linkId", s(o, "serverId"), "orderId", s(o, "id"), "orderNo", s(o, "orderNo"),
                "title", s(o, "serverName"), "specName", s(o, "specName"), "score", String.valueOf(score), "content", r.s("content"), "date", Store.now()))
                .add("imgs", Store.strings(r.list("imgs")));
        JsonObject hu = r.st.find("hus", s(o, "huId"));
        if (hu != null && score == 5) {
            int good = Integer.parseInt(s(hu, "hpNum")) + 1, all = Math.max(Integer.parseInt(s(hu, "orderNum")), good);
            hu.addProperty("hpNum", String.valueOf(good));
            hu.addProperty("hplv", good * 100 / all + "%");
        }
        return ok();
    }
}
