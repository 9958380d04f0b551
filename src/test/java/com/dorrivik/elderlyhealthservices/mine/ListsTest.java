/*
 * Tests of list screens under Mine: favourites split by kind, the user's own reviews, activity
 * check-in with a verification code, and important dates. Each test either seeds the server store
 * through add() or creates data by walking the app, then checks the list and the matching store
 * rows.
 */
package com.dorrivik.elderlyhealthservices.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.mine.SignOneActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.SignSuccessActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.SignTwoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ListsTest extends MineTest {
    @Test
    public void favouritesByKind() throws Exception {
        mine();
        app.tap("首页");
        app.tap("居家生活照护");
        // The item favourited from the service detail page appears under the default tab, while
        // the 资讯收藏 tab stays empty.
        app.tap("收藏");
        app.back();
        app.tap("我的");
        app.tap("我的收藏");
        assertNotNull(app.find("助餐、助浴、助洁，专业护工上门"));
        app.tap("资讯收藏");
        assertNotNull(app.find("暂无数据"));
        // After rotation the top activity is MainAcivity.
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }

    @Test
    public void reviewsViewAndDelete() throws Exception {
        mine();
        // add() writes only string values, so the empty imgs array is attached separately.
        add("evaluate", "id", "e1", "orderNo", "S20240501001", "title", "居家生活照护", "content", "护工很细心")
                .add("imgs", new JsonArray());
        app.tap("我的评价");
        assertNotNull(app.find("订单号：S20240501001"));
        assertNotNull(app.find("评价内容：护工很细心"));
        // Deleting removes the review from both the list and the "evaluate" table.
        app.tap("iv_delete");
        app.tap("确定");
        assertNull(app.find("评价内容：护工很细心"));
        assertEquals(0, server.store().table("evaluate").size());
    }

    @Test
    public void checkInToJoinedActivity() throws Exception {
        mine();
        // Seeds a sign-up with status "1" and a four-digit code.
        JsonObject signUp = add("activityBao", "id", "b1", "activityId", "1", "heCode", "0427", "status", "1");
        app.tap("活动签到");
        assertNotNull(app.find("社区健康讲座：慢病管理"));
        app.tap("核销码");
        // The code dialog spreads the digits over four views; joined in order, they must equal the
        // seeded heCode.
        assertEquals("0427", text("tv_code1") + text("tv_code2") + text("tv_code3") + text("tv_code4"));
        app.tap("确定");
        // Check-in asks for a permission first. It then goes SignOne, SignTwo, success, which
        // changes the sign-up status from "1" to "2" and moves the activity to the 已签到 tab.
        app.tap("去签到");
        app.allow();
        assertEquals(SignOneActivity.class, app.current().getClass());
        assertEquals("", text("text"));
        app.tap("ll");
        assertEquals(SignTwoActivity.class, app.current().getClass());
        app.tap("btnSubmit");
        assertEquals(SignSuccessActivity.class, app.current().getClass());
        assertEquals("活动名称：社区健康讲座：慢病管理", text("text2"));
        assertEquals("2", signUp.get("status").getAsString());
        app.tap("btnSubmit");
        assertEquals(MainAcivity.class, app.current().getClass());
        app.tap("我的");
        app.tap("活动签到");
        app.tap("已签到");
        assertNotNull(app.find("社区健康讲座：慢病管理"));
    }

    @Test
    public void importantMomentsAddAndDelete() throws Exception {
        mine();
        app.tap("重要时刻");
        app.tap("添加");
        // Validation runs in this order: name first, then date.
        app.tap("保存");
        assertEquals("请输入重要时刻的名称", app.toast());
        app.type("tv_editor1", "老伴生日");
        app.tap("保存");
        assertEquals("请选日期", app.toast());
        app.tap("tv_editor2");
        // Confirming the picker without changes picks today, which is shown and stored as MM-dd.
        app.tap("确定");
        String day = new SimpleDateFormat("MM-dd").format(new Date());
        assertEquals(day, text("tv_editor2"));
        app.tap("保存");
        assertNotNull(app.find("老伴生日"));
        assertNotNull(app.find(day));
        assertEquals(day, server.store().table("zhongy").get(0).get("date").getAsString());
        // Deletion has no confirm step: one tap clears both the list and the "zhongy" table.
        app.tap("删除");
        assertNull(app.find("老伴生日"));
        assertEquals(0, server.store().table("zhongy").size());
    }
}
