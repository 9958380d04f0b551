/*
 * Drives the app's service-order screens end to end, checking both the screen text and the stub
 * server's stored rows. Each test seeds orders for PHONE through the inherited order helper, which
 * places an order by API and moves it to a chosen status. It then taps through the list, detail,
 * payment, cancel, review and after-sales screens. The status codes relied on are 10 unpaid (待付款),
 * 11 paid and waiting (待接单), 12 accepted (已接单), 13 in progress (进行中), 14 awaiting review (待评价), 15
 * completed (已完成), 16 cancelled, 17 after-sales under review and 19 after-sales refused. Some
 * tests also edit a stored row in place to move an order on between screens.
 */
package com.dorrivik.elderlyhealthservices.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.PayTypeActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.PaySuccessActivity;
import com.dorrivik.elderlyhealthservices.ui.main.ServicesManDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.ServicesZiZhiActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesOrderActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesOrderDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.TuiProgressActivity;
import com.dorrivik.stubserver.PaymentProvider;
import com.google.gson.JsonObject;

import org.junit.Test;

import start.Gallery;

public class ServiceOrdersTest extends ServicesAppTest {
    /**
     * Builds the fragment the tests look for in app.screen() for an order's tv_state label; for
     * example, state("待付款") gives #tv_state "待付款". Matching this instead of the bare word stops a
     * tab title with the same word from satisfying a check.
     */
    private static String state(String s) {
        return "#tv_state \"" + s + "\"";
    }

    private String status(JsonObject o) {
        // Reads the order's current row from the store by its id. It returns null once the row is
        // gone, as after closing an order.
        JsonObject row = server.store().find("serverOrder", o.get("id").getAsString());
        return row == null ? null : row.get("status").getAsString();
    }

    private String balance() {
        // PHONE's balance as the store holds it, a two-decimal string such as 80.00.
        return server.store().userByPhone(PHONE).get("balance").getAsString();
    }

    /** Opens the order's detail from the 全部 tab of the order list. */
    private void openDetail(JsonObject o) {
        openOrders();
        // Each list row shows its order number after the 订单号： label, so tapping that text opens
        // the matching order's detail.
        app.tap("订单号：" + o.get("orderNo").getAsString());
    }

    @Test
    public void myServiceOrdersByState() throws Exception {
        loggedIn();
        order("10");
        order("12");
        order("15");
        openOrders();
        String all = app.screen();
        // The 全部 tab lists all three seeded orders, one each at status 10, 12 and 15.
        assertTrue(all, all.contains(state("待付款")) && all.contains(state("已接单")) && all.contains(state("已完成")));
        app.tap("待付款");
        String unpaid = app.screen();
        assertTrue(unpaid, unpaid.contains(state("待付款")) && !unpaid.contains(state("已接单")));
        app.tap("已接单");
        String accepted = app.screen();
        assertTrue(accepted, accepted.contains(state("已接单")) && !accepted.contains(state("待付款")));
        // No order sits at status 11, so the 待接单 tab shows the empty placeholder.
        app.tap("待接单");
        assertTrue(app.screen().contains("暂无数据"));
        // After rotation the test expects MainAcivity to be the current activity.
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }

    @Test
    public void serviceOrderDetail() throws Exception {
        loggedIn();
        JsonObject o = order("12");
        openDetail(o);
        assertEquals(ServicesOrderDetailActivity.class, app.current().getClass());
        String shown = app.screen();
        // Status 12 reads 卖家已接单 on the detail page; 120.00 is the price of the single 居家生活照护 / 4小时
        // unit that order() places.
        assertTrue(shown, shown.contains("卖家已接单") && shown.contains(o.get("orderNo").getAsString()) && shown.contains("￥120.00"));
        // The contact, address and patient lines come from addressAndPatient, which order() runs
        // when PHONE has no address yet.
        assertTrue(shown, shown.contains("王芳  13900000002") && shown.contains("河南省 郑州市 金水区 花园路1号"));
        assertTrue(shown, shown.contains("李秀兰   I   女   I   13900000003") && shown.contains("查看护工") && shown.contains("取消订单"));
    }

    @Test
    public void payAnUnpaidOrder() throws Exception {
        loggedIn();
        JsonObject o = order("10");
        openOrders();
        app.tap("立即付款");
        assertEquals(PayTypeActivity.class, app.current().getClass());
        assertEquals("￥120.00", text("price"));
        // WeChat is the preselected pay type, and with no WeChat app installed the tap only raises
        // a toast.
        app.tap("立即付款");
        assertEquals("请先安装微信", app.toast());
        app.tap("rbAlipay");
        app.tap("立即付款");
        // Alipay is answered as cancelled here, so the order stays unpaid.
        assertEquals("支付已取消", app.toast());
        app.tap("rbPay1");
        app.tap("立即付款");
        // Balance payment fails while the balance is below 120.00, and the status check confirms
        // that none of the failed attempts paid the order.
        assertEquals("余额不足", app.toast());
        assertEquals("10", status(o));
        // Tops up 200.00: payBalanceChong returns the top-up's order number, and the provider's
        // notice on it marks the top-up paid so the amount reaches the balance.
        PaymentProvider.notifyPaid(server.store(), api("payBalanceChong", "money", "200", "payType", "1").get("result").getAsString());
        app.tap("立即付款");
        assertEquals(PaySuccessActivity.class, app.current().getClass());
        // Balance payment moves the order to 11 and takes 120.00 off, so 200.00 − 120.00 leaves
        // 80.00.
        assertEquals("11", status(o));
        assertEquals("80.00", balance());
        app.tap("查看订单");
        assertTrue(app.screen().contains(state("待接单")));
    }

