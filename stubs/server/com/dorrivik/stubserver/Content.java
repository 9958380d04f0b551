// Stand-in for the app's backend (see StubServer): home banners and notices, health news and its favourites,
// activities with sign-up and sign-in, doctors and departments with doctor certification, hospitals, FAQ.
package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Api.all;
import static com.dorrivik.stubserver.Api.fail;
import static com.dorrivik.stubserver.Api.ok;
import static com.dorrivik.stubserver.Store.s;

import com.dorrivik.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Content {
    private Content() {
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("getNavBannerList", r -> all(r.st.table("banners")));
        m.put("getNavNoticeList", r -> all(r.st.table("notices")));
        m.put("getQuestionList", r -> all(r.st.table("questions").stream()
                .map(q -> Store.obj("id", s(q, "id"), "title", s(q, "title"), "conUrl", r.st.root + "display/question?id=" + s(q, "id")))
                .collect(Collectors.toList())));
        m.put("getJiankCateList", r -> all(r.st.table("newsCates")));
        m.put("findJIankInfoList", r -> r.page(r.st.where("news", n -> !r.has("cateId") || r.s("cateId").equals(s(n, "cateId"))).stream()
                .sorted(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed()).collect(Collectors.toList())));
        m.put("getJiankInfoDetailById", r -> {
            JsonObject n = r.st.get("news", r.s("infoId", "id")).deepCopy();
            n.addProperty("isCang", r.st.isCang(r.myId(), "3", s(n, "id")) ? "1" : "0");
            return ok(n);
        });
        m.put("saveJIangkCang", r -> {
            r.st.toggleCang(r.uid(), "3", s(r.st.get("news", r.s("infoId")), "id"));
            return ok();
        });
        m.put("findActivityList", Content::activities);
        m.put("getActivityInfoById", r -> ok(activity(r, r.st.get("activities", r.s("avtivityId", "activityId", "id")))));
        m.put("saveActivityBao", Content::signUp);
        m.put("findMyActivityInfoList", Content::myActivities);
        m.put("qianActivityById", Content::signIn);
        m.put("getKeshiList", r -> all(r.st.table("departments")));
        m.put("getKeshiList2", r -> all(r.st.table("departments")));
        m.put("findDoctorList", r -> r.page(doctors(r, "1".equals(r.s("isTui")))));
        m.put("getTuiDoctorList", r -> all(doctors(r, true)));
        m.put("getDoctorInfoById", r -> ok(doctor(r, r.st.get("doctors", r.s("id", "doctorId")))));
        m.put("getDoctorInfo", r -> ok(myDoctor(r)));
        m.put("doctorAuthen", Content::doctorAuthen);
        m.put("getHospitalCateList", r -> all(r.st.table("hospitalCates")));
        m.put("findhospitalInfo", Content::hospitals);
        m.put("getHospitalDetailById", r -> ok(hospital(r, r.st.get("hospitals", r.s("hospitalId", "id")))));
    }

    private static boolean inCity(Req r, JsonObject place) {
        return !r.has("scity") || r.s("scity").equals(s(place, "scity"));
    }

    // ---------------------------------------------------------------- activities (status 2 报名中, 3 报名暂停, 4 已结束)

    private static JsonObject activity(Req r, JsonObject a) {
        JsonObject o = a.deepCopy();
        String id = s(a, "id"), uid = r.myId();
        o.addProperty("baoNum", String.valueOf(r.st.where("activityBao", b -> id.equals(s(b, "activityId"))).size()));
        o.addProperty("isBao", r.st.where("activityBao", b -> id.equals(s(b, "activityId")) && uid.equals(s(b, "uid"))).isEmpty() ? "0" : "1");
        o.addProperty("distance", Store.distance(a, r.s("lat"), r.s("lng")));
        return o;
    }

    private static JsonObject activities(Req r) {
        return r.page(r.st.where("activities", a -> inCity(r, a) && (!r.has("status") || r.s("status").equals(s(a, "status")))
                && s(a, "name").contains(r.s("content"))).stream().map(a -> activity(r, a)).collect(Collectors.toList()));
    }

    private static JsonObject signUp(Req r) {
        String uid = r.uid();
        JsonObject a = activity(r, r.st.get("activities", r.s("activityId")));
        if ("1".equals(s(a, "isBao"))) {
            throw fail("已报名");
        }
        if (!"2".equals(s(a, "status"))) {
            throw fail("活动当前不可报名");
        }
        if (Integer.parseInt(s(a, "baoNum")) >= Integer.parseInt(s(a, "peopNum"))) {
            throw fail("报名人数已满");
        }
        r.st.add("activityBao", Store.obj("activityId", s(a, "id"), "uid", uid, "heCode", String.format("%04d", r.st.random.nextInt(10000)),
                "status", "1", "date", Store.now(), "qianDate", ""));
        return ok();
    }

    /** My sign-ups: type 1 not yet signed in, 2 signed in; id is the sign-up, activityId the activity. */
    private static JsonObject myActivities(Req r) {
        String uid = r.uid(), status = r.has("type") ? r.s("type") : "1";
        return r.page(r.st.where("activityBao", b -> uid.equals(s(b, "uid")) && status.equals(s(b, "status"))).stream().map(b -> {
            JsonObject o = activity(r, r.st.get("activities", s(b, "activityId")));
            o.addProperty("id", s(b, "id"));
            o.addProperty("activityId", s(b, "activityId"));
            o.addProperty("heCode", s(b, "heCode"));
            o.addProperty("qianDate", s(b, "qianDate"));
            return o;
        }).filter(o -> s(o, "name").contains(r.s("content"))).collect(Collectors.toList()));
    }

    private static JsonObject signIn(Req r) {
        String uid = r.uid();
        JsonObject b = r.has("orderId") ? r.st.mine("activityBao", r.s("orderId"), uid)
                : r.st.where("activityBao", x -> uid.equals(s(x, "uid")) && r.s("activityId").equals(s(x, "activityId"))).stream()
                .findFirst().orElseThrow(() -> fail("未报名该活动"));
        if ("2".equals(s(b, "status"))) {
            throw fail("已签到");
        }
        if (r.has("heCode") && !r.s("heCode").equals(s(b, "heCode"))) {
            throw fail("核销码错误");
        }
        b.addProperty("status", "2");
        b.addProperty("qianDate", Store.now());
        return ok();
    }

    // ---------------------------------------------------------------- doctors (status 0 未认证, 1 审核中, 2 已认证, 3 审核失败)

    private static JsonObject doctor(Req r, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.addProperty("cateName", s(r.st.find("departments", s(d, "cateId")), "name"));
        return o;
    }

    private static List<JsonObject> doctors(Req r, boolean tui) {
        String key = r.s("content");
        return r.st.where("doctors", d -> "2".equals(s(d, "status")) && (!tui || "1".equals(s(d, "isTui")))
                && (!r.has("cateId") || r.s("cateId").equals(s(d, "cateId")))
                && (s(d, "name").contains(key) || s(d, "hospital").contains(key) || s(d, "shanInfo").contains(key)))
                .stream().map(d -> doctor(r, d)).collect(Collectors.toList());
    }

    private static JsonObject myDoctor(Req r) {
        JsonObject me = r.me();
        JsonObject d = r.st.where("doctors", x -> r.uid().equals(s(x, "uid"))).stream().findFirst().orElse(null);
        if (d != null) {
            return doctor(r, d);
        }
        JsonObject o = Store.obj("status", "0", "name", s(me, "nickname"), "headImg", s(me, "headImg"), "phone", s(me, "phone"), "dno", "", "juInfo", "");
        o.add("jiaoyList", new JsonArray());
        o.add("lvliList", new JsonArray());
        return o;
    }

    private static final String[] DOCTOR_FIELDS = {"name", "birthDay", "age", "label", "hospital", "shanInfo", "content", "idcardImg1",
        "idcardImg2", "headImg", "zizhi", "sex", "cateId"};

    private static void fill(Req r, JsonObject d) {
        for (String k : DOCTOR_FIELDS) {
            if (r.has(k)) {
                d.addProperty(k, r.s(k));
            }
        }
        if (r.has("zhiwei") || r.has("zhiWei")) {
            d.addProperty("zhiWei", r.s("zhiwei", "zhiWei"));
        }
        d.addProperty("hospitalName", s(d, "hospital"));
        for (String[] k : new String[][]{{"jiayArray", "jiaoyList"}, {"lvlArray", "lvliList"}}) {
            if (r.in.has(k[0]) && r.in.get(k[0]).isJsonArray()) {
                d.add(k[1], r.in.get(k[0]).deepCopy());
            }
        }
    }

    private static JsonObject doctorAuthen(Req r) {
        String uid = r.uid();
        r.need("name", "请输入姓名");
        r.need("cateId", "请选择科室");
        JsonObject d = r.st.where("doctors", x -> uid.equals(s(x, "uid"))).stream().findFirst().orElse(null);
        if (d == null) {
            d = r.st.add("doctors", Store.obj("uid", uid, "isTui", "0", "phone", s(r.me(), "phone")));
            d.addProperty("dno", "D" + s(d, "id"));
            d.add("jiaoyList", new JsonArray());
            d.add("lvliList", new JsonArray());
        } else if ("1".equals(s(d, "status"))) {
            throw fail("认证资料审核中");
        }
        fill(r, d);
        d.addProperty("status", "1");
        d.addProperty("juInfo", "");
        return ok();
    }

    // ---------------------------------------------------------------- hospitals

    private static JsonObject hospital(Req r, JsonObject h) {
        JsonObject o = h.deepCopy();
        o.addProperty("distance", Store.distance(h, r.s("lat"), r.s("lng")));
        return o;
    }

    private static JsonObject hospitals(Req r) {
        String key = r.s("content");
        List<JsonObject> list = r.st.where("hospitals", h -> inCity(r, h) && (!r.has("sprovince") || r.s("sprovince").equals(s(h, "sprovince")))
                && (s(h, "name").contains(key) || s(h, "address").contains(key))).stream().map(h -> hospital(r, h)).collect(Collectors.toList());
        if (r.has("lat") && r.has("lng")) {
            list.sort(Comparator.comparingDouble(h -> Store.distanceMetres(h, r.s("lat"), r.s("lng"))));
        }
        return r.page(list);
    }
}
