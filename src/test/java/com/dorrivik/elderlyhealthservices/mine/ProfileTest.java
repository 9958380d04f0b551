/*
 * Tests of the Mine tab's header and profile screens: user info and order counts, nickname and
 * avatar editing, real-name verification, buying a VIP plan with balance, and the customer-service
 * entry. Several tests change fields on `me`, the live server row for the user, and then reopen a
 * screen so the app reloads them.
 */
package com.dorrivik.elderlyhealthservices.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorrivik.elderlyhealthservices.ui.mine.MemberCenterActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.PersonInfoActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ShiMingActivity;

import org.junit.Test;

import java.time.LocalDate;

import start.Gallery;

public class ProfileTest extends MineTest {
    @Test
    public void mineTabShowsUserAndOrderCounts() throws Exception {
        mine();
        assertEquals("用户0001", text("nickName"));
        assertEquals("ID:" + me.get("uno").getAsString(), text("text"));
        assertEquals("0", text("tv_number1"));
        // These seeded orders show only after leaving the tab and returning. The results: one
        // prodOrder with status 10 in tv_number1, two serverOrders with statuses 11 and 15 in
        // tv_number2, and zero in tv_number3.
        add("prodOrder", "status", "10");
        add("serverOrder", "status", "11");
        add("serverOrder", "status", "15");
        app.tap("ll_wallet");
        app.back();
        assertEquals("1", text("tv_number1"));
        assertEquals("2", text("tv_number2"));
        assertEquals("0", text("tv_number3"));
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        // Gallery.photo() runs before the picker opens so there is a photo to pick. The avatar
        // flow then goes through the permission note, selection and completion.
        Gallery.photo();
        mine();
        app.tap("cl");
        assertEquals(PersonInfoActivity.class, app.current().getClass());
        app.tap("headImg");
        app.tap("去申请");
        app.tap("btnCheck");
        app.tap("ps_tv_complete");
        app.type("tv_editor1", "张大爷");
        app.tap("保存");
        assertEquals("张大爷", me.get("nickname").getAsString());
        assertEquals("张大爷", text("nickName"));
        // The uploaded avatar URL is stored under the store root's "upload/" path.
        assertTrue(me.get("headImg").getAsString().startsWith(server.store().root + "upload/"));
    }

    @Test
    public void realNameVerification() throws Exception {
        mine();
        app.tap("cl");
        app.tap("未认证");
        assertEquals(ShiMingActivity.class, app.current().getClass());
        // Validation runs in this order: real name, then front ID photo.
        app.tap("确定");
        assertEquals("请输入真实姓名", app.toast());
        app.type("tv_editor1", "张三");
        app.type("tv_editor2", "410102195001011234");
        app.tap("确定");
        assertEquals("请上传身份证正面", app.toast());
        // The ID images are written straight onto the user row. Going back and reopening makes the
        // form reload them, so the next submit passes.
        me.addProperty("idcardImg1", server.store().root + "img/id1.png");
        me.addProperty("idcardImg2", server.store().root + "img/id2.png");
        app.back();
        app.tap("未认证");
        app.type("tv_editor1", "张三");
        app.type("tv_editor2", "410102195001011234");
        app.tap("确定");
        assertEquals(PersonInfoActivity.class, app.current().getClass());
        assertEquals("已认证", text("tv_editor3"));
        assertEquals("张三", me.get("realName").getAsString());
        assertEquals("1", me.get("isReal").getAsString());
    }

    @Test
    public void openVipPayingWithBalance() throws Exception {
        mine();
        app.tap("layout");
        assertEquals(MemberCenterActivity.class, app.current().getClass());
        assertNotNull(app.find("您还不是会员"));
        // The quarterly plan costs 79.00. It first fails with no balance, then succeeds after
        // balance is set to 100.00, leaving 100 − 79 = 21.00. Expiry becomes today plus 90 days.
        app.tap("季度会员");
        app.tap("立即开通");
        assertEquals("￥79.00", text("price"));
        app.tap("余额");
        app.tap("立即付款");
        assertEquals("余额不足", app.toast());
        me.addProperty("balance", "100.00");
        app.tap("立即付款");
        assertEquals("开通成功", app.toast());
        assertEquals(MemberCenterActivity.class, app.current().getClass());
        assertNotNull(app.find("会员到期时间：" + LocalDate.now().plusDays(90)));
        assertEquals("立即续费", text("btnSubmit"));
        assertEquals("21.00", me.get("balance").getAsString());
    }

    @Test
    public void onlineCustomerServiceNeedsWechat() throws Exception {
        mine();
        app.tap("在线客服");
        // Without WeChat installed, the entry only shows a toast.
        assertEquals("请先安装微信", app.toast());
    }
}
