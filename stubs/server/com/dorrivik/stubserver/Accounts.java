// Stand-in for the app's backend (see StubServer): SMS codes, registration and the logins, password and phone,
// log-off, params, the user's own profile, real-name data and file upload.
package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Api.fail;
import static com.dorrivik.stubserver.Api.ok;
import static com.dorrivik.stubserver.Store.s;

import com.dorrivik.stubserver.Api.Req;
import com.google.gson.JsonObject;
import java.util.Map;

final class Accounts {
    private Accounts() {
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("sendCode", Accounts::sendCode);
        m.put("custRegister", Accounts::signUp);
        m.put("userPasswdLogin", r -> passwdLogin(r, false));
        m.put("doctorPasswdLogin", r -> passwdLogin(r, true));
        m.put("userMsgLogin", r -> msgLogin(r, false));
        m.put("doctorMsgLogin", r -> msgLogin(r, true));
        m.put("userLogin", Accounts::wxLogin);
        m.put("userPhoneLogin", r -> {
            throw fail("本机号码认证失败，请使用验证码登录");
        });
        m.put("resetPassword", Accounts::resetPassword);
        m.put("bindPhone", Accounts::bindPhone);
        m.put("userlogoff", Accounts::logoff);
        m.put("getParam", r -> {
            JsonObject o = ok();
            o.addProperty("value", r.st.param(r.s("id")));
            return o;
        });
        m.put("getUserInfo", r -> ok(info(r.me())));
        m.put("editUserInfo", Accounts::editUserInfo);
        m.put("saveUserRealInfo", Accounts::saveUserRealInfo);
        m.put("bindZfbInfo", Accounts::bindZfb);
        m.put("getOrderNum", Accounts::orderNum);
        m.put("uploadFile", Accounts::upload);
    }

    private static String phone(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return phone;
    }

    private static JsonObject sendCode(Req r) {
        String phone = phone(r), code = String.format("%06d", r.st.random.nextInt(1000000));
        r.st.smsCodes.put(phone, code);
        // The code is only printed to the server console, not sent to the phone by SMS.
        System.out.println("SMS code for " + phone + ": " + code);
        return ok();
    }

    private static void checkCode(Req r, String phone) {
        if (!r.has("code") || !r.s("code").equals(r.st.smsCodes.get(phone))) {
            throw fail("验证码错误");
        }
        r.st.smsCodes.remove(phone);
    }

    private static String password(Req r) {
        String pw = r.s("passwd", "password");
        if (pw.length() < 8 || pw.length() > 16) {
            throw fail("请输入8-16位密码");
        }
        return pw;
    }

    /** Login answer: apptoken is the session token the app sends back as the "token" header, token the IM user sig. */
    static JsonObject answer(Req r, JsonObject u) {
        JsonObject o = ok();
        o.addProperty("apptoken", r.st.login(u));
        // This IM token is just "usersig-" plus the user ID, while Tencent's IM service accepts
        // only a UserSig signed with the app's secret key.
        o.addProperty("token", "usersig-" + s(u, "id"));
        o.addProperty("uid", s(u, "id"));
        o.addProperty("isPhone", s(u, "phone").isEmpty() ? "0" : "1");
        return o;
    }

