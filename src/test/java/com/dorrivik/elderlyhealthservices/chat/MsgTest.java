/*
 * Tests of the message tab's system and interaction entries and their unread badges, "#dot4" and
 * "#dot5" in the screen dump. The system message of registration and the comment and follow made
 * by a second account over the server API are opened from their lists, and each must lead to its
 * detail, dynamic or profile screen. Reading them clears the badge, and a rotation must keep the
 * app on its main activity.
 */
package com.dorrivik.elderlyhealthservices.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.dynamics.DynamicsDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.dynamics.MyDynamicsActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyZixunDetailActivity;

import org.junit.Test;

import java.util.Map;

public class MsgTest extends ChatAppTest {
    @Test
    public void systemMessagesAreReadAndOpened() throws Exception {
        loggedInMe();
        messages();
        // Registration alone produces an unread system message, so the badge is shown at once.
        assertTrue(app.screen().contains("#dot4"));
        app.tap("系统活动");
        app.tap("注册成功，快去领券中心领取新人消费券吧。");
        assertEquals(MyZixunDetailActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("消息详情"));
        app.back();
        app.back();
        assertFalse(app.screen().contains("#dot4"));
    }

    @Test
    public void interactionMessagesLeadToDynamicAndPerson() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        // saveDongtInfo returns the new dynamic's id in "result", and that id is commented on
        // next.
        String d = call(myToken, "saveDongtInfo", Map.of("content", "今天去爬山")).get("result").getAsString();
        call(b[1], "saveDongtPing", Map.of("dongtId", d, "content", "真棒"));
        call(b[1], "saveCustFollow", Map.of("uid", me));
        messages();
        // The comment and the follow together raise the interaction badge.
        assertTrue(app.screen().contains("#dot5"));
        app.tap("互动消息");
        app.tap("用户0002评论了你的动态：真棒");
        assertEquals(DynamicsDetailActivity.class, app.current().getClass());
        app.back();
        app.tap("关注消息");
        app.tap("用户0002关注了你");
        assertEquals(MyDynamicsActivity.class, app.current().getClass());
        app.back();
        app.back();
        assertFalse(app.screen().contains("#dot5"));
        app.tap("互动消息");
        // The activity is recreated by the rotation, and the test checks that the app is left on
        // the main activity.
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }
}
