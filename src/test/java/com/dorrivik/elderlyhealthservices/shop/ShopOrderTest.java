/*
 * Tests the shop's order flow: checkout from the cart, the order list by state, order detail,
 * payment, cancelling, receipt, review and refunds. Orders come from ShopAppTest.order, which
 * places them through the API and can mark them paid. Tests then move rows on by editing the
 * stored JSON in place and reopen the screens to see the change. The statuses used here are 10
 * unpaid, 11 paid, 12 shipped (待收货), 13 received (待评价), 14 reviewed, 15 refund requested and 18
 * cancelled.
 */
package com.dorrivik.elderlyhealthservices.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.PayTypeActivity;
import com.dorrivik.elderlyhealthservices.ui.main.PaySuccessActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopOrderActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopOrderDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopTuikuanActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.TuiProgressActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.TuiSuccessActivity;
import com.dorrivik.stubserver.PaymentProvider;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import start.Gallery;

public class ShopOrderTest extends ShopAppTest {
    /**
     * Reads one field of a stored row as a string.
     */
    private String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    @Test
    public void orderFromTheCartIsStoredWithAddressCouponPointsAndPayType() throws Exception {
        shop();
        order("2", "201", 3, true);
        api("lingCouponById", Map.of("couponId", "3"));
        // Puts one unit of product 1, priced at 198.00, in the cart through the API.
        api("addCartProd", Map.of("prodId", "1", "specId", "101", "num", "1"));
        app.tap("营养保健");
        app.tap("right_icon");
        app.tap("全选");
        app.tap("结算");
        String s = app.screen();
        // 198.00 less the 5.00 coupon gives 合计：193 before points, with 267 points on hand.
        assertTrue(s, s.contains("张三  13900000002") && s.contains("-￥5") && s.contains("积分抵扣（余额：267）") && s.contains("合计：193"));
        app.tap("checkbox");
        // Using 200 points takes off 2.00, so 193 − 2 = 191.
        assertTrue(app.screen().contains("合计：191"));
        // layout1 opens the address list, where a new address is added and then picked for this
        // order.
        app.tap("layout1");
        app.tap("添加收货地址");
        app.tap("text4");
        app.allow();
        app.tap("确定");
        app.type("text1", "李四");
        app.type("text2", "13900000003");
        app.tap("保存");
        app.tap("李四  13900000003");
        assertTrue(app.screen().contains("李四  13900000003"));
        // Alipay is stored as payType 2, and the order stays at 10 because no provider notice
        // follows.
        app.tap("支付宝支付");
        app.type("remark", "请尽快发货");
        app.tap("提交订单");
        assertEquals(PaySuccessActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("191"));
        // The earlier paid order holds index 0, so the checkout's order is read from index 1.
        JsonObject o = server.store().table("prodOrder").get(1);
        assertEquals("李四", s(o, "uname"));
        assertEquals("2", s(o, "payType"));
        assertEquals("10", s(o, "status"));
        assertEquals("请尽快发货", s(o, "remark"));
        // The stored totals are 198.00 total, 5.00 coupon, 200 points worth 2.00, and 191.00 paid.
        assertEquals("198.00 5.00 200 2.00 191.00", s(o, "totalFee") + " " + s(o, "couponMoney") + " " + s(o, "integral") + " "
                + s(o, "diMoney") + " " + s(o, "dactMoney"));
        // Checkout empties the cart and leaves 67 points, which is 267 − 200.
        assertTrue(server.store().table("cart").isEmpty());
        assertEquals("67", s(server.store().userByPhone(PHONE), "integral"));
        // btnSubmit2 on the success page opens the shop order list.
        app.tap("btnSubmit2");
        assertEquals(ShopOrderActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("合计￥191.00"));
    }

    @Test
    public void myOrdersAreListedByState() throws Exception {
        home();
        JsonObject unpaid = order("1", "101", 1, false), paid = order("2", "201", 2, true), sent = order("4", "401", 1, true);
        // Editing the stored row moves the third order to 12 (shipped) without any API call.
        sent.addProperty("status", "12");
        myOrders();
        String s = app.screen();
        // The first tab shows the unpaid order at 198.00 with its pay and cancel buttons, but not
        // the paid order.
        assertTrue(s, s.contains(s(unpaid, "orderNo")) && s.contains("合计￥198.00") && s.contains("支付订单") && s.contains("取消订单"));
        assertFalse(s, s.contains(s(paid, "orderNo")));
        app.tap("待发货");
        s = app.screen();
        // Paid orders wait under 待发货, and 178.00 is two units of product 2 at 89.00 each.
        assertTrue(s, s.contains(s(paid, "orderNo")) && s.contains("合计￥178.00") && s.contains("中老年复合维生素") && s.contains("x2"));
        app.tap("待收货");
        s = app.screen();
        assertTrue(s, s.contains(s(sent, "orderNo")) && s.contains("确认收货") && !s.contains(s(paid, "orderNo")));
        app.tap("已完成");
        // No order is at the completed stage, so 已完成 is empty.
        assertTrue(app.screen().contains("暂无数据"));
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }

