// Stand-in for the app's backend (see StubServer): the shop (banners, two-level categories, products, hot words,
// specs with stock, favourites, reviews), the cart and shop orders. Order status: 10 待付款, 11 待发货, 12 待收货,
// 13 待评价, 14 已完成, 15-17 售后 (15 申请中, 16 通过, 17 拒绝), 18 已取消; item status 1 normal, 2 refunding, 3 refunded.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Shop {
    private Shop() {
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("getShopBannerList", r -> all(r.st.table("shopBanners")));
        m.put("getProdCateList", r -> all(r.st.where("prodCates", c -> s(c, "pareId").isEmpty())));
        m.put("getProdCate2List", r -> all(r.st.where("prodCates", c -> !s(c, "pareId").isEmpty() && (!r.has("pareId") || s(c, "pareId").equals(r.s("pareId"))))));
        m.put("findProductList", Shop::products);
        m.put("getHotSearchList", r -> all(r.st.table("hotWords").stream().sorted(Comparator.comparing((JsonObject w) -> Integer.parseInt(s(w, "num"))).reversed())
                .limit(10).collect(Collectors.toList())));
        m.put("getProductDetailById", r -> {
            JsonObject o = product(r.st.get("goods", r.s("prodId")));
            o.addProperty("isCang", r.st.isCang(r.myId(), "2", s(o, "id")) ? "1" : "0");
            return ok(o);
        });
        m.put("getProdSpecList", r -> ok(skus(r.st.get("goods", r.s("prodId")))));
        m.put("saveProductCang", r -> {
            r.st.toggleCang(r.uid(), "2", s(r.st.get("goods", r.s("prodId")), "id"));
            return ok();
        });
        m.put("findProdEvaluteList", r -> r.page(Services.evals(r, "2", r.s("prodId"))));
        m.put("addCartProd", Shop::addCart);
        m.put("editCartProdNum", r -> {
            JsonObject c = r.st.mine("cart", r.s("id"), r.uid());
            int num = r.i("num", 1);
            if (num < 1) {
                throw fail("宝贝不能再减少了哦！");
            }
            if (num > spec(r, s(c, "prodId"), s(c, "specId")).get("stock").getAsInt()) {
                throw fail("库存不足");
            }
            c.addProperty("num", String.valueOf(num));
            return ok();
        });
        m.put("delCartById", r -> {
            String uid = r.uid();
            List<String> ids = r.list("id");
            r.st.table("cart").removeIf(c -> uid.equals(s(c, "uid")) && ids.contains(s(c, "id")));
            return ok();
        });
        m.put("getMycart", r -> {
            List<JsonObject> list = r.st.byUser("cart", r.uid()).stream().map(c -> cartView(r, c)).collect(Collectors.toList());
            Collections.reverse(list);
            return r.page(list);
        });
        m.put("saveProductOrder", Shop::submit);
        m.put("findProdOrderList", r -> {
            String status = r.s("status");
            List<String> match = "15".equals(status) ? List.of("15", "16", "17") : List.of(status);
            List<JsonObject> list = r.st.where("prodOrder", o -> r.uid().equals(s(o, "uid")) && (status.isEmpty() || match.contains(s(o, "status"))));
            Collections.reverse(list);
            return r.page(list);
        });
        m.put("getProdOrderById", r -> ok(order(r)));
        m.put("payProdOrderById", r -> {
            JsonObject o = order(r);
            if (!"10".equals(s(o, "status"))) {
                throw fail("订单状态已变更");
            }
            JsonObject answer = ok(s(o, "id"));
            r.st.pay(r.me(), "prod", o, r.s("payType"), dec(o, "dactMoney"), answer);
            return answer;
        });
        m.put("cancelProdOrderById", r -> {
            JsonObject o = order(r);
            Services.move(o, "10", "18");
            for (JsonObject sub : subs(o)) {
                JsonObject spec = spec(r, s(sub, "prodId"), s(sub, "specId"));
                int num = Integer.parseInt(s(sub, "num"));
                spec.addProperty("stock", spec.get("stock").getAsInt() + num);
                JsonObject p = r.st.get("goods", s(sub, "prodId"));
                p.addProperty("sales", String.valueOf(Math.max(0, Integer.parseInt(s(p, "sales")) - num)));
            }
            Wallet.restoreDiscount(r, o);
            return ok();
        });
        m.put("saveProdOrderwan", r -> {
            Services.move(order(r), "12", "13");
            return ok();
        });
        m.put("saveProdOrderEval", Shop::review);
        m.put("addProdOrderRefund", Shop::refund);
        m.put("getProdOrderRefundInfo", r -> {
            String id = s(order(r), "id");
            List<JsonObject> list = r.st.where("prodRefund", x -> id.equals(s(x, "orderId")));
            if (list.isEmpty()) {
                throw fail("暂无售后记录");
            }
            return ok(list.get(list.size() - 1));
        });
        m.put("getProdTuiInfoList", r -> all(r.st.table("prodTuiReasons")));
    }

    // ---------------------------------------------------------------- catalogue

    private static List<JsonObject> specs(JsonObject goods) {
        return goods.getAsJsonArray("specs").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static JsonObject spec(Req r, String prodId, String specId) {
        return specs(r.st.get("goods", prodId)).stream().filter(x -> specId.equals(s(x, "specId"))).findFirst().orElseThrow(() -> fail("请选择规格"));
    }

    private static String specName(JsonObject spec) {
        return spec.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(","));
    }

    /** A product with its lowest spec price and its total stock. */
    static JsonObject product(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("specs");
        o.remove("skuNames");
        o.addProperty("price", specs(g).stream().map(x -> dec(x, "price")).min(Comparator.naturalOrder()).map(Store::money).orElse("0.00"));
        o.addProperty("stock", specs(g).stream().mapToInt(x -> x.get("stock").getAsInt()).sum());
        return o;
    }

    private static JsonObject products(Req r) {
        String key = r.s("content");
        if (!key.isEmpty()) {
            JsonObject w = r.st.where("hotWords", x -> key.equals(s(x, "title"))).stream().findFirst()
                    .orElseGet(() -> r.st.add("hotWords", Store.obj("title", key, "num", "0")));
            w.addProperty("num", String.valueOf(Integer.parseInt(s(w, "num")) + 1));
        }
        return r.page(r.st.where("goods", g -> (!r.has("cateId1") || r.s("cateId1").equals(s(g, "cateId1")))
                && (!r.has("cateId2") || r.s("cateId2").equals(s(g, "cateId2"))) && (!"1".equals(r.s("isTui")) || "1".equals(s(g, "isTui")))
                && (s(g, "name").contains(key) || s(g, "info").contains(key))).stream().map(Shop::product).collect(Collectors.toList()));
    }

    /** getProdSpecList: skuNameList (skunameid, skuname) and skuList whose content is the JSON of [{id, value}] per level. */
    private static JsonObject skus(JsonObject g) {
        JsonArray names = new JsonArray(), list = new JsonArray();
        List<String> levels = g.getAsJsonArray("skuNames").asList().stream().map(JsonElement::getAsString).collect(Collectors.toList());
        for (int i = 0; i < levels.size(); i++) {
            names.add(Store.obj("skunameid", String.valueOf(i + 1), "skuname", levels.get(i)));
        }
        for (JsonObject sp : specs(g)) {
            JsonArray content = new JsonArray();
            List<JsonElement> values = sp.getAsJsonArray("values").asList();
            for (int i = 0; i < values.size(); i++) {
                content.add(Store.obj("id", String.valueOf(i + 1), "value", values.get(i).getAsString()));
            }
            JsonObject o = Store.obj("id", s(sp, "specId"), "specId", s(sp, "specId"), "price", s(sp, "price"), "img", s(sp, "img"), "content", content.toString());
            o.add("stock", sp.get("stock"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("skuNameList", names);
        o.add("skuList", list);
        return o;
    }

    // ---------------------------------------------------------------- cart

    private static JsonObject cartView(Req r, JsonObject c) {
        JsonObject g = r.st.get("goods", s(c, "prodId")), sp = spec(r, s(c, "prodId"), s(c, "specId"));
        JsonObject o = c.deepCopy();
        o.addProperty("prodName", s(g, "name"));
        o.addProperty("img", s(sp, "img").isEmpty() ? s(g, "img") : s(sp, "img"));
        o.addProperty("specName", specName(sp));
        o.addProperty("price", s(sp, "price"));
        o.add("stock", sp.get("stock"));
        return o;
    }

    private static JsonObject addCart(Req r) {
        String uid = r.uid(), prodId = r.s("prodId"), specId = r.s("specId");
        JsonObject sp = spec(r, prodId, specId);
        int num = Math.max(1, r.i("num", 1));
        JsonObject c = r.st.where("cart", x -> uid.equals(s(x, "uid")) && specId.equals(s(x, "specId")) && prodId.equals(s(x, "prodId")))
                .stream().findFirst().orElse(null);
        int total = num + (c == null ? 0 : Integer.parseInt(s(c, "num")));
        if (total > sp.get("stock").getAsInt()) {
            throw fail("库存不足");
        }
        if (c == null) {
            r.st.add("cart", Store.obj("uid", uid, "prodId", prodId, "specId", specId, "num", String.valueOf(total), "date", Store.now()));
        } else {
            c.addProperty("num", String.valueOf(total));
        }
        return ok();
    }

    // ---------------------------------------------------------------- orders

    private static JsonObject order(Req r) {
        return r.st.mine("prodOrder", r.s("orderId", "id"), r.uid());
    }

    private static List<JsonObject> subs(JsonObject o) {
        return o.getAsJsonArray("subs").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    /** saveProductOrder: lines priced from the specs, stock taken, cart lines (cartIds) removed, coupon and points as for services. */
    private static JsonObject submit(Req r) {
        JsonObject me = r.me();
        String uid = r.uid(), payType = r.s("payType");
        JsonObject addr = r.st.mine("prodAddress", r.need("addId", "请选择地址"), uid);
        JsonElement prods = r.in.get("prods");
        if (prods == null || !prods.isJsonArray() || prods.getAsJsonArray().isEmpty()) {
            throw fail("请选择商品");
        }
        JsonArray subs = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        List<Object[]> take = new ArrayList<>();
        for (JsonElement e : prods.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject(), g = r.st.get("goods", s(line, "prodId")), sp = spec(r, s(g, "id"), s(line, "specId"));
            int num = Math.max(1, dec(line, "num").intValue());
            int taken = take.stream().filter(t -> t[0] == sp).mapToInt(t -> (Integer) t[1]).sum();
            if (num + taken > sp.get("stock").getAsInt()) {
                throw fail(s(g, "name") + "库存不足");
            }
            take.add(new Object[]{sp, num, g});
            total = total.add(dec(sp, "price").multiply(BigDecimal.valueOf(num)));
            subs.add(Store.obj("subId", r.st.nextId(), "prodId", s(g, "id"), "prodName", s(g, "name"), "img", s(sp, "img").isEmpty() ? s(g, "img") : s(sp, "img"),
                    "specId", s(sp, "specId"), "specName", specName(sp), "price", s(sp, "price"), "num", String.valueOf(num), "status", "1"));
        }
        JsonObject d = Wallet.discount(r, me, "2", total);
        Wallet.checkBalance(me, payType, dec(d, "dactMoney"));
        for (Object[] t : take) {
            JsonObject sp = (JsonObject) t[0], g = (JsonObject) t[2];
            sp.addProperty("stock", sp.get("stock").getAsInt() - (Integer) t[1]);
            g.addProperty("sales", String.valueOf(Integer.parseInt(s(g, "sales")) + (Integer) t[1]));
        }
        List<String> cartIds = r.list("cartIds");
        r.st.table("cart").removeIf(c -> uid.equals(s(c, "uid")) && cartIds.contains(s(c, "id")));
        JsonObject o = Store.obj("orderNo", r.st.orderNo("P"), "uid", uid, "status", "10", "payType", payType, "addId", s(addr, "id"),
                "uname", s(addr, "name"), "uphone", s(addr, "phone"), "uaddress", Wallet.fullAddress(addr), "totalFee", money(total),
                "remark", r.s("remark"), "kdname", "", "kd", "", "date", Store.now(), "payDate", "");
        d.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.add("subs", subs);
        r.st.add("prodOrder", o);
        Wallet.useDiscount(r, me, d, s(o, "orderNo"));
        JsonObject answer = ok(s(o, "id"));
        r.st.pay(me, "prod", o, payType, dec(o, "dactMoney"), answer);
        return answer;
    }

    private static JsonObject review(Req r) {
        JsonObject o = order(r);
        JsonElement in = r.in.get("subs");
        if (in == null || !in.isJsonArray()) {
            throw fail("请填写评价");
        }
        Services.move(o, "13", "14");
        for (JsonElement e : in.getAsJsonArray()) {
            JsonObject ev = e.getAsJsonObject();
            JsonObject sub = subs(o).stream().filter(x -> s(ev, "specId").equals(s(x, "specId"))).findFirst().orElseThrow(() -> fail("商品不存在"));
            JsonObject row = Store.obj("uid", r.uid(), "type", "2", "linkId", s(sub, "prodId"), "orderId", s(o, "id"), "orderNo", s(o, "orderNo"),
                    "title", s(sub, "prodName"), "specName", s(sub, "specName"), "score", s(ev, "score").isEmpty() ? "5" : s(ev, "score"),
                    "content", s(ev, "content"), "date", Store.now());
            row.add("imgs", Store.strings(new Api.Req(r.st, ev, null).list("imgs")));
            r.st.add("evaluate", row);
        }
        return ok();
    }

    /** addProdOrderRefund: the chosen items go to refunding; the money is their share of what was paid. */
    private static JsonObject refund(Req r) {
        JsonObject o = order(r);
        if (!List.of("11", "12", "13").contains(s(o, "status"))) {
            throw fail("当前订单不可申请售后");
        }
        List<String> ids = r.list("subIds");
        List<JsonObject> chosen = subs(o).stream().filter(x -> ids.contains(s(x, "subId")) && "1".equals(s(x, "status"))).collect(Collectors.toList());
        if (chosen.isEmpty()) {
            throw fail("请选择退款商品");
        }
        BigDecimal part = chosen.stream().map(x -> dec(x, "price").multiply(dec(x, "num"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal total = dec(o, "totalFee");
        BigDecimal money = total.signum() == 0 ? BigDecimal.ZERO : part.multiply(dec(o, "dactMoney")).divide(total, 2, RoundingMode.HALF_UP);
        chosen.forEach(x -> x.addProperty("status", "2"));
        JsonObject row = Store.obj("uid", r.uid(), "orderId", s(o, "id"), "orderNo", s(o, "orderNo"), "tuiInfo", r.need("tuiInfo", "请选择退款原因"),
                "tuiContent", r.s("tuiContent", "content"), "tuiMoney", money(money), "status", "1", "sdate", Store.now(), "cdate", "",
                "juInfo", "", "fromStatus", s(o, "status"));
        row.add("tuiImgs", Store.strings(r.list("tuiImg")));
        row.add("subIds", Store.strings(ids));
        r.st.add("prodRefund", row);
        o.addProperty("status", "15");
        return ok();
    }
}
