/*
 * Covers browsing services, the service detail page and placing service orders through the app,
 * checking totals on screen and the rows the stub server stores. Setup such as claimed coupons,
 * reviews and earlier orders comes from ServicesAppTest's API helpers. openService walks from the
 * home tab's 护工服务 entry to one service inside a category tag. The traced totals follow the seed
 * prices the assertions imply: 120.00 per unit of 居家生活照护 and 150.00 per unit of 陪诊就医.
 */
package com.dorrivik.elderlyhealthservices.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyJuanCenterActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesEvaluateActivity;
import com.dorrivik.elderlyhealthservices.ui.main.PaySuccessActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesOrderActivity;
import com.dorrivik.elderlyhealthservices.view.MyWebView;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

public class ServicesTest extends ServicesAppTest {
    /**
     * PHONE's user id, compared with the owner recorded on a favourite row.
     */
    private String uid() {
        return server.store().userByPhone(PHONE).get("id").getAsString();
    }

    /**
     * Goes from the home tab to 护工服务, then opens the category tag, then the service by its name.
     */
    private void openService(String tag, String name) {
        app.tap("护工服务");
        app.tap(tag);
        app.tap(name);
    }

    @Test
    public void browseServicesByCategoryTagAndSearch() throws Exception {
        loggedIn();
        app.tap("更多");
        // 更多 opens the service list, and choosing the 医院陪护 tag drops 居家生活照护 from it.
        assertNotNull(app.find("居家生活照护"));
        app.tap("医院陪护");
        assertNotNull(app.find("住院陪护"));
        assertNull(app.find("居家生活照护"));
        // Searching 陪诊 narrows the list to 陪诊就医; the later 推拿 search shows the empty placeholder.
        app.type("searchEdit", "陪诊");
        app.tap("search_btn");
        assertNotNull(app.find("陪诊就医"));
        assertNull(app.find("住院陪护"));
        app.type("searchEdit", "推拿");
        app.tap("search_btn");
        assertNotNull(app.find("暂无数据"));
        app.tap("消费券");
        assertEquals(MyJuanCenterActivity.class, app.current().getClass());
    }

