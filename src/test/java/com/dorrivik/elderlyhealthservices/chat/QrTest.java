/*
 * Drives the QR code features through the app driver and checks both the screen that opens and the
 * rows the server store records. Each test first logs in and seeds users, friends or groups on the
 * server, so that the ids it scans already exist. The scanner helper opens the messages tab's
 * right icon. Later scans in the same test tap right_icon directly because the messages tab is
 * still showing after app.back().
 */
package com.dorrivik.elderlyhealthservices.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.msg.QrMyActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.QrPersonActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.QrQun2Activity;
import com.dorrivik.elderlyhealthservices.ui.msg.QrQunActivity;

import org.junit.Test;

public class QrTest extends ChatAppTest {
    /**
     * Used once per test. A repeat scan only needs right_icon, because the messages tab stays
     * current.
     */
    private void scanner() {
        messages();
        app.tap("right_icon");
    }

    @Test
    public void scanFindsGroupOrPersonOrNothing() throws Exception {
        loggedInMe();
        String b = user(PHONE2)[0], id = group(myToken, b);
        scanner();
        scan(id);
        assertEquals(QrQunActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("用户0001、用户0002(2人)"));
        app.back();
        app.tap("right_icon");
        scan(b);
        assertEquals(QrPersonActivity.class, app.current().getClass());
        app.back();
        app.tap("right_icon");
        // A code that matches neither a group id nor a user id gives a toast and leaves the main
        // screen on top.
        scan("不是我们的码");
        assertEquals("无法识别", app.toast());
        assertEquals(MainAcivity.class, app.current().getClass());
    }

    @Test
    public void joinGroupFromItsCode() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        String id = group(b[1], user("13800000003")[0]);
        scanner();
        scan(id);
        app.tap("申请加入");
        assertEquals(MainAcivity.class, app.current().getClass());
        // The get(0) expects qunApply to be empty before the tap, so the only row is this
        // application by me.
        assertEquals(me, server.store().table("qunApply").get(0).get("uid").getAsString());
    }

    @Test
    public void personCodeAddsFriendOrOpensChat() throws Exception {
        loggedInMe();
        String b = user(PHONE2)[0], c = friend("13800000003")[0];
        scanner();
        scan(b);
        assertTrue(app.screen().contains("用户0002"));
        app.tap("添加到通讯录");
        // The test expects the application made by this tap at index 1 of haoyApply, with one row
        // already present before it.
        assertEquals(b, server.store().table("haoyApply").get(1).get("toUid").getAsString());
        app.tap("right_icon");
        scan(c);
        app.tap("发送消息");
        assertEquals(MyC2CChatActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("用户0003"));
    }

    @Test
    public void myCodeFromProfileAndScanner() throws Exception {
        loggedInMe();
        // 取消 dismisses the location question that covers the main screen after login.
        app.tap("取消");
        app.tap("我的");
        app.tap("cl");
        app.tap("我的二维码");
        assertEquals(QrMyActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("用户0001") && app.screen().contains("河南省  郑州市"));
        app.back();
        app.back();
        app.tap("消息");
        app.tap("right_icon");
        app.tap("qr1");
        assertEquals(QrMyActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("用户0001"));
    }

    @Test
    public void groupCodeFromGroupInfo() throws Exception {
        loggedInMe();
        group(myToken, user(PHONE2)[0]);
        groups();
        groupInfo("用户0001、用户0002");
        app.tap("群二维码");
        assertEquals(QrQun2Activity.class, app.current().getClass());
        assertTrue(app.screen().contains("用户0001、用户0002"));
    }
}