    @Test
    public void cancelAnAcceptedOrderWithReasonPaysThePenalty() throws Exception {
        loggedIn();
        JsonObject o = order("12");
        openDetail(o);
        app.tap("取消订单");
        // An accepted order shows a 10% penalty warning before it can be cancelled.
        assertEquals("提示：护工已接单，取消订单会扣除下单金额10%的违约金", text("warn"));
        app.tap("确定");
        // Confirming without a reason is refused with a toast.
        assertEquals("请选择原因", app.toast());
        app.tap("已找到其他护工");
        app.tap("确定");
        assertEquals(ServicesOrderDetailActivity.class, app.current().getClass());
        String cancelled = app.screen();
        assertTrue(cancelled, cancelled.contains("订单已取消") && !cancelled.contains("查看护工"));
        // The cancelled order keeps the chosen reason in cancelInfo. The balance ends at 108.00,
        // which is the 120.00 paid less the 10% penalty of 12.00.
        assertEquals("16", status(o));
        assertEquals("已找到其他护工", server.store().find("serverOrder", o.get("id").getAsString()).get("cancelInfo").getAsString());
        assertEquals("108.00", balance());
    }

    @Test
    public void cancelFromTheListAndUnpaidCancelGivesTheCouponBack() throws Exception {
        loggedIn();
        api("lingCouponById", "couponId", "1");
        addressAndPatient();
        // The claimed coupon's id is taken from the first row of the coupon table.
        String coupon = server.store().table("coupon").get(0).get("id").getAsString();
        JsonObject unpaid = order("10", coupon);
        // Placing the order with the coupon sets the coupon's status to 2; cancelling the unpaid
        // order below brings it back to 1.
        assertEquals("2", server.store().find("coupon", coupon).get("status").getAsString());
        JsonObject started = order("13");
        openDetail(unpaid);
        app.tap("取消订单");
        app.tap("信息填写错误");
        app.tap("确定");
        assertEquals("16", status(unpaid));
        assertEquals("1", server.store().find("coupon", coupon).get("status").getAsString());
        // Back on the list, the 进行中 tab shows the status-13 order, and its 取消订单 button is the one
        // tapped.
        app.back();
        app.tap("进行中");
        app.tap("取消订单");
        // A started order shows the penalty warning as well.
        assertNotNull(app.find("warn"));
        app.tap("时间安排有变");
        app.tap("确定");
        assertEquals("16", status(started));
        // Only the started order costs a penalty, so the balance is 120.00 less 12.00, or 108.00.
        assertEquals("108.00", balance());
    }

    @Test
    public void confirmAServiceIsCompleted() throws Exception {
        loggedIn();
        JsonObject o = order("13");
        openOrders();
        // 确认完成 on an in-progress order asks for confirmation, then moves the order from 13 to 14,
        // shown as 待评价.
        app.tap("确认完成");
        assertTrue(app.screen().contains("是否确认完成"));
        app.tap("确定");
        assertEquals("14", status(o));
        assertTrue(app.screen().contains(state("待评价")));
    }

    @Test
    public void reviewACompletedService() throws Exception {
        loggedIn();
        JsonObject o = order("14");
        // Prepares the gallery photo that pickPhoto later selects.
        Gallery.photo();
        openOrders();
        app.tap("去评价");
        app.tap("立即评价");
        // An empty review is refused with 请输入内容.
        assertEquals("请输入内容", app.toast());
        // A tap at 70% of the rating bar's width gives a score of 4, shown as 4分 and stored as 4.
        touch("ratingBar", 0.7f);
        assertEquals("4分", text("text2"));
        app.type("tv_editor", "护工耐心细致");
        pickPhoto();
        app.tap("立即评价");
        assertEquals("评价成功", app.toast());
        assertEquals(ServicesOrderActivity.class, app.current().getClass());
        // Submitting moves the order to 15 and returns to the order list, where it shows as 已完成.
        assertEquals("15", status(o));
        JsonObject review = server.store().table("evaluate").get(0);
        assertEquals("4", review.get("score").getAsString());
        assertEquals("护工耐心细致", review.get("content").getAsString());
        assertEquals(1, review.get("imgs").getAsJsonArray().size());
        assertTrue(app.screen().contains(state("已完成")));
    }