    @Test
    public void serviceDetailShowsReviewsRelatedAndTogglesFavourite() throws Exception {
        loggedIn();
        // A review saved on a status-14 order is the one the detail page counts as 用户评价（1）.
        api("saveServerEvalInfo", "orderId", order("14").get("id").getAsString(), "score", "5", "content", "护工很专业");
        openService("居家护理", "居家生活照护");
        String shown = app.screen();
        assertTrue(shown, shown.contains("已服务：127单") && shown.contains("用户评价（1）") && shown.contains("护工很专业"));
        assertNotNull(app.find("失能老人专业护理"));
        // The description is loaded as an HTML string and read back through Robolectric's shadow
        // of the inner WebView.
        String html = shadowOf(((MyWebView) app.find("web_fra")).getWebView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>护工上门提供助餐、助浴、助洁等生活照护服务。</p>"));
        // 收藏 toggles: the first tap selects btn2 and stores one favourite row owned by PHONE, and
        // the second tap clears both.
        app.tap("收藏");
        assertTrue(app.find("btn2").isSelected());
        assertEquals(1, server.store().table("cang").size());
        assertEquals(uid(), server.store().table("cang").get(0).get("uid").getAsString());
        app.tap("收藏");
        assertFalse(app.find("btn2").isSelected());
        assertTrue(server.store().table("cang").isEmpty());
        app.tap("分享");
        app.tap("站内好友");
        // Sharing to in-app friends opens GroupCreateActivity, compared here by its simple class
        // name.
        assertEquals("GroupCreateActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void allReviewsOfAService() throws Exception {
        loggedIn();
        api("saveServerEvalInfo", "orderId", order("14").get("id").getAsString(), "score", "4", "content", "准时上门");
        api("saveServerEvalInfo", "orderId", order("14").get("id").getAsString(), "score", "5", "content", "非常满意");
        openService("居家护理", "居家生活照护");
        app.tap("查看全部");
        assertEquals(MyServicesEvaluateActivity.class, app.current().getClass());
        String shown = app.screen();
        // 非常满意, saved second, is listed above 准时上门, and reviewers appear as 用户0001.
        assertTrue(shown, shown.indexOf("非常满意") < shown.indexOf("准时上门") && shown.contains("4分") && shown.contains("用户0001"));
    }

    @Test
    public void orderAServiceWithNewAddressPatientTimeSlotAndCoupon() throws Exception {
        loggedIn();
        api("lingCouponById", "couponId", "1");
        openService("居家护理", "居家生活照护");
        // The two btnSubmit taps lead from the detail page to the order form; btn_jia between them
        // adds one unit, giving num 2.
        app.tap("btnSubmit");
        app.tap("btn_jia");
        app.tap("btnSubmit");
        app.tap("提交订单");
        // Without an address and a patient, the form refuses the order with 请选择陪护人.
        assertEquals("请选择陪护人", app.toast());
        app.tap("btn1");
        app.tap("添加地址");
        // text4 asks for the location permission, which app.allow() grants, before 确定 accepts the
        // place.
        app.tap("text4");
        app.allow();
        app.tap("确定");
        app.type("text1", "王芳");
        app.type("text2", "13900000002");
        app.tap("保存");
        app.tap("王芳  13900000002");
        app.tap("btn2");
        app.tap("添加就诊人");
        app.type("tv_editor1", "李秀兰");
        app.tap("tv_nv");
        app.tap("birthDay");
        app.tap("确定");
        app.type("tv_editor2", "13900000003");
        app.type("idNum", "410105194501010022");
        app.tap("保存");
        app.tap("李秀兰");
        app.tap("text4");
        // The time picker takes tomorrow at 10:00, and the stored serverTime is checked against
        // LocalDate.now().plusDays(1).
        app.tap("明天");
        app.tap("10:00");
        app.tap("closeImg");
        app.tap("rb2");
        app.tap("rbPay1");
        // The total is two units at 120.00 less the claimed 10.00 coupon, which is applied without
        // being picked: 240.00 − 10.00 = 230.00.
        assertEquals("实付：230.00", text("price"));
        app.tap("提交订单");
        assertEquals("余额不足", app.toast());
        // Paying with WeChat reaches the success page, yet the stored order is still 10 because no
        // provider notice has marked it paid.
        app.tap("rbWechat");
        app.tap("提交订单");
        assertEquals(PaySuccessActivity.class, app.current().getClass());
        JsonObject o = server.store().table("serverOrder").get(0);
        assertEquals("230.00", o.get("dactMoney").getAsString());
        assertEquals("10.00", o.get("couponMoney").getAsString());
        assertEquals("2", o.get("num").getAsString());
        assertEquals("1", o.get("sex").getAsString());
        assertEquals("10", o.get("status").getAsString());
        assertEquals("李秀兰", o.get("jiuName").getAsString());
        assertEquals(LocalDate.now().plusDays(1) + " 10:00", o.get("serverTime").getAsString());
        assertEquals("230.00", text("text"));
    }

    @Test
    public void couponAtItsThresholdAndPointsLowerTheAmount() throws Exception {
        loggedIn();
        order("11");
        api("lingCouponById", "couponId", "1");
        api("lingCouponById", "couponId", "2");
        openService("医院陪护", "陪诊就医");
        app.tap("btnSubmit");
        app.tap("btn_jia");
        app.tap("btnSubmit");
        // Two 陪诊就医 units total 300.00, and the 10.00 coupon applied by default brings the amount
        // to 290.00.
        assertEquals("实付：290.00", text("price"));
        app.tap("text1");
        // At exactly 300.00 the 满300减40 coupon qualifies, so 300.00 − 40.00 = 260.00.
        app.tap("满300减40元消费券");
        app.tap("确定");
        assertEquals("实付：260.00", text("price"));
        assertEquals("积分抵扣（余额：120）", text("checkbox"));
        // Using points spends 100 of the 120 points and takes 1.00 off, leaving 259.00 to pay and
        // 20 points.
        app.tap("checkbox");
        assertEquals("实付：259.00", text("price"));
        app.tap("提交订单");
        // The order("11") row is the first serverOrder row, so the new order is read from index 1.
        JsonObject o = server.store().table("serverOrder").get(1);
        assertEquals("259.00", o.get("dactMoney").getAsString());
        assertEquals("40.00", o.get("couponMoney").getAsString());
        assertEquals("100", o.get("integral").getAsString());
        assertEquals("20", server.store().userByPhone(PHONE).get("integral").getAsString());
    }

    @Test
    public void successPageLeadsHomeOrToTheOrders() throws Exception {
        loggedIn();
        // A saved default address and patient prefill the form, so two btnSubmit taps and 提交订单
        // reach the success page.
        addressAndPatient();
        openService("医院陪护", "住院陪护");
        app.tap("btnSubmit");
        app.tap("btnSubmit");
        app.tap("提交订单");
        assertEquals(PaySuccessActivity.class, app.current().getClass());
        assertEquals("200.00", text("text"));
        app.tap("返回首页");
        assertEquals(MainAcivity.class, app.current().getClass());
        openService("医院陪护", "住院陪护");
        app.tap("btnSubmit");
        app.tap("btnSubmit");
        app.tap("提交订单");
        app.tap("查看订单");
        assertEquals(ServicesOrderActivity.class, app.current().getClass());
        // Counts the occurrences of 住院陪护 on the list, expecting one for each of the two orders
        // placed.
        assertEquals(2, app.screen().split("住院陪护").length - 1);
    }
}