    private static JsonObject signUp(Req r) {
        String phone = phone(r), pw = password(r), invite = r.s("invitCode", "shareCode", "inviteCode");
        if (r.st.userByPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        JsonObject inviter = invite.isEmpty() ? null : r.st.userByShareCode(invite);
        if (!invite.isEmpty() && inviter == null) {
            throw fail("邀请码不存在");
        }
        checkCode(r, phone);
        JsonObject u = r.st.newUser(phone, "用户" + phone.substring(7));
        u.addProperty("passwd", pw);
        u.addProperty("isDoctor", "0");
        if (inviter != null) {
            u.addProperty("shareUid", s(inviter, "id"));
        }
        r.st.msg(s(u, "id"), "4", "欢迎加入" + r.st.setting("appName"), "注册成功，快去领券中心领取新人消费券吧。", "", "");
        return answer(r, u);
    }

    private static JsonObject checkRole(JsonObject u, boolean doctor) {
        if (doctor && !"1".equals(s(u, "isDoctor"))) {
            throw fail("该账号不是医生账号");
        }
        return u;
    }

    private static JsonObject passwdLogin(Req r, boolean doctor) {
        JsonObject u = r.st.userByPhone(r.s("phone"));
        if (u == null) {
            throw fail("账号不存在");
        }
        if (s(u, "passwd").isEmpty() || !s(u, "passwd").equals(r.s("passwd", "password"))) {
            throw fail("密码错误");
        }
        return answer(r, checkRole(u, doctor));
    }

    /** SMS login; an unknown phone is registered on the way (not for doctors). */
    private static JsonObject msgLogin(Req r, boolean doctor) {
        String phone = phone(r);
        JsonObject u = r.st.userByPhone(phone);
        if (u == null && doctor) {
            throw fail("账号不存在");
        }
        checkCode(r, phone);
        if (u == null) {
            u = r.st.newUser(phone, "用户" + phone.substring(7));
        }
        return answer(r, checkRole(u, doctor));
    }

    /** WeChat login: threeId is the openid; a new openid makes an account without phone (isPhone "0"). */
    private static JsonObject wxLogin(Req r) {
        String openid = r.need("threeId", "微信授权失败");
        JsonObject u = r.st.where("user", x -> openid.equals(s(x, "threeId"))).stream().findFirst().orElse(null);
        if (u == null) {
            u = r.st.newUser("", r.has("name") ? r.s("name") : "微信用户");
            u.addProperty("threeId", openid);
            u.addProperty("headImg", r.s("headimg"));
        }
        return answer(r, u);
    }

    private static JsonObject resetPassword(Req r) {
        String phone = phone(r), pw = password(r);
        JsonObject u = r.st.userByPhone(phone);
        if (u == null) {
            throw fail("账号不存在");
        }
        checkCode(r, phone);
        u.addProperty("passwd", pw);
        return ok();
    }

    private static JsonObject bindPhone(Req r) {
        JsonObject me = r.me();
        String phone = phone(r);
        JsonObject other = r.st.userByPhone(phone);
        if (other != null && other != me) {
            throw fail("该手机号已绑定其他账号");
        }
        checkCode(r, phone);
        me.addProperty("phone", phone);
        if (r.has("passwd") || r.has("password")) {
            me.addProperty("passwd", password(r));
        }
        return answer(r, me);
    }

    private static JsonObject logoff(Req r) {
        String uid = r.uid();
        r.st.table("user").remove(r.me());
        r.st.sessions.values().removeIf(uid::equals);
        return ok();
    }

    /** getUserInfo: the user's row without secrets; an expired membership reads as isVip "0". */
    static JsonObject info(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("passwd");
        o.remove("threeId");
        o.addProperty("uid", s(u, "id"));
        o.addProperty("name", s(u, "nickname"));
        if (s(u, "vipEndDate").compareTo(Store.today()) < 0) {
            o.addProperty("isVip", "0");
        }
        return o;
    }

    private static JsonObject editUserInfo(Req r) {
        JsonObject me = r.me();
        for (String k : new String[]{"nickname", "headImg", "sex", "birthDay"}) {
            if (r.has(k)) {
                me.addProperty(k, r.s(k));
            }
        }
        return ok();
    }

    private static JsonObject saveUserRealInfo(Req r) {
        JsonObject me = r.me();
        String name = r.need("uname", "请输入真实姓名"), idcard = r.s("idcard").toUpperCase();
        if (!idcard.matches("\\d{17}[0-9X]")) {
            throw fail("请输入正确的身份证号");
        }
        if (!r.has("idcardImg1") || !r.has("idcardImg2")) {
            throw fail("请上传身份证正反面照片");
        }
        me.addProperty("realName", name);
        me.addProperty("idcard", idcard);
        me.addProperty("idcardImg1", r.s("idcardImg1"));
        me.addProperty("idcardImg2", r.s("idcardImg2"));
        me.addProperty("isReal", "1");
        return ok();
    }

    private static JsonObject bindZfb(Req r) {
        JsonObject me = r.me();
        me.addProperty("zfbZh", r.need("zfbZh", "请输入支付宝账号"));
        me.addProperty("zfbName", r.s("zfbName"));
        me.addProperty("zfbPhone", r.s("zfbPhone"));
        return ok();
    }

    /** Mine counters: shop orders, service orders, hospital appointments, health records. */
    private static JsonObject orderNum(Req r) {
        String uid = r.uid();
        return ok(Store.obj("scNum", String.valueOf(r.st.byUser("prodOrder", uid).size()), "fwNum", String.valueOf(r.st.byUser("serverOrder", uid).size()),
                "yyNum", String.valueOf(r.st.byUser("hospitalYue", uid).size()), "daNum", String.valueOf(r.st.byUser("userFiles", uid).size())));
    }

    /** Multipart "file": kept in memory and served back at root/upload/NAME; the URL is the result (and url). */
    private static JsonObject upload(Req r) {
        r.me();
        if (r.file == null || r.file.length == 0) {
            throw fail("请选择文件");
        }
        int dot = r.fileName.lastIndexOf('.');
        String name = r.st.nextId() + (dot >= 0 ? r.fileName.substring(dot).toLowerCase() : ".jpg"), url = r.st.root + "upload/" + name;
        r.st.files.put(name, r.file);
        JsonObject o = ok(url);
        o.addProperty("url", url);
        return o;
    }
}