    @Test
    public void applyForAfterSalesWithReasonAndPhoto() throws Exception {
        loggedIn();
        JsonObject o = order("15");
        Gallery.photo();
        openOrders();
        app.tap("申请售后");
        // Missing fields are refused in turn: first the reason, later the picture.
        app.tap("btnSubmit");
        assertEquals("请选择原因", app.toast());
        app.tap("to_reason");
        // The reason is chosen in a picker whose own btnSubmit confirms it, before the form's
        // btnSubmit is used again.
        app.tap("护工未按时到达");
        app.tap("btnSubmit");
        app.type("tv_editor", "迟到两小时");
        app.tap("btnSubmit");
        assertEquals("请上传图片", app.toast());
        pickPhoto();
        app.tap("btnSubmit");
        assertEquals(TuiProgressActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("平台审核中"));
        JsonObject row = server.store().find("serverOrder", o.get("id").getAsString());
        // The application sets status 17 and stores the reason and the uploaded picture's server
        // path.
        assertEquals("17", row.get("status").getAsString());
        assertEquals("护工未按时到达", row.get("tuiInfo").getAsString());
        assertTrue(row.get("tuiImg").getAsJsonArray().get(0).getAsString().contains("/upload/"));
    }

    @Test
    public void trackAServiceRefund() throws Exception {
        loggedIn();
        JsonObject o = order("15");
        // Files the refund directly through the API, with a picture URL under the stub server's
        // root, so the test starts at the progress screen.
        api("applyServerOrderRefund", "orderId", o.get("id").getAsString(), "tuiInfo", "护工未按时到达", "content", "迟到两小时",
                "tuiImg", server.store().root + "img/proof.png");
        openOrders();
        app.tap("售后详情");
        assertEquals(TuiProgressActivity.class, app.current().getClass());
        String shown = app.screen();
        assertTrue(shown, shown.contains("平台审核中") && shown.contains("护工未按时到达") && shown.contains("迟到两小时") && shown.contains("￥120.00"));
        app.back();
        JsonObject row = server.store().find("serverOrder", o.get("id").getAsString());
        // Edits the stored row in place to a refusal (19) with a date and a reason; reopening 售后详情
        // shows the new state.
        row.addProperty("status", "19");
        row.addProperty("tuiCdate", "2030-01-03 09:00:00");
        row.addProperty("tuiJuInfo", "服务已按约完成");
        app.tap("售后详情");
        shown = app.screen();
        assertTrue(shown, shown.contains("平台审核拒绝") && shown.contains("服务已按约完成") && shown.contains("2030-01-03 09:00:00"));
        app.tap("联系客服");
        // Customer service also goes through WeChat, so the same not-installed toast appears.
        assertEquals("请先安装微信", app.toast());
    }

    @Test
    public void closeACancelledOrder() throws Exception {
        loggedIn();
        JsonObject o = order("10");
        // Cancels the unpaid order through the API so that its detail opens in the cancelled
        // state.
        api("cancelServerOrderById", "orderId", o.get("id").getAsString(), "info", "时间安排有变");
        openDetail(o);
        assertTrue(app.screen().contains("订单已取消"));
        app.tap("关闭订单");
        app.tap("确定");
        // Closing deletes the row, so status returns null and the now-empty list shows 暂无数据.
        assertNull(status(o));
        assertEquals(ServicesOrderActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("暂无数据"));
    }

    @Test
    public void extraItemsDialogOpensTheChosenService() throws Exception {
        loggedIn();
        openDetail(order("13"));
        app.tap("追加项目");
        // The extra-items dialog lists 中医推拿理疗 but not 陪诊就医.
        assertTrue(app.find("中医推拿理疗") != null && app.find("陪诊就医") == null);
        app.tap("住院陪护");
        assertEquals(MyServicesDetailActivity.class, app.current().getClass());
        // Picking 住院陪护 opens its detail at 200.00. After going back only one window is left, so
        // the dialog is no longer showing.
        assertEquals("200.00", text("tv_price"));
        app.back();
        assertEquals(1, app.windows().size());
    }

    @Test
    public void caregiverInfoDetailAndCertificates() throws Exception {
        loggedIn();
        order("12");
        openOrders();
        // The status-12 order carries caregiver 1 (huId set by order()), whose card shows 刘桂英 with
        // rating, review count and station.
        app.tap("查看护工");
        String shown = app.screen();
        assertTrue(shown, shown.contains("刘桂英") && shown.contains("298次 五星好评") && shown.contains("4.9分") && shown.contains("颐康护理站"));
        app.tap("护工详情");
        assertEquals(ServicesManDetailActivity.class, app.current().getClass());
        shown = app.screen();
        assertTrue(shown, shown.contains("年龄:46") && shown.contains("身高:160cm") && shown.contains("工龄:10年"));
        // Tapping the caregiver's image opens the certificates page.
        app.tap("image");
        assertEquals(ServicesZiZhiActivity.class, app.current().getClass());
        shown = app.screen();
        assertTrue(shown, shown.contains("养老护理员职业资格证") && shown.contains("健康证"));
    }
}
