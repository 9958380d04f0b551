/*
 * Group chat tests on the message tab's group list: creating, finding and joining, applications,
 * editing, leaving, members, management switches, owner transfer and history. Groups are often
 * made through the server with group(), and other accounts act over the API or the IM service.
 * Each change made on screen is then checked both in the stub server's tables (qun, qunPeop,
 * qunApply) and in the IM service's group data.
 */
package com.dorrivik.elderlyhealthservices.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Map;
import java.util.stream.Collectors;

public class GroupTest extends ChatAppTest {
    /** The server's members of the group with this role ("" all, "3" owner, "2" admins), as "uid,...". */
    private String members(String id, String role) {
        // Rows of qunPeop matching the group are kept, and also matching the role unless role is
        // empty. Their uids are joined in table order, for example "me,b,c" for a group created
        // with members b and c.
        return server.store().table("qunPeop").stream().filter(p -> id.equals(p.get("qunId").getAsString())
                && (role.isEmpty() || role.equals(p.get("irole").getAsString()))).map(p -> p.get("uid").getAsString()).collect(Collectors.joining(","));
    }

    @Test
    public void createGroupFromContacts() throws Exception {
        loggedInMe();
        String b = friend(PHONE2)[0], c = friend("13800000003")[0];
        groups();
        app.tap("right_icon");
        app.tap("发起群聊");
        app.tap("用户0002");
        app.tap("用户0003");
        app.tap("btnSubmit");
        // A new group is named from its members' nicknames joined by "、", starting with the
        // creator.
        assertTrue(app.screen().contains("用户0001、用户0002、用户0003"));
        assertTrue(app.screen().contains("已创建"));
        String id = server.store().table("qun").get(0).get("id").getAsString();
        // Members are stored in the order they were picked, after the creator, and only the
        // creator has role "3".
        assertEquals(me + "," + b + "," + c, members(id, ""));
        assertEquals(me, members(id, "3"));
    }

