// Stand-in for the app's backend (see StubServer): dynamics (feeds, detail, publish, like, comment, share,
// report), follows and blacklist, friends, groups on the app's server, and the system / interaction messages.
package com.dorrivik.stubserver;

import static com.dorrivik.stubserver.Api.all;
import static com.dorrivik.stubserver.Api.fail;
import static com.dorrivik.stubserver.Api.ok;
import static com.dorrivik.stubserver.Store.s;

import com.dorrivik.stubserver.Api.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Social {
    private Social() {
    }

    static void register(Map<String, Api.Handler> m) {
        m.put("getDongtCateList", r -> all(r.st.table("dongtCates")));
        m.put("getDongtReportTitleList", r -> all(r.st.table("reportTitles")));
        m.put("findDongtList", Social::feed);
        m.put("findUserInfoList", r -> {
            String uid = r.has("uid") ? r.s("uid") : r.uid();
            if (r.st.user(uid) == null) {
                throw fail("用户不存在");
            }
            JsonObject o = r.page(latest(r.st.where("dongt", d -> uid.equals(s(d, "uid")))).stream().map(d -> dongt(r, d)).collect(Collectors.toList()));
            JsonObject u = r.st.face(uid);
            u.addProperty("isFollow", follows(r, r.myId(), uid) ? "1" : "0");
            o.add("result", u);
            return o;
        });
        m.put("getDongtDetailById", r -> ok(dongt(r, r.st.get("dongt", r.s("dongtId", "id")))));
        m.put("saveDongtInfo", Social::publish);
        m.put("delDongtById", r -> {
            JsonObject d = r.st.mine("dongt", r.s("dongtId"), r.uid());
            r.st.table("dongt").remove(d);
            r.st.table("ping").removeIf(p -> s(d, "id").equals(s(p, "dongtId")));
            return ok();
        });
        m.put("saveDongtZan", r -> {
            String uid = r.uid();
            JsonObject d = r.st.get("dongt", r.s("dongtId"));
            if (!r.st.table("zan").removeIf(z -> uid.equals(s(z, "uid")) && s(d, "id").equals(s(z, "dongtId")))) {
                r.st.add("zan", Store.obj("uid", uid, "dongtId", s(d, "id"), "date", Store.now()));
                r.st.msg(s(d, "uid"), "6", s(r.me(), "nickname") + "赞了你的动态", s(d, "content"), s(d, "id"), uid);
            }
            return ok();
        });
        m.put("saveDongtPing", Social::comment);
        m.put("findDongtPingList", Social::comments);
        m.put("saveInfoZhuan", r -> {
            JsonObject d = r.st.get("dongt", r.s("id", "dongtId"));
            d.addProperty("zhuanNum", String.valueOf(Integer.parseInt(s(d, "zhuanNum")) + 1));
            if (r.user != null) {
                r.st.msg(s(d, "uid"), "7", s(r.user, "nickname") + "转发了你的动态", s(d, "content"), s(d, "id"), r.myId());
            }
            return ok();
        });
        m.put("saveDongtReportInfo", r -> {
            JsonObject d = r.st.get("dongt", r.s("dongtId"));
            r.st.add("report", Store.obj("uid", r.uid(), "dongtId", s(d, "id"), "info", r.need("info", "请选择举报原因"), "date", Store.now()));
            return ok();
        });
        m.put("saveCustFollow", r -> {
            String uid = r.uid(), to = r.s("uid");
            if (uid.equals(to) || r.st.user(to) == null) {
                throw fail("不能关注该用户");
            }
            if (!r.st.table("follow").removeIf(f -> uid.equals(s(f, "uid")) && to.equals(s(f, "toUid")))) {
                r.st.add("follow", Store.obj("uid", uid, "toUid", to, "date", Store.now()));
                r.st.msg(to, "9", s(r.me(), "nickname") + "关注了你", "", uid, uid);
            }
            return ok();
        });
        m.put("findmyFollowCustList", r -> r.page(people(r, "follow", "uid", "toUid")));
        m.put("findFollowMyCustList", r -> r.page(people(r, "follow", "toUid", "uid")));
        m.put("findmyBlackCustList", r -> r.page(people(r, "black", "uid", "toUid")));
        m.put("saveUsertoBlack", r -> {
            String uid = r.uid(), to = r.s("uid");
            if (uid.equals(to) || r.st.user(to) == null) {
                throw fail("不能拉黑该用户");
            }
            if (!r.st.table("black").removeIf(f -> uid.equals(s(f, "uid")) && to.equals(s(f, "toUid")))) {
                r.st.add("black", Store.obj("uid", uid, "toUid", to, "date", Store.now()));
                r.st.table("follow").removeIf(f -> uid.equals(s(f, "uid")) && to.equals(s(f, "toUid")));
            }
            return ok();
        });
        m.put("saveNewHaoyApply", Social::applyFriend);
        m.put("findNewHaoyApplyList", Social::friendApplies);
        m.put("checkHaoyApplyTg", r -> {
            JsonObject a = r.st.get("haoyApply", r.s("id"));
            if (!r.uid().equals(s(a, "toUid")) || !"1".equals(s(a, "status"))) {
                throw fail("申请已处理");
            }
            a.addProperty("status", "2");
            for (String[] p : new String[][]{{s(a, "uid"), s(a, "toUid")}, {s(a, "toUid"), s(a, "uid")}}) {
                r.st.add("haoy", Store.obj("uid", p[0], "toUid", p[1], "date", Store.now()));
            }
            r.st.msg(s(a, "uid"), "3", s(r.me(), "nickname") + "通过了你的好友申请", "", r.uid(), r.uid());
            return ok();
        });
        m.put("findHaoyList", r -> r.page(friends(r).stream().map(uid -> {
            JsonObject o = r.st.face(uid);
            o.addProperty("id", uid);
            o.addProperty("name", s(o, "uname"));
            return o;
        }).filter(o -> s(o, "uname").contains(r.s("content")) || s(o, "uno").contains(r.s("content"))).collect(Collectors.toList())));
        m.put("finCustList", r -> {
            String key = r.s("content");
            return r.page(r.st.where("user", u -> !key.isEmpty() && !s(u, "id").equals(r.uid()) && (key.equals(s(u, "phone")) || key.equals(s(u, "uno"))
                    || s(u, "nickname").contains(key))).stream().map(u -> person(r, s(u, "id"))).collect(Collectors.toList()));
        });
        m.put("getCustNickById", r -> {
            JsonObject u = r.st.get("user", r.s("uid"));
            JsonObject o = person(r, s(u, "id"));
            o.addProperty("nickname", s(u, "nickname"));
            o.addProperty("headImg", s(u, "headImg"));
            return ok(o);
        });
        Groups.register(m);
        m.put("getMsgNum", r -> {
            String uid = r.uid();
            JsonObject o = new JsonObject();
            String[][] kinds = {{"xpyNum", "1"}, {"qunNum", "2"}, {"txNum", "3"}, {"xtNum", "4"}, {"hdNum", "5679"}};
            for (String[] k : kinds) {
                o.addProperty(k[0], String.valueOf(r.st.where("message", x -> uid.equals(s(x, "uid")) && "0".equals(s(x, "isRead"))
                        && k[1].contains(s(x, "type"))).size()));
            }
            return ok(o);
        });
        m.put("readCustMessage", r -> {
            String uid = r.uid(), type = "5".equals(r.s("type")) ? "5679" : r.s("type");
            r.st.where("message", x -> uid.equals(s(x, "uid")) && !type.isEmpty() && type.contains(s(x, "type"))).forEach(x -> x.addProperty("isRead", "1"));
            return ok();
        });
        m.put("findXtMsgList", r -> r.page(messages(r, "4")));
        m.put("findHdMessageList", r -> r.page(messages(r, r.s("type"))));
    }

    static List<JsonObject> latest(List<JsonObject> list) {
        Collections.reverse(list);
        return list;
    }

    // ---------------------------------------------------------------- dynamics

    private static boolean follows(Req r, String uid, String to) {
        return !r.st.where("follow", f -> uid.equals(s(f, "uid")) && to.equals(s(f, "toUid"))).isEmpty();
    }

    private static boolean blocked(Req r, String uid, String other) {
        return !r.st.where("black", b -> uid.equals(s(b, "uid")) && other.equals(s(b, "toUid"))).isEmpty();
    }

    private static JsonObject dongt(Req r, JsonObject d) {
        JsonObject o = r.st.withFace(d, s(d, "uid"));
        String id = s(d, "id");
        o.addProperty("city", s(d, "scity"));
        o.addProperty("zanNum", String.valueOf(r.st.where("zan", z -> id.equals(s(z, "dongtId"))).size()));
        o.addProperty("pingNum", String.valueOf(r.st.where("ping", p -> id.equals(s(p, "dongtId"))).size()));
        o.addProperty("isZan", r.st.where("zan", z -> id.equals(s(z, "dongtId")) && r.myId().equals(s(z, "uid"))).isEmpty() ? "0" : "1");
        o.addProperty("isFollow", follows(r, r.myId(), s(d, "uid")) ? "1" : "0");
        return o;
    }

    /** Feed type 1 recommended (all), 2 same city as the user's last location, 3 people I follow; blocked users left out. */
    private static JsonObject feed(Req r) {
        String me = r.myId(), type = r.s("type"), city = r.user == null ? "" : s(r.user, "city");
        if ("3".equals(type)) {
            r.me();
        }
        return r.page(latest(r.st.where("dongt", d -> (!r.has("cateId") || r.s("cateId").equals(s(d, "cateId"))) && !blocked(r, me, s(d, "uid"))
                && (!"2".equals(type) || !city.isEmpty() && city.equals(s(d, "scity"))) && (!"3".equals(type) || follows(r, me, s(d, "uid")))))
                .stream().map(d -> dongt(r, d)).collect(Collectors.toList()));
    }

    private static JsonObject publish(Req r) {
        if (!r.has("content") && r.list("imgs").isEmpty()) {
            throw fail("请输入内容");
        }
        JsonObject d = Store.obj("uid", r.uid(), "content", r.s("content"), "video", r.s("video"), "cateId", r.s("cateId"), "sprovince", r.s("sprovince"),
                "scity", r.s("scity"), "sregion", r.s("sregion"), "saddress", r.s("saddress"), "lng", r.s("lng"), "lat", r.s("lat"),
                "zhuanNum", "0", "date", Store.now());
        d.add("imgs", Store.strings(r.list("imgs")));
        r.st.add("dongt", d);
        return ok(s(d, "id"));
    }

    /** A comment (pareId empty) or a reply to a comment or reply; replies are listed under their top comment. */
    private static JsonObject comment(Req r) {
        JsonObject d = r.st.get("dongt", r.s("dongtId"));
        String content = r.need("content", "评论内容不能为空"), uid = r.uid();
        JsonObject parent = r.has("pareId") ? r.st.get("ping", r.s("pareId")) : null;
        String top = parent == null ? "" : s(parent, "topId").isEmpty() ? s(parent, "id") : s(parent, "topId");
        r.st.add("ping", Store.obj("dongtId", s(d, "id"), "uid", uid, "content", content, "pareId", s(parent, "id"), "topId", top,
                "huUid", s(parent, "uid"), "date", Store.now()));
        r.st.msg(s(d, "uid"), "5", s(r.me(), "nickname") + "评论了你的动态：" + content, content, s(d, "id"), uid);
        if (parent != null && !s(parent, "uid").equals(s(d, "uid"))) {
            r.st.msg(s(parent, "uid"), "5", s(r.me(), "nickname") + "回复了你：" + content, content, s(d, "id"), uid);
        }
        return ok();
    }

    private static JsonObject comments(Req r) {
        String id = s(r.st.get("dongt", r.s("dongtId")), "id");
        return r.page(r.st.where("ping", p -> id.equals(s(p, "dongtId")) && s(p, "topId").isEmpty()).stream().map(p -> {
            JsonObject o = r.st.withFace(p, s(p, "uid"));
            JsonArray sub = new JsonArray();
            r.st.where("ping", x -> s(p, "id").equals(s(x, "topId"))).forEach(x -> {
                JsonObject reply = r.st.withFace(x, s(x, "uid"));
                reply.addProperty("huname", s(x, "pareId").equals(s(p, "id")) ? "" : s(r.st.face(s(x, "huUid")), "uname"));
                sub.add(reply);
            });
            o.add("sub", sub);
            return o;
        }).collect(Collectors.toList()));
    }

    /** Follow / blacklist lists: the other side of each row, with isFollow (do I follow them). */
    private static List<JsonObject> people(Req r, String table, String mine, String other) {
        String uid = r.uid();
        return latest(r.st.where(table, f -> uid.equals(s(f, mine)))).stream().map(f -> {
            JsonObject o = r.st.face(s(f, other));
            o.addProperty("id", s(f, "id"));
            o.addProperty("isFollow", follows(r, uid, s(f, other)) ? "1" : "0");
            return o;
        }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- friends

    static List<String> friends(Req r) {
        String uid = r.uid();
        return r.st.where("haoy", h -> uid.equals(s(h, "uid"))).stream().map(h -> s(h, "toUid")).filter(x -> r.st.user(x) != null).collect(Collectors.toList());
    }

    /** Someone as seen by me: status 1 can be added, 2 request pending, 3 already a friend. */
    private static JsonObject person(Req r, String uid) {
        String me = r.uid();
        JsonObject o = r.st.face(uid);
        o.addProperty("id", uid);
        boolean pending = !r.st.where("haoyApply", a -> "1".equals(s(a, "status")) && (me.equals(s(a, "uid")) && uid.equals(s(a, "toUid"))
                || uid.equals(s(a, "uid")) && me.equals(s(a, "toUid")))).isEmpty();
        o.addProperty("status", friends(r).contains(uid) ? "3" : pending ? "2" : "1");
        return o;
    }

    private static JsonObject applyFriend(Req r) {
        String uid = r.uid(), to = r.s("uid");
        JsonObject p = person(r, s(r.st.get("user", to), "id"));
        if (uid.equals(to) || !"1".equals(s(p, "status"))) {
            throw fail("3".equals(s(p, "status")) ? "对方已是您的好友" : "已发送好友申请");
        }
        if (blocked(r, to, uid)) {
            throw fail("对方拒绝接收申请");
        }
        r.st.add("haoyApply", Store.obj("uid", uid, "toUid", to, "status", "1", "date", Store.now()));
        r.st.msg(to, "1", s(r.me(), "nickname") + "请求添加你为好友", "", uid, uid);
        return ok();
    }

    /** Requests to me (status 1 to accept, 2 accepted) and mine to others (3 sent, 2 accepted). */
    private static JsonObject friendApplies(Req r) {
        String uid = r.uid();
        return r.page(latest(r.st.where("haoyApply", a -> uid.equals(s(a, "uid")) || uid.equals(s(a, "toUid")))).stream().map(a -> {
            boolean mine = uid.equals(s(a, "uid"));
            JsonObject o = r.st.face(mine ? s(a, "toUid") : s(a, "uid"));
            o.addProperty("id", s(a, "id"));
            o.addProperty("status", mine && "1".equals(s(a, "status")) ? "3" : s(a, "status"));
            o.addProperty("date", s(a, "date"));
            return o;
        }).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- messages

    private static List<JsonObject> messages(Req r, String type) {
        String uid = r.uid();
        return latest(r.st.where("message", x -> uid.equals(s(x, "uid")) && type.equals(s(x, "type")))).stream().map(x -> {
            JsonObject o = x.deepCopy();
            if (!s(x, "fromUid").isEmpty()) {
                o.addProperty("uid", s(x, "fromUid"));
                o.addProperty("uimg", s(r.st.face(s(x, "fromUid")), "uimg"));
                o.addProperty("uname", s(r.st.face(s(x, "fromUid")), "uname"));
            }
            o.addProperty("content", s(x, "info"));
            return o;
        }).collect(Collectors.toList());
    }
}
