package com.dorrivik.elderlyhealthservices.shop;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.stubserver.PaymentProvider;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** The shop's tests: the app opened on the shop, and other jobs' setup made through the server's API as PHONE. */
abstract class ShopAppTest extends AppTest {

    /** Logged in, the location question turned down: the home tab. */
    protected void home() throws IOException {
        loggedIn();
        app.tap("取消");
    }

    protected void shop() throws IOException {
        home();
        app.tap("商城");
    }

    protected void myOrders() {
        app.tap("我的");
        app.tap("商城订单");
    }

    /** A shop order of one line placed through the API (WeChat pay), paid by the provider's notice when asked. */
    protected JsonObject order(String prodId, String specId, int num, boolean paid) throws IOException {
        if (server.store().table("prodAddress").isEmpty()) {
            api("saveProductAddress", Map.of("name", "张三", "phone", "13900000002", "sprovince", "河南省", "scity", "郑州市",
                    "sregion", "金水区", "saddress", "花园路1号", "lat", "34.78", "lng", "113.65"));
        }
        String addId = server.store().table("prodAddress").get(0).get("id").getAsString();
        String id = api("saveProductOrder", Map.of("addId", addId, "payType", "1",
                "prods", List.of(Map.of("prodId", prodId, "specId", specId, "num", num)))).get("result").getAsString();
        JsonObject o = server.store().find("prodOrder", id);
        if (paid) PaymentProvider.notifyPaid(server.store(), o.get("orderNo").getAsString());
        return o;
    }
}
