package com.dorrivik.elderlyhealthservices.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.stubserver.PaymentProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The shop's tests: the app opened on the shop, and other jobs' setup made through the server's API as PHONE. */
abstract class ShopAppTest extends AppTest {
    private String token;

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


    protected JsonObject api(String path, Map<String, ?> body) throws IOException {
        if (token == null) {
            token = post("userPasswdLogin", Map.of("phone", PHONE, "passwd", PASSWORD)).get("apptoken").getAsString();
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject o = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        if (!"200".equals(o.get("code").getAsString())) throw new AssertionError(path + ": " + o);
        return o;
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
