/*
 * Tests of coupons on the Mine tab: claiming them from the coupon centre, listing owned coupons by
 * state, and choosing one at shop checkout. Two further tests cover points history and the spend
 * reward. Most tests seed the server store through coupon() or add() and then read the screen.
 * Claimed coupons are checked by their index in the "coupon" table, so the order of the claims
 * matters.
 */
package com.dorrivik.elderlyhealthservices.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dorrivik.elderlyhealthservices.ui.main.MyServicesActivity;
import com.dorrivik.elderlyhealthservices.ui.main.ShopMallActivity;
import com.dorrivik.elderlyhealthservices.ui.main.SubmitOrderShopActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyJuanSelectActivity;

import org.junit.Test;

import java.time.LocalDate;

public class CouponTest extends MineTest {
    /**
     * Seeds one coupon for the user. The id is "c" plus the threshold, so coupons in one test need
     * distinct thresholds. LocalDate.toString writes endDate as yyyy-MM-dd.
     */
    private void coupon(String type, String man, String money, String status, LocalDate end) {
        add("coupon", "id", "c" + man, "type", type, "manMoney", man, "money", money, "status", status, "endDate", end.toString());
    }

    @Test
    public void claimCouponsInCentre() throws Exception {
        mine();
        app.tap("领券中心");
        assertNotNull(app.find("满500减60元消费券"));
        // The first claim stores a coupon worth "5". Tapping the button again, now labelled 已领取,
        // only shows a toast, and the table keeps one row.
        app.tap("领取");
        assertEquals("5", server.store().table("coupon").get(0).get("money").getAsString());
        app.tap("已领取");
        assertEquals("已领取过该优惠券", app.toast());
        assertEquals(1, server.store().table("coupon").size());
        // Claiming on the service-coupon tab opens MyServicesActivity and stores type "1".
        app.tap("服务消费券");
        app.tap("领取");
        assertEquals(MyServicesActivity.class, app.current().getClass());
        assertEquals("1", server.store().table("coupon").get(1).get("type").getAsString());
        // Two backs return to the main screen. The shop's coupon entry then adds a third row,
        // worth "60".
        app.back();
        app.back();
        app.tap("首页");
        app.tap("商城");
        app.tap("消费券");
        app.tap("领取");
        assertEquals("60", server.store().table("coupon").get(2).get("money").getAsString());
    }

    @Test
    public void myCouponsByStateAndUse() throws Exception {
        mine();
        // The seeded coupons are: status 1 with a future end date, status 2, and status 1 already
        // past its end date. Each appears on its own tab: 待使用, 已使用 and 已过期. The third shows as
        // expired despite status 1, so expiry follows endDate.
        coupon("2", "50", "5", "1", LocalDate.now().plusDays(30));
        coupon("1", "100", "10", "2", LocalDate.now().plusDays(30));
        coupon("1", "300", "40", "1", LocalDate.now().minusDays(1));
        app.tap("我的消费券");
        assertNotNull(app.find("满50减5元消费券"));
        app.tap("已使用");
        assertNotNull(app.find("满100减10元消费券"));
        app.tap("已过期");
        assertNotNull(app.find("满300减40元消费券"));
        assertNotNull(app.find("已过期"));
        app.tap("待使用");
        app.tap("立即使用");
        assertEquals(ShopMallActivity.class, app.current().getClass());
    }

    @Test
    public void pickCouponAtCheckout() throws Exception {
        mine();
        // Two usable coupons: 5 off 50 and 60 off 500. Checkout auto-applies the 5 one.
        coupon("2", "50", "5", "1", LocalDate.now().plusDays(30));
        coupon("2", "500", "60", "1", LocalDate.now().plusDays(30));
        app.tap("首页");
        app.tap("商城");
        app.tap("乳清蛋白粉");
        app.tap("立即购买");
        app.tap("立即购买");
        assertEquals(SubmitOrderShopActivity.class, app.current().getClass());
        assertEquals("-￥5", text("text1"));
        app.tap("text1");
        assertEquals(MyJuanSelectActivity.class, app.current().getClass());
        // The 500 threshold is above this order's total, so its row is dimmed to 0.5 alpha while
        // the 50 row stays fully opaque.
        assertEquals(0.5f, row("满500减60元消费券").getAlpha(), 0);
        assertEquals(1f, row("满50减5元消费券").getAlpha(), 0);
        // Confirming the dimmed coupon leaves no discount, so the total stays at 198.00.
        // Reselecting the 50 coupon gives 198 − 5 = 193.00.
        app.tap("满500减60元消费券");
        app.tap("确定");
        assertEquals("", text("text1"));
        assertEquals("合计：198.00", text("price"));
        app.tap("text1");
        app.tap("满50减5元消费券");
        app.tap("确定");
        assertEquals("-￥5", text("text1"));
        assertEquals("合计：193.00", text("price"));
    }

    @Test
    public void pointsHistory() throws Exception {
        mine();
        // Sets the balance directly on the user row. Log rows with sz "1" show a plus sign and
        // those with sz "2" a minus sign.
        me.addProperty("integral", "98");
        add("integralLog", "integral", "198", "sz", "1", "content", "消费获得积分", "date", "2024-05-01 10:00:00");
        add("integralLog", "integral", "100", "sz", "2", "content", "订单积分抵扣", "date", "2024-05-02 10:00:00");
        app.tap("我的积分");
        assertEquals("98", text("text"));
        // row() climbs to the list item, so tv_price is read from the same row as the log text.
        assertEquals("+198", ((android.widget.TextView) row("消费获得积分").findViewById(com.dorrivik.elderlyhealthservices.R.id.tv_price)).getText().toString());
        assertEquals("-100", ((android.widget.TextView) row("订单积分抵扣").findViewById(com.dorrivik.elderlyhealthservices.R.id.tv_price)).getText().toString());
    }

    @Test
    public void claimConsumptionReward() throws Exception {
        mine();
        // allMoney 150.00 meets the 100 threshold named in the reward log. One claim sets integral
        // to "50", and a second claim is refused with a toast.
        me.addProperty("allMoney", "150.00");
        app.tap("消费奖励");
        assertEquals("￥150.00", text("tv_price"));
        app.tap("立即领取");
        assertNotNull(app.find("已领取"));
        assertEquals("50", me.get("integral").getAsString());
        app.tap("立即领取");
        assertEquals("消费金额未达到领取条件", app.toast());
        app.back();
        app.tap("我的积分");
        assertEquals("50", text("text"));
        assertNotNull(app.find("消费满100奖励"));
    }
}