    @Test
    public void orderDetailShowsItemsAddressMoneyAndCourier() throws Exception {
        home();
        // The courier name and tracking number are set on the stored row directly.
        JsonObject o = order("4", "402", 2, true);
        o.addProperty("status", "12");
        o.addProperty("kdname", "顺丰速运");
        o.addProperty("kd", "SF1234567");
        myOrders();
        app.tap("待收货");
        app.tap("家用上臂式电子血压计");
        String s = app.screen();
        assertEquals(ShopOrderDetailActivity.class, app.current().getClass());
        // Two 语音版 units of product 4 make 478.00.
        assertTrue(s, s.contains("订单待收货") && s.contains("规格：语音版") && s.contains("x2") && s.contains("￥478.00"));
        assertTrue(s, s.contains("张三  13900000002") && s.contains("河南省 郑州市 金水区 花园路1号") && s.contains(s(o, "orderNo")));
        // Pay type 1 shows as 微信, and with no coupon used there is no - ￥ deduction line.
        assertTrue(s, s.contains("微信") && s.contains("顺丰速运") && s.contains("SF1234567") && !s.contains("- ￥"));
        app.tap("联系客服");
        assertEquals("请先安装微信", app.toast());
    }

    @Test
    public void unpaidOrderIsPaidFromTheBalance() throws Exception {
        home();
        JsonObject o = order("1", "101", 1, false);
        myOrders();
        app.tap("支付订单");
        assertEquals(PayTypeActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("￥198.00"));
        app.tap("立即付款");
        // WeChat is not installed and Alipay is answered as cancelled, so the order is still at
        // 10.
        assertEquals("请先安装微信", app.toast());
        app.tap("支付宝");
        app.tap("立即付款");
        assertEquals("支付已取消", app.toast());
        assertEquals("10", s(o, "status"));
        app.tap("余额");
        app.tap("立即付款");
        assertEquals("余额不足", app.toast());
        // Tops up with package 2, and the provider notice on the top-up's order number credits the
        // balance.
        PaymentProvider.notifyPaid(server.store(), s(api("payBalanceChong", Map.of("chongSetId", "2", "payType", "1")), "result"));
        app.tap("立即付款");
        assertEquals(PaySuccessActivity.class, app.current().getClass());
        // Balance payment sets status 11 and payType 3, and the balance ends at 342.00 after the
        // 198.00 payment.
        assertEquals("11 3", s(o, "status") + " " + s(o, "payType"));
        assertEquals("342.00", s(server.store().userByPhone(PHONE), "balance"));
    }

    @Test
    public void unpaidOrderIsCancelledAndItsStockComesBack() throws Exception {
        home();
        JsonObject o = order("3", "302", 2, false);
        myOrders();
        app.tap("取消订单");
        app.tap("确定");
        // Cancelling an unpaid order sets status 18 and returns the 2 units to spec 302, the
        // second entry of goods 3's specs, whose stock then reads 5.
        assertEquals("18", s(o, "status"));
        assertEquals(5, server.store().find("goods", "3").getAsJsonArray("specs").get(1).getAsJsonObject().get("stock").getAsInt());
        assertTrue(app.screen().contains("暂无数据"));
    }

    @Test
    public void receiptIsConfirmed() throws Exception {
        home();
        JsonObject o = order("5", "501", 1, true);
        o.addProperty("status", "12");
        myOrders();
        app.tap("待收货");
        app.tap("确认收货");
        app.tap("确定");
        // A received order moves to 13, leaves 待收货 and is listed under 待评价.
        assertEquals("13", s(o, "status"));
        assertTrue(app.screen().contains("暂无数据"));
        app.tap("待评价");
        assertTrue(app.screen().contains(s(o, "orderNo")));
    }

