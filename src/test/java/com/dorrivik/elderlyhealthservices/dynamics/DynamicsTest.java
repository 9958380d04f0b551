/*
 * Covers the dynamics feed: publishing, likes, comments, reporting, blocking, sharing and
 * following. Server-side setup goes through the API with per-phone session tokens before onFeed
 * logs in as PHONE and opens the tab. After each UI action the test reads the matching store table
 * (zan, ping, report, black, follow, dongt) to confirm what the app sent.
 */
package com.dorrivik.elderlyhealthservices.dynamics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.dynamics.DynamicsDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.dynamics.MyDynamicsActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DynamicsTest extends AppTest {
    private static final String FRIEND = "13800000002";

    /** A user's session token (registering the phone if new). */
    private String token(String phone) throws IOException {
        // A phone unknown to the store is registered; a known one logs in with PASSWORD. Both
        // responses carry apptoken, and that value is returned.
        JsonObject r = server.store().userByPhone(phone) == null ? register(phone)
                : post("userPasswdLogin", Map.of("phone", phone, "passwd", PASSWORD));
        return r.get("apptoken").getAsString();
    }

    private String uid(String phone) {
        return server.store().userByPhone(phone).get("id").getAsString();
    }

    private String publish(String phone, String content, String cateId) throws IOException {
        // Every post is published in 郑州市, and the returned result is the new dynamic's id.
        return call(token(phone), "saveDongtInfo", Map.of("content", content, "cateId", cateId, "scity", "郑州市")).get("result").getAsString();
    }

    /** Logged in as PHONE (registered already if set up before), on the dynamics tab. */
    private void onFeed() throws IOException {
        loggedIn();
        app.tap("取消");
        app.tap("动态");
    }

    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    private List<JsonObject> rows(String table) {
        return server.store().table(table);
    }

    @Test
    public void feedShowsPostsByTabAndTopic() throws Exception {
        publish(FRIEND, "今天去公园散步", "1");
        publish(FRIEND, "每天喝水八杯", "2");
        publish("13800000003", "不相识的人", "1");
        call(token(PHONE), "saveCustFollow", Map.of("uid", uid(FRIEND)));
        onFeed();
        assertNotNull(app.find("今天去公园散步"));
        assertNotNull(app.find("不相识的人"));
        // The default tab shows cateId "1" posts from any author. The cateId "2" post only appears
        // under 健康心得.
        assertNull(app.find("每天喝水八杯"));
        app.tap("健康心得");
        assertNotNull(app.find("每天喝水八杯"));
        assertNull(app.find("今天去公园散步"));
        app.tap("关注");
        assertNotNull(app.find("今天去公园散步"));
        // 关注 lists only authors PHONE follows, so the post by the unfollowed 13800000003
        // disappears.
        assertNull(app.find("不相识的人"));
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }

    @Test
    public void likesAndUnlikesDynamic() throws Exception {
        String id = publish(FRIEND, "今天去公园散步", "1");
        onFeed();
        app.tap("tv_zan");
        assertEquals("1", text("tv_zan"));
        assertEquals(id, rows("zan").get(0).get("dongtId").getAsString());
        // A second tap on tv_zan undoes the like, setting the counter back to 0 and deleting the
        // zan row.
        app.tap("tv_zan");
        assertEquals("0", text("tv_zan"));
        assertTrue(rows("zan").isEmpty());
    }

    @Test
    public void likeOnTheDetailPageCountsNoShare() throws Exception {
        String id = publish(FRIEND, "今天去公园散步", "1");
        onFeed();
        app.tap("今天去公园散步");
        app.tap("tv_zan");
        assertEquals("1", text("tv_zan"));
        assertEquals("0", text("tv_share"));
        // A like on the detail page leaves the dynamic's zhuanNum at "0".
        assertEquals("0", server.store().find("dongt", id).get("zhuanNum").getAsString());
    }

    @Test
    public void commentsAndRepliesOnDynamic() throws Exception {
        String id = publish(FRIEND, "今天去公园散步", "1");
        call(token(FRIEND), "saveDongtPing", Map.of("dongtId", id, "content", "自己顶一下"));
        onFeed();
        app.tap("今天去公园散步");
        assertEquals(DynamicsDetailActivity.class, app.current().getClass());
        app.tap("tv_send");
        assertEquals("评论内容不能为空", app.toast());
        app.type("tv_editor", "说得好");
        app.tap("tv_send");
        assertNotNull(app.find("说得好"));
        // Tapping the avatar on the friend's comment turns the input into a reply to that comment,
        // as the hint shows.
        app.tap("head_img", "自己顶一下");
        assertEquals("回复用户0002：", ((TextView) app.find("tv_editor")).getHint().toString());
        app.type("tv_editor", "谢谢分享");
        app.tap("tv_send");
        assertNotNull(app.find("谢谢分享"));
        // Rows in ping follow insertion order. Row 0 is the friend's comment, row 1 is the
        // top-level 说得好 with an empty pareId, and row 2 is the reply, whose pareId is row 0's id.
        JsonObject reply = rows("ping").get(2);
        assertEquals("谢谢分享", reply.get("content").getAsString());
        assertEquals(rows("ping").get(0).get("id").getAsString(), reply.get("pareId").getAsString());
        assertEquals("", rows("ping").get(1).get("pareId").getAsString());
    }

    @Test
    public void publishesTextDynamicWithTopic() throws Exception {
        onFeed();
        app.tap("iv_push");
        app.type("请输入内容", "第一次发动态");
        app.tap("发布");
        assertEquals("请选择话题", app.toast());
        app.tap("tv_tips");
        app.tap("确定");
        // Confirming the topic dialog with nothing selected gives the same error as before.
        assertEquals("请选择话题", app.toast());
        app.tap("健康心得");
        app.tap("确定");
        assertEquals("健康心得", text("tv_tips"));
        app.tap("发布");
        assertEquals("发布成功", app.toast());
        JsonObject d = rows("dongt").get(0);
        assertEquals("第一次发动态", d.get("content").getAsString());
        // The topic 健康心得 is stored as cateId "2", the same value the feed test publishes under
        // that tab.
        assertEquals("2", d.get("cateId").getAsString());
        assertEquals("郑州市", d.get("scity").getAsString());
        app.tap("健康心得");
        assertNotNull(app.find("第一次发动态"));
    }

    @Test
    public void deletesOwnDynamic() throws Exception {
        String id = publish(PHONE, "我的旧动态", "1");
        onFeed();
        // The user's own post shows a delete icon in place of the iv_more menu.
        assertNull(app.find("iv_more"));
        app.tap("iv_delete");
        app.tap("确定");
        assertNull(server.store().find("dongt", id));
        assertNull(app.find("我的旧动态"));
    }

    @Test
    public void reportsDynamic() throws Exception {
        String id = publish(FRIEND, "今天去公园散步", "1");
        onFeed();
        app.tap("iv_more");
        app.tap("举报");
        assertNotNull(app.find("举报动态"));
        app.tap("立即举报");
        assertEquals("请选择举报原因", app.toast());
        app.tap("虚假信息");
        app.tap("立即举报");
        assertEquals("举报成功", app.toast());
        JsonObject r = rows("report").get(0);
        assertEquals(id, r.get("dongtId").getAsString());
        assertEquals("虚假信息", r.get("info").getAsString());
    }

    @Test
    public void blocksAuthorFromFeed() throws Exception {
        publish(FRIEND, "今天去公园散步", "1");
        onFeed();
        app.tap("iv_more");
        app.tap("拉黑");
        assertNull(app.find("今天去公园散步"));
        assertEquals(uid(FRIEND), rows("black").get(0).get("toUid").getAsString());
    }

    @Test
    public void sharesDynamicToFriendPicker() throws Exception {
        String id = publish(FRIEND, "今天去公园散步", "1");
        onFeed();
        app.tap("今天去公园散步");
        app.tap("tv_share");
        app.tap("站内好友");
        assertEquals(GroupCreateActivity.class, app.current().getClass());
        // The share card travels to the contact picker as a JSON string in the "json" extra, with
        // type "1" for a dynamic.
        JsonObject card = JsonParser.parseString(app.current().getIntent().getStringExtra("json")).getAsJsonObject();
        assertEquals(id, card.get("dynamicsId").getAsString());
        assertEquals("1", card.get("type").getAsString());
    }

    @Test
    public void followsAndUnfollowsOnUserPage() throws Exception {
        publish(FRIEND, "今天去公园散步", "1");
        onFeed();
        app.tap("head_img");
        assertEquals(MyDynamicsActivity.class, app.current().getClass());
        assertEquals("用户0002", text("name"));
        assertNotNull(app.find("今天去公园散步"));
        app.tap("关注");
        assertEquals("已关注", text("tv_status"));
        assertEquals(uid(FRIEND), rows("follow").get(0).get("toUid").getAsString());
        app.tap("已关注");
        assertEquals("关注", text("tv_status"));
        assertTrue(rows("follow").isEmpty());
    }

    @Test
    public void followingFollowersAndBlacklist() throws Exception {
        // The test treats me and friend as tokens and other as a phone. The token(other) call only
        // makes sure that user is registered.
        String me = token(PHONE), friend = token(FRIEND), other = "13800000003";
        token(other);
        call(me, "saveCustFollow", Map.of("uid", uid(FRIEND)));
        call(friend, "saveCustFollow", Map.of("uid", uid(PHONE)));
        call(me, "saveUsertoBlack", Map.of("uid", uid(other)));
        loggedIn();
        app.tap("取消");
        app.tap("我的");
        app.tap("我关注的");
        assertNotNull(app.find("用户0002"));
        app.tap("取消关注");
        assertNull(app.find("用户0002"));
        app.back();
        app.tap("关注我的");
        app.tap("+关注");
        assertEquals("已关注", text("tv_status"));
        // After unfollowing the friend and following back from 关注我的, exactly one follow row by
        // PHONE remains.
        assertEquals(1, rows("follow").stream().filter(f -> f.get("uid").getAsString().equals(uid(PHONE))).count());
        app.back();
        app.tap("黑名单");
        assertNotNull(app.find("用户0003"));
        app.tap("取消拉黑");
        assertNull(app.find("用户0003"));
        assertTrue(rows("black").isEmpty());
    }
}
