/*
 * Robolectric tests of the message tab's conversation list and one-to-one chat, run through
 * AppDriver against the stub server. Other accounts act through the IM service via the ChatAppTest
 * helpers, which switch the IM login to them and back. Each test logs in as PHONE, has peers send
 * messages or apply, then checks both the screen text and the IM service's own conversation state.
 */
package com.dorrivik.elderlyhealthservices.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrivik.elderlyhealthservices.ui.mine.LocationActivity;
import com.tencent.imsdk.v2.V2TIMConversation;

import org.junit.Test;

import java.util.Map;

public class ConversationTest extends ChatAppTest {
    @Test
    public void messageTabListsConversationsAfterImLogin() throws Exception {
        // PHONE is registered first so its uid exists as the target. The message then waits in the
        // IM service until the app logs in.
        String uid = register(PHONE).get("uid").getAsString();
        imSend(user(PHONE2)[0], uid, "你好，在吗");
        loggedInMe();
        messages();
        // Nickname and text must be adjacent in the screen dump, that is, in the same conversation
        // row.
        assertTrue(app.screen().contains("TextView \"用户0002\"\nTextView \"你好，在吗\""));
        app.tap("你好，在吗");
        assertEquals(MyC2CChatActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("你好，在吗"));
    }

    @Test
    public void longPressPinsMarksHidesAndDeletes() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2), c = user("13800000003");
        imSend(b[0], me, "来自二号");
        imSend(c[0], me, "来自三号");
        messages();
        app.longTap("来自二号");
        app.tap("置顶聊天");
        assertTrue(conversation("c2c_" + b[0]).isPinned());
        // Pinning moves the row above the unpinned one, so its text comes first in the dump.
        assertTrue(app.screen().indexOf("来自二号") < app.screen().indexOf("来自三号"));
        app.longTap("来自二号");
        app.tap("标为已读");
        assertEquals(0, conversation("c2c_" + b[0]).getUnreadCount());
        app.longTap("来自二号");
        app.tap("标为未读");
        // Marking as unread adds a mark to the conversation instead of raising its unread count.
        assertTrue(conversation("c2c_" + b[0]).getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD));
        app.longTap("来自三号");
        app.tap("不显示");
        assertFalse(app.screen().contains("来自三号"));
        app.longTap("来自二号");
        app.tap("删除");
        app.tap("确定");
        assertFalse(app.screen().contains("来自二号"));
        // Deleting removes the conversation from the IM service as well, not only from the list.
        assertNull(conversation("c2c_" + b[0]));
        imSend(c[0], me, "又来了");
        // The conversation hidden above comes back once a new message arrives.
        assertTrue(app.screen().contains("又来了"));
    }

    @Test
    public void badgesFollowUnreadMessages() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        call(b[1], "saveNewHaoyApply", Map.of("uid", me));
        messages();
        // "#dot1" is the badge marker in the screen dump. Opening the new-friends page and coming
        // back clears it.
        assertTrue(app.screen().contains("#dot1"));
        app.tap("新朋友");
        app.back();
        assertFalse(app.screen().contains("#dot1"));
    }

    @Test
    public void chatSendsTextToFriend() throws Exception {
        loggedInMe();
        String[] b = friend(PHONE2);
        messages();
        app.tap("通讯录");
        app.tap("用户0002");
        say("周末一起散步");
        assertTrue(app.screen().contains("周末一起散步"));
        // asIm reads the count while logged in as the receiver, then restores my login.
        asIm(b[0], () -> assertEquals(1, conversation("c2c_" + me).getUnreadCount()));
        app.back();
        app.back();
        // Two backs return to the message tab, whose row now shows the last sent text.
        assertTrue(app.screen().contains("周末一起散步"));
    }

    @Test
    public void chatSendsLocationAndRecordCards() throws Exception {
        loggedInMe();
        friend(PHONE2);
        call(myToken, "saveCustVisetInfoList", Map.of("name", "张三"));
        // A visit record and a case file are created so the record picker lists this person's
        // case.
        call(myToken, "saveUserFiles", Map.of("visetId", server.store().table("viset").get(0).get("id").getAsString(), "bingContent", "高血压"));
        messages();
        app.tap("通讯录");
        app.tap("用户0002");
        app.tap("+");
        app.tap("位置");
        assertEquals(LocationActivity.class, app.current().getClass());
        app.tap("发送");
        assertTrue(app.screen().contains("郑州市"));
        app.tap("+");
        app.tap("个人病例");
        app.tap("张三的个人病例");
        app.tap("btnSubmit");
        assertTrue(app.screen().contains("张三的个人病例"));
    }

    @Test
    public void shareSendsCardToFriend() throws Exception {
        loggedInMe();
        friend(PHONE2);
        app.tap("取消");
        app.tap("居家生活照护");
        app.tap("btn3");
        app.tap("tv_share_3");
        app.tap("用户0002");
        app.tap("btnSubmit");
        app.back();
        app.tap("消息");
        // The shared service arrives as a card whose summary "[服务]" becomes the conversation's
        // last message.
        assertTrue(app.screen().contains("[服务]"));
        app.tap("[服务]");
        assertTrue(app.screen().contains("APP内部服务分享"));
    }
}