    @Test
    public void purchasedGoodsAreReviewed() throws Exception {
        home();
        JsonObject o = order("2", "201", 1, true);
        o.addProperty("status", "12");
        // saveProdOrderwan moves the shipped order on through the API, so it appears under 待评价.
        api("saveProdOrderwan", Map.of("orderId", s(o, "id")));
        myOrders();
        app.tap("待评价");
        app.tap("立即评价");
        assertTrue(app.screen().contains("中老年复合维生素"));
        app.tap("btnSubmit");
        // An empty review is refused.
        assertEquals("请输入评价内容", app.toast());
        app.type("tv_desc", "每天一片，很方便");
        app.tap("btnSubmit");
        assertEquals("评价成功", app.toast());
        assertEquals("14", s(o, "status"));
        JsonObject review = server.store().table("evaluate").get(0);
        // No stars are touched, so the stored score is 5, and linkId holds product 2's id.
        assertEquals("每天一片，很方便 5 2", s(review, "content") + " " + s(review, "score") + " " + s(review, "linkId"));
        assertEquals(ShopOrderActivity.class, app.current().getClass());
    }

    @Test
    public void refundIsAskedForChosenItemsWithReasonAndPhoto() throws Exception {
        home();
        JsonObject o = order("1", "101", 2, true);
        Gallery.photo();
        myOrders();
        app.tap("待发货");
        app.tap("乳清蛋白粉");
        app.tap("申请退款");
        app.tap("确定");
        // Confirming the refund dialog with no item ticked is refused.
        assertEquals("请选择退款商品", app.toast());
        app.tap("申请退款");
        app.tap("checkbox");
        app.tap("确定");
        assertEquals(ShopTuikuanActivity.class, app.current().getClass());
        // The ticked line is two units of product 1, so 2 × 198.00 = 396.00.
        assertTrue(app.screen().contains("￥396.00"));
        app.tap("确定");
        assertEquals("请选择原因", app.toast());
        // The reason picker's own btnSubmit confirms the choice, while the form's button here is
        // 确定.
        app.tap("to_reason");
        app.tap("商品质量问题");
        app.tap("btnSubmit");
        app.type("tv_editor", "罐子破了");
        app.tap("确定");
        assertEquals("请上传图片", app.toast());
        // Picks the photo through the add tile, the permission notice and the picker, the same
        // taps the services tests use.
        app.tap("img_add");
        app.tap("去申请");
        app.tap("btnCheck");
        app.tap("ps_tv_complete");
        app.tap("确定");
        assertEquals(TuiSuccessActivity.class, app.current().getClass());
        JsonObject refund = server.store().table("prodRefund").get(0);
        assertEquals("商品质量问题 罐子破了 396.00", s(refund, "tuiInfo") + " " + s(refund, "tuiContent") + " " + s(refund, "tuiMoney"));
        assertTrue(refund.getAsJsonArray("tuiImgs").get(0).getAsString().contains("/upload/"));
        // The order goes to 15 and its refunded line to status 2.
        assertEquals("15 2", s(o, "status") + " " + s(o.getAsJsonArray("subs").get(0).getAsJsonObject(), "status"));
    }

    @Test
    public void refundProgressFollowsThePlatformsDecision() throws Exception {
        home();
        JsonObject o = order("2", "201", 2, true);
        // Files a refund through the API for the order's only line.
        api("addProdOrderRefund", Map.of("orderId", s(o, "id"), "tuiInfo", "拍错/多拍", "tuiContent", "多买了一瓶", "tuiImg", "a.jpg",
                "subIds", List.of(s(o.getAsJsonArray("subs").get(0).getAsJsonObject(), "subId"))));
        myOrders();
        app.tap("退款售后");
        app.tap("售后详情");
        String s = app.screen();
        assertEquals(TuiProgressActivity.class, app.current().getClass());
        // The whole line, two units at 89.00, is refunded for 178.00.
        assertTrue(s, s.contains("平台审核中") && s.contains("￥178.00") && s.contains("拍错/多拍") && s.contains("多买了一瓶"));
        app.back();
        JsonObject refund = server.store().table("prodRefund").get(0);
        // Setting the refund row to 3 with a reason shows as a refusal when the detail is
        // reopened.
        refund.addProperty("status", "3");
        refund.addProperty("juInfo", "商品已拆封");
        app.tap("售后详情");
        s = app.screen();
        assertTrue(s, s.contains("平台审核拒绝") && s.contains("商品已拆封"));
    }
}