    @Test
    public void groupChatReachesMembers() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        String id = group(myToken, b[0]);
        groups();
        app.tap("用户0001、用户0002");
        assertEquals(MyGroupChatActivity.class, app.current().getClass());
        say("大家好");
        assertTrue(app.screen().contains("大家好"));
        // The receiver has one unread message in the group's conversation.
        asIm(b[0], () -> assertEquals(1, conversation("group_" + id).getUnreadCount()));
    }

    @Test
    public void findAndJoinGroup() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2), c = user("13800000003");
        String id = group(b[1], c[0]);
        groups();
        app.tap("right_icon");
        app.tap("找群");
        app.type("search_edit", id);
        app.tap("search_btn");
        app.tap("申请加入");
        app.tap("申请加入");
        assertEquals("已提交申请，请等待审核", app.toast());
        JsonObject apply = server.store().table("qunApply").get(0);
        assertEquals(me, apply.get("uid").getAsString());
        // The owner approves the application with type "1"; searching again refreshes the result
        // to "已加入".
        call(b[1], "checkQunApplyById", Map.of("id", apply.get("id").getAsString(), "type", "1"));
        app.tap("search_btn");
        assertTrue(app.screen().contains("已加入"));
        app.back();
        app.tap("search_btn");
        assertTrue(app.screen().contains("用户0002、用户0003"));
    }

    @Test
    public void groupApplicationsAreAnswered() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2), c = user("13800000003");
        String mine = group(myToken, b[0]), theirs = group(b[1], c[0]);
        call(c[1], "saveQunApply", Map.of("qunId", mine));
        // Type "3" is an invitation by the owner to join their group; c's application to my group
        // stays pending.
        call(b[1], "saveQunApply", Map.of("qunId", theirs, "uids", me, "type", "3"));
        groups();
        app.tap("right_icon");
        app.tap("群申请");
        app.tap("申请加群");
        app.tap("同意");
        assertTrue(app.screen().contains("已通过"));
        // After the tap, the tables hold c in my group and me in theirs.
        assertEquals(me + "," + b[0] + "," + c[0], members(mine, ""));
        assertTrue(members(theirs, "").contains(me));
    }

    @Test
    public void editGroupNameNoticeAndNickname() throws Exception {
        loggedInMe();
        String id = group(myToken, user(PHONE2)[0]);
        groups();
        groupInfo("用户0001、用户0002");
        app.tap("group_name");
        app.type("tv_editor", "晨练群");
        app.tap("btnSubmit");
        app.tap("group_notice");
        app.type("etContent", "每天六点公园见");
        app.tap("btnSubmit");
        app.tap("self_nickname_bar");
        app.type("tv_editor", "老王");
        app.tap("btnSubmit");
        assertTrue(app.screen().contains("晨练群") && app.screen().contains("每天六点公园见") && app.screen().contains("老王"));
        assertEquals("晨练群", imGroup(id).getGroupName());
        assertEquals("每天六点公园见", imGroup(id).getNotification());
        // The name is checked on both the IM service and the server, the notice only on the IM
        // service.
        assertEquals("晨练群", server.store().find("qun", id).get("name").getAsString());
    }

    @Test
    public void ownerDismissesAndMemberQuits() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        // The default name lists the owner first, so theirs is named "用户0002、用户0001".
        String mine = group(myToken, b[0]), theirs = group(b[1], me);
        groups();
        groupInfo("用户0001、用户0002");
        app.tap("解散该群");
        app.tap("确定");
        assertNull(server.store().find("qun", mine));
        // Dismissal removes the group both from the server and from the IM service.
        assertNull(imGroup(mine));
        app.back();
        groupInfo("用户0002、用户0001");
        app.tap("退出群聊");
        app.tap("确定");
        // After quitting, the IM service lists only the owner b.
        assertEquals(b[0], imMembers(theirs, 0));
        assertTrue(server.store().table("qunPeop").stream().noneMatch(p -> p.get("uid").getAsString().equals(me)));
    }

    @Test
    public void memberCannotRenameGroup() throws Exception {
        loggedInMe();
        String[] b = user(PHONE2);
        String id = group(b[1], me);
        groups();
        groupInfo("用户0002、用户0001");
        app.tap("group_name");
        app.type("tv_editor", "晨练群");
        app.tap("btnSubmit");
        assertEquals("仅群主或管理员可操作", app.toast());
        // A member's rename shows the owner-or-admin toast and leaves the IM group name unchanged.
        assertEquals("用户0002、用户0001", imGroup(id).getGroupName());
    }

    @Test
    public void inviteAndRemoveMembers() throws Exception {
        loggedInMe();
        String b = friend(PHONE2)[0];
        String[] c = friend("13800000003");
        String id = group(myToken, b);
        groups();
        groupInfo("用户0001、用户0002");
        app.tap("添加");
        app.tap("用户0003");
        app.tap("btnSubmit");
        assertEquals("邀请成功", app.toast());
        // The invitation creates a qunApply row that the invitee approves, which makes them a
        // member.
        call(c[1], "checkQunApplyById", Map.of("id", server.store().table("qunApply").get(0).get("id").getAsString(), "type", "1"));
        app.tap("删除");
        app.tap("用户0002");
        app.tap("btnSubmit");
        assertEquals(me + "," + c[0], members(id, ""));
        // The member count shows 2 after removal: me and the third account.
        assertTrue(app.screen().contains("（共2人）"));
    }

    @Test
    public void moreMembersListsEveryone() throws Exception {
        loggedInMe();
        String[] uids = new String[9];
        // The phones run from 13800000010 to 13800000018, so with me the group has 10 members.
        for (int i = 0; i < uids.length; i++) uids[i] = user("1380000001" + i)[0];
        group(myToken, uids);
        groups();
        // The row is found by its "已创建" text instead of the long generated name.
        groupInfo("已创建");
        assertTrue(app.screen().contains("（共10人）"));
        app.tap("view_more_group_members");
        assertEquals(MyGroupMemberActivity.class, app.current().getClass());
        // The member page shows me as "我" and reaches the last added member.
        assertTrue(app.screen().contains("我") && app.screen().contains("用户0018"));
    }

    @Test
    public void manageSwitchesAdminsAndMutes() throws Exception {
        loggedInMe();
        String b = user(PHONE2)[0], c = user("13800000003")[0];
        String id = group(myToken, b, c);
        groups();
        groupInfo("用户0001、用户0002、用户0003");
        app.tap("group_manage");
        app.tap("开启群二维码");
        app.tap("添加群管理员");
        app.tap("用户0002");
        app.tap("btnSubmit");
        // Only the picked account holds the admin role "2".
        assertEquals(b, members(id, "2"));
        app.tap("群内禁言");
        app.tap("用户0003");
        app.tap("设置禁言");
        // Row 2 of qunPeop is the third account, since group() stores the members as me, b, c.
        assertEquals("1", server.store().table("qunPeop").get(2).get("jinyan").getAsString());
        app.tap("群内禁言");
        app.tap("解除禁言");
        app.tap("用户0003");
        app.tap("btnSubmit");
        assertEquals("0", server.store().table("qunPeop").get(2).get("jinyan").getAsString());
        app.tap("群内禁言");
        app.tap("全员禁言");
        assertTrue(imGroup(id).isAllMuted());
        app.back();
        // The group QR switch, tapped at the start, leaves isOpenErcode at "0".
        assertEquals("0", server.store().find("qun", id).get("isOpenErcode").getAsString());
    }

    @Test
    public void ownerTransfersGroup() throws Exception {
        loggedInMe();
        String b = user(PHONE2)[0];
        String id = group(myToken, b);
        groups();
        groupInfo("用户0001、用户0002");
        app.tap("group_manage");
        app.tap("转让群主");
        app.tap("用户0002");
        app.tap("btnSubmit");
        // IM filter 1 returns the owner only, which is now the former member.
        assertEquals(b, imMembers(id, 1));
    }

    @Test
    public void pinReportAndClearHistory() throws Exception {
        loggedInMe();
        String b = user(PHONE2)[0], id = group(myToken, b);
        imSendToGroup(b, id, "早上好");
        groups();
        groupInfo("用户0001、用户0002");
        ViewGroup top = (ViewGroup) app.find("chat_to_top_switch");
        // The switch's last child is clicked directly, and settle then runs the pending work.
        top.getChildAt(top.getChildCount() - 1).performClick();
        app.settle();
        assertTrue(conversation("group_" + id).isPinned());
        app.tap("群举报");
        // The report dialog shows a phone number; tvCancle closes it.
        assertTrue(app.screen().contains("400-800-5678"));
        app.tap("tvCancle");
        app.tap("清空聊天记录");
        app.tap("确定");
        app.back();
        assertFalse(app.screen().contains("早上好"));
        // Clearing history empties the last message while the conversation itself remains.
        assertNull(conversation("group_" + id).getLastMessage());
    }
}
