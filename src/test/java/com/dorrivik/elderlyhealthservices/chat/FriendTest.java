/*
 * Friend tests on the message tab: answering a request, listing and searching contacts, and
 * applying by phone number. A second account is made through the server API. The result is checked
 * both on screen and in the server's haoyApply table, and each test ends by opening the friend's
 * one-to-one chat.
 */
package com.dorrivik.elderlyhealthservices.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

public class FriendTest extends ChatAppTest {
    @Test
    public void acceptingFriendRequestMakesFriends() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        call(b[1], "saveNewHaoyApply", Map.of("uid", me));
        messages();
        app.tap("新朋友");
        app.tap("同意添加");
        assertTrue(app.screen().contains("已添加"));
        // Accepting sets the application's status to "2".
        assertEquals("2", server.store().table("haoyApply").get(0).get("status").getAsString());
        app.tap("已添加");
        assertEquals(MyC2CChatActivity.class, app.current().getClass());
    }

    @Test
    public void contactsListAndSearchFriends() throws Exception {
        loggedInMe();
        friend(PHONE2);
        friend("13800000003");
        messages();
        app.tap("通讯录");
        assertTrue(app.screen().contains("用户0002") && app.screen().contains("用户0003"));
        app.type("search_edit", "0003");
        app.tap("search_btn");
        // The search by "0003" filters the other friend out of the list.
        assertFalse(app.screen().contains("用户0002"));
        app.tap("用户0003");
        assertEquals(MyC2CChatActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("用户0003"));
    }

    @Test
    public void addFriendByPhone() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        messages();
        app.tap("通讯录");
        app.tap("添加朋友");
        // Opening the add-friend page shows no toast.
        assertNull(app.toast());
        app.type("search_edit", PHONE2);
        app.tap("search_btn");
        app.tap("申请添加");
        assertTrue(app.screen().contains("已申请"));
        // The application row's toUid is the searched account.
        assertEquals(b[0], server.store().table("haoyApply").get(0).get("toUid").getAsString());
        app.tap("用户0002");
        assertEquals(MyC2CChatActivity.class, app.current().getClass());
    }
}
