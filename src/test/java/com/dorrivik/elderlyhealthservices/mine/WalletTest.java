/*
 * Tests of the wallet and invite screens: recharging with each payment method, the bill, invitee
 * commission, and withdrawals with Alipay binding. The paid paths rely on PaymentProvider, either
 * as a Robolectric shadow or through its notifyPaid call on the server store. Other tests check
 * how the screens behave without a completed payment.
 */
package com.dorrivik.elderlyhealthservices.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.dorrivik.elderlyhealthservices.ui.mine.BindZfbActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.InviteActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyWalletActivity;
import com.dorrivik.stubserver.PaymentProvider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

public class WalletTest extends MineTest {
    @Test
    public void rechargeAnsweredUnpaidKeepsWalletOpen() throws Exception {
        mine();
        app.tap("ll_wallet");
        // Paying with no amount chosen gives a toast. The 满100 preset shows ￥100 due. WeChat, the
        // default method, fails because it is not installed, and Alipay here ends as cancelled.
        app.tap("立即付款");
        assertEquals("请选择充值金额", app.toast());
        app.tap("满100");
        assertEquals("待支付：￥100", text("price_tv"));
        app.tap("立即付款");
        assertEquals("请先安装微信", app.toast());
        app.tap("支付宝");
        app.tap("立即付款");
        assertEquals("支付已取消", app.toast());
        assertEquals(MyWalletActivity.class, app.current().getClass());
        // A cancelled recharge still leaves one "chong" row with status "0", and the balance stays
        // 0.00.
        List<JsonObject> chong = server.store().table("chong");
        assertEquals(1, chong.size());
        assertEquals("0", chong.get(0).get("status").getAsString());
        assertEquals("0.00", me.get("balance").getAsString());
    }

    @Test
    @Config(shadows = PaymentProvider.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidRechargeShowsInBill() throws Exception {
        PaymentProvider.alipayPays(server.store());
        mine();
        app.tap("ll_wallet");
        app.type("num_tixian", "50");
        app.tap("支付宝");
        app.tap("立即付款");
        // A completed payment leaves the wallet. Reopening it shows the +50.00 recharge in the
        // bill and a balance of 50.00.
        assertNotEquals(MyWalletActivity.class, app.current().getClass());
        app.tap("ll_wallet");
        app.tap("我的账单>");
        assertEquals("+50.00", text("price_tv"));
        assertNotNull(app.find("余额充值"));
        assertEquals("50.00", me.get("balance").getAsString());
    }

    @Test
    public void inviteesAndCommission() throws Exception {
        mine();
        String friend = "13800000002";
        // A friend registers through the API with this user's shareCode as invitCode, logs in, and
        // places an order for two units of one product.
        post("sendCode", Map.of("phone", friend));
        post("custRegister", Map.of("phone", friend, "code", server.lastSmsCode(friend), "passwd", PASSWORD,
                "invitCode", me.get("shareCode").getAsString()));
        String token = post("userPasswdLogin", Map.of("phone", friend, "passwd", PASSWORD)).get("apptoken").getAsString();
        String addId = call(token, "saveProductAddress", Map.of("name", "李四", "phone", friend, "saddress", "花园路1号")).get("result").getAsString();
        String orderId = call(token, "saveProductOrder", Map.of("addId", addId, "payType", "2",
                "prods", List.of(Map.of("prodId", "2", "specId", "201", "num", "2")))).get("result").getAsString();
        // Marking that order paid by its orderNo is what produces this user's 8.90 commission and
        // the one direct invitee shown.
        PaymentProvider.notifyPaid(server.store(), server.store().find("prodOrder", orderId).get("orderNo").getAsString());
        app.tap("ll_share");
        assertEquals(InviteActivity.class, app.current().getClass());
        assertEquals("8.90\n我的收益", text("text1"));
        assertEquals("1\n直推人数", text("text2"));
        assertEquals("用户0002", text("nickName"));
        assertEquals("佣金：8.90", text("tv_price"));
        app.tap("btnSubmit");
        assertEquals("https://203.0.113.10/h5/index.html#/?invitCode=" + me.get("shareCode").getAsString(), text("inviteUrl"));
    }

    @Test
    public void withdrawWithinLimitsAfterBindingAlipay() throws Exception {
        mine();
        // Seeds 300.00 of withdrawable funds in balance1.
        me.addProperty("balance1", "300.00");
        app.tap("ll_share");
        app.tap("tv_tixian");
        assertEquals("最低提现金额10，最高提现金额5000", text("info"));
        assertEquals("备注：当前提现比例：95%", text("info2"));
        // Each amount shows 95% of itself: 3 gives 2.85 and 100 gives 95. An amount of 9999 is
        // clamped to the 5000 maximum, but 3 is kept as typed and refused only on submit.
        app.type("num_tixian", "3");
        assertEquals("3", text("num_tixian"));
        assertEquals("2.85", text("tvRealMoney"));
        app.type("num_tixian", "9999");
        assertEquals("5000", text("num_tixian"));
        app.type("num_tixian", "100");
        assertEquals("95", text("tvRealMoney"));
        // Withdrawal needs Alipay details first. Binding rejects the 7-digit phone, accepts an
        // 11-digit one, and stores the account in zfbZh.
        app.tap("btnSubmit");
        assertEquals("请提供支付宝信息", app.toast());
        app.tap("tv_zfb");
        assertEquals(BindZfbActivity.class, app.current().getClass());
        app.type("tv_editor1", "zhang@example.com");
        app.type("tv_editor2", "张三");
        app.type("tv_editor3", "1380000");
        app.tap("btnSubmit");
        assertEquals("请输入正确手机号", app.toast());
        app.type("tv_editor3", "13800000009");
        app.tap("btnSubmit");
        assertEquals("绑定成功", app.toast());
        assertEquals("zhang@example.com", me.get("zfbZh").getAsString());
        app.type("num_tixian", "3");
        app.tap("btnSubmit");
        assertEquals("最低提现金额10", app.toast());
        app.type("num_tixian", "100");
        app.tap("btnSubmit");
        assertEquals("提现成功", app.toast());
        assertEquals(InviteActivity.class, app.current().getClass());
        // The 100 withdrawal stores 95.00 paid out and lowers balance1 from 300.00 to 200.00.
        JsonObject t = server.store().table("tixian").get(0);
        assertEquals("95.00", t.get("money").getAsString());
        assertEquals("200.00", me.get("balance1").getAsString());
    }
}
