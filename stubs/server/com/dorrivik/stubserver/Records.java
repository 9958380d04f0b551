// Stand-in for the app's backend (see StubServer): patients (就诊人), health records with blood-pressure and
// blood-sugar entries, important moments and hospital appointments.
package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Api.fail;
import static com.dorrivik.stubserver.Api.ok;
import static com.dorrivik.stubserver.Store.s;

import com.dorrivik.stubserver.Api.Req;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Records {
    private Records() {
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("getCustVisetInfoList", r -> {
            List<JsonObject> list = r.st.byUser("viset", r.uid());
            list.sort((a, b) -> s(b, "isDefault").compareTo(s(a, "isDefault")));
            return r.page(list);
        });
        m.put("saveCustVisetInfoList", Records::savePatient);
        m.put("delCustVisetInfo", r -> {
            r.st.table("viset").remove(r.st.mine("viset", r.s("visetId", "id"), r.uid()));
            return ok();
        });
        m.put("setVisetAddressDefault", r -> Wallet.setDefault(r, "viset", r.s("addId", "visetId", "id")));
        m.put("findUserFilesList", r -> r.page(latest(r, "userFiles").stream().map(f -> record(r, f)).collect(Collectors.toList())));
        m.put("getUserFilesById", r -> ok(record(r, r.st.mine("userFiles", r.s("id"), r.uid()))));
        m.put("saveUserFiles", Records::saveRecord);
        m.put("delUserFilesById", r -> {
            JsonObject f = r.st.mine("userFiles", r.s("id"), r.uid());
            r.st.table("userFiles").remove(f);
            r.st.table("xueya").removeIf(x -> s(f, "id").equals(s(x, "binglId")));
            r.st.table("xuetang").removeIf(x -> s(f, "id").equals(s(x, "binglId")));
            return ok();
        });
        m.put("saveBinglXuey", r -> {
            JsonObject f = r.st.mine("userFiles", r.s("binglId"), r.uid());
            number(r, "gya", "请填写高压");
            number(r, "dya", "请填写低压");
            r.st.add("xueya", Store.obj("binglId", s(f, "id"), "uid", r.uid(), "title", r.s("title"), "gya", r.s("gya"), "dya", r.s("dya"), "date", Store.now()));
            return ok();
        });
        m.put("saveBinglXuet", r -> {
            JsonObject f = r.st.mine("userFiles", r.s("binglId"), r.uid());
            number(r, "xuet", "请填写血糖数值");
            r.st.add("xuetang", Store.obj("binglId", s(f, "id"), "uid", r.uid(), "title", r.s("title"), "xuet", r.s("xuet"), "date", Store.now()));
            return ok();
        });
        m.put("findbinglXueyList", r -> r.page(entries(r, "xueya", s(r.st.mine("userFiles", r.s("id"), r.uid()), "id"), true)));
        m.put("findBinglXuetList", r -> r.page(entries(r, "xuetang", s(r.st.mine("userFiles", r.s("id"), r.uid()), "id"), true)));
        m.put("findZhongyList", r -> r.page(r.st.byUser("zhongy", r.uid()).stream().sorted((a, b) -> s(a, "date").compareTo(s(b, "date")))
                .map(z -> {
                    JsonObject o = z.deepCopy();
                    o.addProperty("zhongDate", s(z, "date"));
                    return o;
                }).collect(Collectors.toList())));
        m.put("addZhongyInfo", r -> {
            String date = r.s("date");
            if (!date.matches("\\d{2}-\\d{2}")) {
                throw fail("请选日期");
            }
            r.st.add("zhongy", Store.obj("uid", r.uid(), "name", r.need("name", "请输入重要时刻的名称"), "date", date, "cdate", Store.now()));
            return ok();
        });
        m.put("delZhongyById", r -> {
            r.st.table("zhongy").remove(r.st.mine("zhongy", r.s("id"), r.uid()));
            return ok();
        });
        m.put("saveHospitalYueInfo", Records::book);
        m.put("findCustHospitalYueInfoList", r -> r.page(latest(r, "hospitalYue").stream()
                .filter(y -> !r.has("status") || r.s("status").equals(s(y, "status"))).collect(Collectors.toList())));
    }

    private static List<JsonObject> latest(Req r, String table) {
        List<JsonObject> list = r.st.byUser(table, r.uid());
        Collections.reverse(list);
        return list;
    }

    private static void number(Req r, String k, String msg) {
        try {
            new BigDecimal(r.need(k, msg));
        } catch (NumberFormatException e) {
            throw fail(msg);
        }
    }

    private static JsonObject savePatient(Req r) {
        String uid = r.uid();
        r.need("name", "请填写姓名");
        if (r.has("phone") && !r.s("phone").matches("1\\d{10}")) {
            throw fail("请填写正确的手机号");
        }
        if (r.has("idcard") && !r.s("idcard").toUpperCase().matches("\\d{17}[0-9X]")) {
            throw fail("请填写正确的身份证号");
        }
        JsonObject v = r.has("id") ? r.st.mine("viset", r.s("id"), uid) : r.st.add("viset", Store.obj("uid", uid, "isDefault", "0"));
        for (String k : new String[]{"name", "sex", "phone", "idcard", "birthDay"}) {
            v.addProperty(k, r.s(k));
        }
        if ("1".equals(r.s("isDefault")) || r.st.byUser("viset", uid).size() == 1) {
            Wallet.setDefault(r, "viset", s(v, "id"));
        }
        return ok(s(v, "id"));
    }

    /** Entries of one record, newest first (lists) or the last seven oldest first (charts). */
    private static List<JsonObject> entries(Req r, String table, String recordId, boolean newestFirst) {
        List<JsonObject> list = r.st.where(table, x -> recordId.equals(s(x, "binglId")));
        if (newestFirst) {
            Collections.reverse(list);
            return list;
        }
        return list.subList(Math.max(0, list.size() - 7), list.size());
    }

    /** A health record with its patient (jiu*) and the blood-pressure / blood-sugar entries for the charts. */
    private static JsonObject record(Req r, JsonObject f) {
        JsonObject o = f.deepCopy(), v = r.st.find("viset", s(f, "visetId"));
        o.addProperty("jiuName", s(v, "name"));
        o.addProperty("jiuSex", s(v, "sex"));
        o.addProperty("jiuBirthDay", s(v, "birthDay"));
        o.addProperty("birthDay", s(v, "birthDay"));
        o.addProperty("jiuIdcard", s(v, "idcard"));
        o.addProperty("jiuPhone", s(v, "phone"));
        o.add("xueyList", Api.arr(entries(r, "xueya", s(f, "id"), false)));
        o.add("xuetList", Api.arr(entries(r, "xuetang", s(f, "id"), false)));
        return o;
    }

    private static JsonObject saveRecord(Req r) {
        String uid = r.uid();
        JsonObject v = r.st.mine("viset", r.need("visetId", "请选择就诊人"), uid);
        JsonObject f = r.has("id") ? r.st.mine("userFiles", r.s("id"), uid) : r.st.add("userFiles", Store.obj("uid", uid, "date", Store.now()));
        f.addProperty("visetId", s(v, "id"));
        f.addProperty("bingContent", r.s("bingContent"));
        f.add("imgs", Store.strings(r.list("imgs")));
        return ok(s(f, "id"));
    }

    private static JsonObject book(Req r) {
        String uid = r.uid();
        JsonObject h = r.st.get("hospitals", r.s("hospitalId"));
        JsonObject v = r.st.mine("viset", r.need("visetId", "请选择就诊人"), uid);
        r.need("yueDate", "请选择预约时间");
        r.st.add("hospitalYue", Store.obj("uid", uid, "hospitalId", s(h, "id"), "hospitalName", s(h, "name"), "visetId", s(v, "id"),
                "jiuName", s(v, "name"), "uname", s(v, "name"), "jiuPhone", s(v, "phone"), "sex", s(v, "sex"), "yueDate", r.s("yueDate"),
                "remark", r.s("remark"), "status", "1", "date", Store.now()));
        return ok();
    }
}
