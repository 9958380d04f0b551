package com.dorrivik.elderlyhealthservices.services;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.stubserver.PaymentProvider;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Setup through the server's API as PHONE's own session (orders of earlier jobs, addresses, patients). */
abstract class ServicesAppTest extends AppTest {

    /** A call as PHONE: key/value pairs in, the answer out (fails on an error code). */
    JsonObject api(String path, String... kv) throws IOException {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) body.put(kv[i], kv[i + 1]);
        return api(path, body);
    }

    /** Default service address and patient of PHONE, as the Mine screens save them. */
    void addressAndPatient() throws IOException {
        api("saveCustPeiAddress", "name", "王芳", "phone", "13900000002", "sprovince", "河南省", "scity", "郑州市",
                "sregion", "金水区", "saddress", "花园路1号", "lat", "34.78", "lng", "113.66", "isDefault", "1");
        api("saveCustVisetInfoList", "name", "李秀兰", "sex", "2", "phone", "13900000003", "idcard", "410105194501010022",
                "birthDay", "1945-01-01");
    }

    /**
     * A 居家生活照护 / 4小时 order (120.00) of PHONE, paid by WeChat when status is past 10 (the provider's notice), then
     * moved on by the platform (caregiver 1 accepts: 12, starts: 13, ...). Returns the stored row.
     */
    JsonObject order(String status) throws IOException {
        return order(status, "");
    }

    JsonObject order(String status, String couponId) throws IOException {
        if (server.store().table("peiAddress").isEmpty()) addressAndPatient();
        String pei = server.store().table("peiAddress").get(0).get("id").getAsString();
        String jiu = server.store().table("viset").get(0).get("id").getAsString();
        String id = api("saveServerOrder", "peiId", pei, "jiuId", jiu, "serverId", "1", "specId", "11", "num", "1", "sex", "2",
                "serverTime", "2030-01-02 10:00", "payType", "1", "couponId", couponId).get("result").getAsString();
        JsonObject o = server.store().find("serverOrder", id);
        if (!status.equals("10")) PaymentProvider.notifyPaid(server.store(), o.get("orderNo").getAsString());
        if (status.compareTo("11") > 0) {
            o.addProperty("huId", "1");
            o.addProperty("status", status);
        }
        return o;
    }

    /** A finger's tap at a fraction of the view's width (a rating bar's stars). */
    void touch(String key, float x) {
        View v = app.find(key);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, v.getWidth() * x, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        app.settle();
    }

    /** Picks the gallery's photo through the app's add tile, its permission notice and PictureSelector. */
    void pickPhoto() {
        app.tap("img_add");
        app.tap("去申请");
        app.tap("btnCheck");
        app.tap("ps_tv_complete");
    }

    String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    /** Opens Mine → 服务订单 (the service order list). */
    void openOrders() {
        app.tap("我的");
        app.tap("服务订单");
    }
}
