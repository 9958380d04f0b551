/*
 * Drives the app's shop screens end to end and checks three things after each step: the visible
 * screen text, the current activity, and the rows in the tables of server.store(). Each test first
 * calls shop() and then taps widgets by their text or id. Some tests first put data into the
 * backend through api() or order(), so that carts, orders or reviews exist before the screens
 * load. Checking both sides means a screen that stops calling the backend fails here, not only a
 * screen that renders wrongly.
 */
package com.dorrivik.elderlyhealthservices.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsActivity;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsTypeActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyJuanCenterActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesEvaluateActivity;
import com.dorrivik.elderlyhealthservices.ui.main.ShopCartActivity;
import com.dorrivik.elderlyhealthservices.ui.main.SubmitOrderShopActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class ShopTest extends ShopAppTest {
    @Test
    public void shopHomeShowsBannersCategoriesAndRecommendedGoods() throws Exception {
        shop();
        String s = app.screen();
        assertTrue(s, s.contains("营养保健") && s.contains("康复器械") && s.contains("全部分类"));
        assertTrue(s, s.contains("乳清蛋白粉") && s.contains("原价¥268.00") && s.contains("320人已购买"));
        // The home list is limited, so this good must not appear among the recommended goods even
        // though its category 护理垫 exists.
        assertFalse(s, s.contains("成人护理垫"));
        // getRealCount counts only the banner entries themselves, so exactly two entries must
        // reach the banner.
        assertEquals(2, ((Banner<?, ?>) app.find("banner")).getRealCount());
        app.tap("消费券");
        assertEquals(MyJuanCenterActivity.class, app.current().getClass());
    }

    @Test
    public void twoLevelCategoriesLeadToTheGoodsOfOne() throws Exception {
        shop();
        app.tap("全部分类");
        assertEquals(GoodsTypeActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("蛋白粉") && app.screen().contains("护理垫"));
        app.tap("康复器械");
        String s = app.screen();
        // Picking a first-level category replaces the second-level list, so the 营养保健 subcategory
        // 蛋白粉 has to disappear.
        assertTrue(s, s.contains("轮椅") && s.contains("血压计") && !s.contains("蛋白粉"));
        app.tap("轮椅");
        s = app.screen();
        assertEquals(GoodsActivity.class, app.current().getClass());
        // The goods screen shows the chosen subcategory in quotes as its heading and lists only
        // that subcategory's goods.
        assertTrue(s, s.contains("\"轮椅\"") && s.contains("轻便折叠轮椅") && !s.contains("血压计"));
    }

    @Test
    public void subcategoryTabsShowTheirGoods() throws Exception {
        shop();
        app.tap("营养保健");
        String s = app.screen();
        assertTrue(s, s.contains("蛋白粉") && s.contains("维生素") && s.contains("乳清蛋白粉"));
        app.tap("维生素");
        s = app.screen();
        assertTrue(s, s.contains("中老年复合维生素") && !s.contains("乳清蛋白粉"));
        app.tap("right_icon");
        assertEquals(ShopCartActivity.class, app.current().getClass());
        app.back();
        // After returning from the cart, a configuration change must bring back the main activity
        // rather than reopen another screen.
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }

    @Test
    public void searchKeepsHistoryAndCountsHotWords() throws Exception {
        shop();
        app.tap("search_btn");
        String s = app.screen();
        assertTrue(s, s.contains("血压计") && s.contains("轮椅") && s.contains("乳清蛋白粉"));
        app.type("search_edit", "蛋白");
        app.enter("search_edit");
        s = app.screen();
        assertEquals(GoodsActivity.class, app.current().getClass());
        assertTrue(s, s.contains("乳清蛋白粉") && !s.contains("轻便折叠轮椅"));
        // One search for "蛋白" must leave its hot-word row with num 1.
        assertEquals("1", server.store().table("hotWords").stream().filter(w -> w.get("title").getAsString().equals("蛋白"))
                .findFirst().get().get("num").getAsString());
        app.back();
        app.tap("search_btn");
        assertTrue(app.screen().contains("搜索历史"));
        // Tapping a history entry reruns that search, so the protein powder is listed again.
        app.tap("蛋白");
        assertTrue(app.screen().contains("乳清蛋白粉"));
        app.back();
        app.tap("delete");
        // The delete icon only opens the confirmation; history is gone only after 清空 is tapped.
        app.tap("清空");
        assertFalse(app.screen().contains("搜索历史"));
        // Hot words are still offered after the history is cleared, and tapping one searches for
        // it.
        app.tap("轮椅");
        assertTrue(app.screen().contains("轻便折叠轮椅"));
    }

    @Test
    public void productDetailFavouriteSupportReviewsAndShare() throws Exception {
        shop();
        // Creates an order for product 1, spec 101, quantity 1. Its status is then set to 12
        // directly in the store before the finish and review calls are made on it.
        String id = order("1", "101", 1, true).get("id").getAsString();
        server.store().find("prodOrder", id).addProperty("status", "12");
        api("saveProdOrderwan", Map.of("orderId", id));
        api("saveProdOrderEval", Map.of("orderId", id, "subs", List.of(Map.of("specId", "101", "score", "4", "content", "口感不错", "imgs", ""))));
        app.tap("乳清蛋白粉");
        String s = app.screen();
        // The one ordered unit raises sales from the 320 shown on the home screen to 321.
        assertTrue(s, s.contains("198.00") && s.contains("原价¥268.00") && s.contains("库存：69") && s.contains("销量：321"));
        assertTrue(s, s.contains("用户评价（1）") && s.contains("口感不错"));
        // The first tap adds one row to cang and selects btn3; the second tap removes that row
        // again.
        app.tap("收藏");
        assertTrue(app.find("btn3").isSelected());
        assertEquals(1, server.store().table("cang").size());
        app.tap("收藏");
        assertTrue(server.store().table("cang").isEmpty());
        app.tap("客服");
        // The test device has no WeChat, so customer service only shows this toast.
        assertEquals("请先安装微信", app.toast());
        app.tap("查看全部");
        assertEquals(MyServicesEvaluateActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("口感不错"));
        app.back();
        // On the detail screen right_icon opens sharing, and its in-app friend option leads to
        // group creation.
        app.tap("right_icon");
        app.tap("站内好友");
        assertEquals(GroupCreateActivity.class, app.current().getClass());
    }

    @Test
    public void chosenSpecGoesToTheCartWithinItsStock() throws Exception {
        shop();
        app.tap("轻便折叠轮椅");
        app.tap("选择规格");
        String s = app.screen();
        assertTrue(s, s.contains("颜色") && s.contains("蓝色") && s.contains("尺寸") && s.contains("加宽款"));
        app.tap("加宽款");
        assertTrue(app.screen().contains("库存：5"));
        // The count starts at 1, so four taps reach the stock of 5 and the fifth tap is refused
        // with a toast, leaving "5" shown.
        for (int i = 0; i < 5; i++) app.tap("btn_jia");
        assertEquals("库存不足", app.toast());
        assertTrue(app.screen().contains("\"5\""));
        app.tap("加入购物车");
        s = app.screen();
        assertEquals(ShopCartActivity.class, app.current().getClass());
        // The default colour 黑色 stays chosen next to the tapped 加宽款. The two values are joined by
        // two spaces, and together they resolve to spec 302.
        assertTrue(s, s.contains("轻便折叠轮椅") && s.contains("黑色  加宽款"));
        JsonObject line = server.store().table("cart").get(0);
        assertEquals("302", line.get("specId").getAsString());
        assertEquals("5", line.get("num").getAsString());
    }

    @Test
    public void buyNowOrdersTheChosenSpecAlone() throws Exception {
        shop();
        app.tap("家用上臂式电子血压计");
        app.tap("立即购买");
        app.tap("语音版");
        app.tap("btn_jia");
        app.tap("立即购买");
        String s = app.screen();
        assertEquals(SubmitOrderShopActivity.class, app.current().getClass());
        // Two units of the 语音版 spec at 239.00 give 2 × 239.00 = 478.00.
        assertTrue(s, s.contains("规格：语音版") && s.contains("x2") && s.contains("合计￥478.00") && s.contains("共2件"));
        app.tap("btnSubmit");
        assertEquals("请选择地址", app.toast());
        // Buying now orders the spec directly and never adds a cart row.
        assertTrue(server.store().table("cart").isEmpty());
    }

    @Test
    public void cartChangesQuantitySelectionTotalAndLines() throws Exception {
        shop();
        api("addCartProd", Map.of("prodId", "1", "specId", "101", "num", "1"));
        api("addCartProd", Map.of("prodId", "2", "specId", "201", "num", "2"));
        app.tap("营养保健");
        app.tap("right_icon");
        assertTrue(app.screen().contains("合计：￥0.00"));
        app.tap("ckb");
        // 178.00 is two units at 89.00, so the first checkbox and the first plus button on screen
        // belong to the later-added line (store row 1).
        assertTrue(app.screen().contains("合计：￥178.00"));
        app.tap("btn_jia");
        assertEquals("3", server.store().table("cart").get(1).get("num").getAsString());
        // One more unit gives 3 × 89.00 = 267.00, and the quantity is written to the store at
        // once.
        assertTrue(app.screen().contains("合计：￥267.00"));
        app.tap("全选");
        // Selecting all adds the 198.00 protein line: 267.00 + 198.00 = 465.00.
        assertTrue(app.screen().contains("合计：￥465.00"));
        app.tap("删除");
        // 删除 removes only the lines still selected after 全选 was tapped again. The remaining
        // protein line is therefore unselected, and the total falls to 0.00.
        assertEquals(1, server.store().table("cart").size());
        String s = app.screen();
        assertTrue(s, s.contains("乳清蛋白粉") && !s.contains("中老年复合维生素") && s.contains("合计：￥0.00"));
        app.tap("结算");
        // Checking out with nothing selected is refused with a toast and stays on the cart.
        assertEquals("请选择商品", app.toast());
        app.tap("全选");
        app.tap("结算");
        assertEquals(SubmitOrderShopActivity.class, app.current().getClass());
        assertTrue(app.screen().contains("合计￥198.00"));
    }

    @Test
    public void cartQuantityStaysWithinOneAndTheStock() throws Exception {
        shop();
        // Puts five units of spec 302 in the cart, which is already its full stock of 5.
        api("addCartProd", Map.of("prodId", "3", "specId", "302", "num", "5"));
        app.tap("营养保健");
        app.tap("right_icon");
        app.tap("btn_jia");
        // In the cart, going over stock opens a dialog instead of a toast, and the quantity stays
        // at 5.
        assertTrue(app.screen().contains("库存不足"));
        app.tap("我知道了");
        assertEquals("5", server.store().table("cart").get(0).get("num").getAsString());
        for (int i = 0; i < 4; i++) app.tap("btn_jian");
        assertEquals("1", server.store().table("cart").get(0).get("num").getAsString());
        app.tap("btn_jian");
        // Four taps on minus bring the quantity to 1, and a fifth tap is refused.
        assertEquals("宝贝不能再减少了哦！", app.toast());
    }
}
