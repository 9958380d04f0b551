// Stand-in for the app's backend (see StubServer): chat groups as the app's server keeps them (members with role
// irole 1 member / 2 admin / 3 owner and mute flag, join applications and invitations, group settings). Each change
// of a group, its members, roles and mutes is made in the IM service too (Im), as the real backend does.
package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Api.fail;
import static com.dorrivik.stubserver.Api.ok;
import static com.dorrivik.stubserver.Store.s;

import com.dorrivik.stubserver.Api.Req;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Groups {
    private Groups() {
    }

    private static final String[] SWITCHES = {"isYaoq", "isOpenErcode", "isYaoqCheck", "isAddHaoy"};

    static void register(Map<String, Api.Handler> m) {
        m.put("saveQunInfo", Groups::create);
        m.put("findQunInfoList", r -> r.page(Social.latest(r.st.where("qun", q -> member(r, q, r.uid()) != null && matches(r, q)))
                .stream().map(q -> row(r, q)).collect(Collectors.toList())));
        m.put("findAllQunInfoList", r -> r.page(r.st.where("qun", q -> matches(r, q)).stream().map(q -> row(r, q)).collect(Collectors.toList())));
        m.put("getQunDetailById", r -> {
            JsonObject q = r.st.get("qun", r.s("qunId", "id")), o = row(r, q);
            o.addProperty("qunName", s(q, "name"));
            o.addProperty("qunImg", s(q, "img"));
            o.addProperty("qunNum", String.valueOf(members(r, q).size()));
            o.addProperty("irole", s(member(r, q, r.myId()), "irole"));
            return ok(o);
        });
        m.put("editQunInfoById", Groups::edit);
        m.put("findQunPeopleList", r -> {
            JsonObject q = r.st.get("qun", r.s("qunId"));
            String type = r.s("type");
            return r.page(members(r, q).stream().filter(p -> !"1".equals(type) && !"3".equals(type) || ("1".equals(type) == "1".equals(s(p, "jinyan"))))
                    .map(p -> {
                        JsonObject o = r.st.withFace(p, s(p, "uid"));
                        if (!s(p, "name").isEmpty()) {
                            o.addProperty("uname", s(p, "name"));
                        }
                        return o;
                    }).collect(Collectors.toList()));
        });
        m.put("saveQunApply", Groups::apply);
        m.put("findQunApplyList", Groups::applications);
        m.put("checkQunApplyById", Groups::check);
        m.put("saveQunPeopGlInfo", r -> {
            JsonObject q = r.st.get("qun", r.s("qunId")), p = peop(r, q);
            need(r, q, 3);
            if ("3".equals(s(p, "irole"))) {
                throw fail("不能设置群主");
            }
            p.addProperty("irole", "2".equals(s(p, "irole")) ? "1" : "2");
            Im.setAdmin(s(q, "id"), s(p, "uid"), "2".equals(s(p, "irole")));
            return ok();
        });
        m.put("saveQunPeopJyInfo", r -> {
            JsonObject q = r.st.get("qun", r.s("qunId")), p = peop(r, q);
            need(r, q, 2);
            if ("3".equals(s(p, "irole"))) {
                throw fail("不能禁言群主");
            }
            p.addProperty("jinyan", "1".equals(s(p, "jinyan")) ? "0" : "1");
            Im.mute(s(q, "id"), s(p, "uid"), "1".equals(s(p, "jinyan")));
            return ok();
        });
        m.put("delQunpeopByIds", r -> {
            JsonObject q = r.st.get("qun", r.s("qunId"));
            need(r, q, 2);
            List<String> uids = r.list("uids");
            r.st.table("qunPeop").removeIf(p -> s(q, "id").equals(s(p, "qunId")) && uids.contains(s(p, "uid")) && !"3".equals(s(p, "irole")));
            Im.kick(s(q, "id"), uids);
            return ok();
        });
        m.put("delQunInfoById", r -> {
            JsonObject q = r.st.get("qun", r.s("qunId")), me = member(r, q, r.uid());
            if (me == null) {
                throw fail("您不在该群中");
            }
            if ("3".equals(s(me, "irole"))) {
                r.st.table("qun").remove(q);
                r.st.table("qunPeop").removeIf(p -> s(q, "id").equals(s(p, "qunId")));
                r.st.table("qunApply").removeIf(p -> s(q, "id").equals(s(p, "qunId")));
                Im.dismiss(s(q, "id"));
            } else {
                r.st.table("qunPeop").remove(me);
                Im.kick(s(q, "id"), List.of(r.uid()));
            }
            return ok();
        });
    }

    private static boolean matches(Req r, JsonObject q) {
        String key = r.s("content");
        return s(q, "name").contains(key) || s(q, "id").equals(key);
    }

    private static List<JsonObject> members(Req r, JsonObject q) {
        return r.st.where("qunPeop", p -> s(q, "id").equals(s(p, "qunId")));
    }

    private static JsonObject member(Req r, JsonObject q, String uid) {
        return members(r, q).stream().filter(p -> uid.equals(s(p, "uid"))).findFirst().orElse(null);
    }

    private static JsonObject peop(Req r, JsonObject q) {
        JsonObject p = r.st.get("qunPeop", r.s("peopId"));
        if (!s(q, "id").equals(s(p, "qunId"))) {
            throw fail("成员不存在");
        }
        return p;
    }

    /** The caller's role in the group must be at least minRole (2 admin, 3 owner). */
    private static JsonObject need(Req r, JsonObject q, int minRole) {
        JsonObject me = member(r, q, r.uid());
        if (me == null || Integer.parseInt(s(me, "irole")) < minRole) {
            throw fail(minRole == 3 ? "仅群主可操作" : "仅群主或管理员可操作");
        }
        return me;
    }

    /** A group in lists: type 1 I created it, 2 I joined it, 3 not joined. */
    private static JsonObject row(Req r, JsonObject q) {
        JsonObject o = q.deepCopy(), me = member(r, q, r.myId());
        o.addProperty("type", me == null ? "3" : "3".equals(s(me, "irole")) ? "1" : "2");
        return o;
    }

    private static void join(Req r, JsonObject q, String uid) {
        if (member(r, q, uid) == null && r.st.user(uid) != null) {
            r.st.add("qunPeop", Store.obj("qunId", s(q, "id"), "uid", uid, "irole", "1", "jinyan", "0", "name", "", "date", Store.now()));
            Im.addMembers(s(q, "id"), List.of(uid));
        }
    }

    private static JsonObject create(Req r) {
        List<String> uids = r.list("uids").stream().filter(u -> !u.equals(r.uid())).distinct().collect(Collectors.toList());
        if (uids.isEmpty()) {
            throw fail("请选择群成员");
        }
        String name = uids.stream().limit(3).map(u -> s(r.st.face(u), "uname")).collect(Collectors.joining("、", s(r.me(), "nickname") + "、", ""));
        JsonObject q = r.st.add("qun", Store.obj("name", name, "img", "", "qunNotice", "", "uid", r.uid(), "isYaoq", "1", "isOpenErcode", "1",
                "isYaoqCheck", "0", "isAddHaoy", "1", "date", Store.now()));
        q.addProperty("erCode", r.st.root + "qr?text=" + s(q, "id"));
        r.st.add("qunPeop", Store.obj("qunId", s(q, "id"), "uid", r.uid(), "irole", "3", "jinyan", "0", "name", "", "date", Store.now()));
        Im.createGroup(s(q, "id"), name, r.uid());
        uids.forEach(u -> join(r, q, u));
        return ok(s(q, "id"));
    }

    private static JsonObject edit(Req r) {
        JsonObject q = r.st.get("qun", r.s("id", "qunId")), me = member(r, q, r.uid());
        if (me == null) {
            throw fail("您不在该群中");
        }
        if (r.has("name")) {
            me.addProperty("name", r.s("name"));
        }
        if (r.in.has("qunName") || r.in.has("qunImg") || r.in.has("qunNotice") || r.in.has("isYaoq") || r.in.has("isOpenErCode")
                || r.in.has("isYaoqCheck") || r.in.has("isAddHaoy")) {
            need(r, q, 2);
        }
        for (String[] k : new String[][]{{"qunName", "name"}, {"qunImg", "img"}, {"qunNotice", "qunNotice"}}) {
            if (r.in.has(k[0])) {
                q.addProperty(k[1], r.s(k[0]));
            }
        }
        if (r.in.has("qunName") || r.in.has("qunImg") || r.in.has("qunNotice")) {
            Im.setGroupInfo(s(q, "id"), s(q, "name"), s(q, "qunNotice"), s(q, "img"));
        }
        for (String k : SWITCHES) {
            String v = r.s(k, k.replace("Ercode", "ErCode"));
            if (!v.isEmpty()) {
                q.addProperty(k, v);
            }
        }
        return ok();
    }

    /** Join request (qunId; type 2 from the group's QR code) or, with uids, invitations that the invitees answer. */
    private static JsonObject apply(Req r) {
        String uid = r.uid();
        JsonObject q = r.st.get("qun", r.s("qunId"));
        List<String> uids = r.list("uids");
        if (!uids.isEmpty()) {
            if (member(r, q, uid) == null || "0".equals(s(q, "isYaoq")) && "1".equals(s(member(r, q, uid), "irole"))) {
                throw fail("无权邀请");
            }
            for (String to : uids) {
                if (member(r, q, to) == null && r.st.user(to) != null) {
                    r.st.add("qunApply", Store.obj("qunId", s(q, "id"), "uid", to, "shareUid", uid, "status", "1", "date", Store.now()));
                    r.st.msg(to, "2", s(r.me(), "nickname") + "邀请你加入群聊" + s(q, "name"), "", s(q, "id"), uid);
                }
            }
            return ok();
        }
        if (member(r, q, uid) != null) {
            throw fail("您已在该群中");
        }
        if (!r.st.where("qunApply", a -> s(q, "id").equals(s(a, "qunId")) && uid.equals(s(a, "uid")) && "1".equals(s(a, "status"))).isEmpty()) {
            throw fail("已提交申请，请等待审核");
        }
        r.st.add("qunApply", Store.obj("qunId", s(q, "id"), "uid", uid, "shareUid", "", "status", "1", "date", Store.now()));
        members(r, q).stream().filter(p -> !"1".equals(s(p, "irole")))
                .forEach(p -> r.st.msg(s(p, "uid"), "2", s(r.me(), "nickname") + "申请加入群聊" + s(q, "name"), "", s(q, "id"), uid));
        return ok();
    }

    /** Join requests to groups I manage, and invitations to me (shareUname set). */
    private static JsonObject applications(Req r) {
        String uid = r.uid();
        return r.page(Social.latest(r.st.where("qunApply", a -> {
            JsonObject q = r.st.find("qun", s(a, "qunId")), me = q == null ? null : member(r, q, uid);
            return q != null && (s(a, "shareUid").isEmpty() ? me != null && !"1".equals(s(me, "irole")) : uid.equals(s(a, "uid")));
        })).stream().map(a -> {
            boolean invite = !s(a, "shareUid").isEmpty();
            JsonObject o = r.st.withFace(a, invite ? s(a, "shareUid") : s(a, "uid"));
            o.addProperty("qunName", s(r.st.find("qun", s(a, "qunId")), "name"));
            o.addProperty("shareUname", invite ? s(o, "uname") : "");
            return o;
        }).collect(Collectors.toList()));
    }

    private static JsonObject check(Req r) {
        JsonObject a = r.st.get("qunApply", r.s("id")), q = r.st.get("qun", s(a, "qunId"));
        if (s(a, "shareUid").isEmpty()) {
            need(r, q, 2);
        } else if (!r.uid().equals(s(a, "uid"))) {
            throw fail("申请不存在");
        }
        if (!"1".equals(s(a, "status"))) {
            throw fail("申请已处理");
        }
        boolean agree = "1".equals(r.s("type"));
        a.addProperty("status", agree ? "2" : "3");
        if (agree) {
            join(r, q, s(a, "uid"));
        }
        return ok();
    }
}
