/*
 * Checks the home tab after login: the location question, banner, notice marquee, recommended
 * services and doctors, the shortcut grid, news, and seminars. Most tests dismiss the location
 * question with 取消 before touching the page. The helpers read a TextView's text, the current
 * activity class, and the WebView content. web() prefers HTML loaded with a base URL and otherwise
 * falls back to the last loaded URL, so it serves both news bodies and link pages.
 */
package com.dorrivik.elderlyhealthservices.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.ui.main.DoctorDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.DoctorZixunActivity;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyZixunActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyZixunDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.ShopMallActivity;
import com.dorrivik.elderlyhealthservices.ui.main.YiyuanActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MemberCenterActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyHuoDongActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyHuoDongDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyJuanActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.dorrivik.elderlyhealthservices.view.MyWebView;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

public class HomeTest extends AppTest {
    /**
     * This question is shown on the main screen after login until location is granted or denied.
     */
    private static final String ASK = "根据您的位置信息为您推荐周边的生活服务？";

    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    private Class<?> shown() {
        return app.current().getClass();
    }

    private String web() {
        ShadowWebView w = shadowOf(((MyWebView) app.find("web_fra")).getWebView());
        // News detail loads HTML data, while notice pages load a URL, so the method checks the
        // data load first.
        return w.getLastLoadDataWithBaseURL() != null ? w.getLastLoadDataWithBaseURL().data : w.getLastLoadedUrl();
    }

    @Test
    public void locationAllowedAtFirstStartWithDefaultCity() throws Exception {
        loggedIn();
        assertNotNull(app.find(ASK));
        app.tap("去申请");
        app.allow();
        assertEquals(MainAcivity.class, shown());
        assertNull(app.find(ASK));
        assertEquals(PackageManager.PERMISSION_GRANTED, app.current().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        // Once the permission is granted the main activity has a non-null geocoderSearch field,
        // read here by reflection.
        assertNotNull(ReflectionHelpers.getField(app.current(), "geocoderSearch"));
        app.tap("直通大医院");
        assertEquals("郑州市", text("tv_city"));
        // After a grant the question is not asked again on restart.
        app.restart();
        assertEquals(MainAcivity.class, shown());
        assertNull(app.find(ASK));
    }

    @Test
    public void locationQuestionComesBackAfterCancelButNotAfterDenial() throws Exception {
        loggedIn();
        app.tap("取消");
        // Cancelling only dismisses the question for now, so it comes back after restart. Denying
        // stops it from returning.
        app.restart();
        app.tap("去申请");
        app.deny();
        assertNull(app.find(ASK));
        app.restart();
        assertEquals(MainAcivity.class, shown());
        assertNull(app.find(ASK));
    }

    @Test
    public void bannerAndNoticeOpenTheirPages() throws Exception {
        loggedIn();
        app.tap("取消");
        Banner banner = (Banner) app.find("banner");
        // Every row in the banners table becomes one banner page.
        assertEquals(server.store().table("banners").size(), banner.getRealCount());
        int page = banner.getCurrentItem();
        ListBean item = (ListBean) banner.getAdapter().getRealData(page);
        app.tap("banner");
        // The banner item's itype chooses the target screen: "2" opens WebActivity, "3" opens
        // GoodsDetailActivity and "4" opens MyServicesDetailActivity. Any other itype maps to null
        // and fails.
        assertEquals(Map.of("2", WebActivity.class, "3", GoodsDetailActivity.class, "4", MyServicesDetailActivity.class).get(item.itype), shown());
        app.back();

        String notice = ((TextView) ((ViewFlipper) app.find("marqueeView")).getCurrentView()).getText().toString();
        // The visible notice is matched to its row by title, and findFirst().get() throws if no
        // row has that title.
        JsonObject row = server.store().table("notices").stream().filter(n -> n.get("title").getAsString().equals(notice)).findFirst().get();
        app.tap(notice);
        assertEquals(WebActivity.class, shown());
        assertEquals(row.get("linkUrl").getAsString(), web());
    }

    @Test
    public void recommendedServicesFollowThePickedCity() throws Exception {
        // Moving service 6 to 北京市 hides it under the default 郑州市 and makes it appear once 北京市 is
        // picked.
        server.store().find("servers", "6").addProperty("scity", "北京市");
        loggedIn();
        app.tap("取消");
        assertNotNull(app.find("居家生活照护"));
        assertNull(app.find("中医推拿理疗"));
        app.tap("tv_address");
        app.tap("确定");
        assertEquals("北京市", text("tv_address"));
        app.tap("中医推拿理疗");
        assertEquals(MyServicesDetailActivity.class, shown());
        app.back();
        app.tap("tv_more");
        assertEquals(MyServicesActivity.class, shown());
    }

    @Test
    public void recommendedDoctorsOpenTheirDetail() throws Exception {
        loggedIn();
        app.tap("取消");
        assertNotNull(app.find("王建国"));
        assertNotNull(app.find("陈芳"));
        assertNull(app.find("张伟"));
        app.tap("李秀兰");
        assertEquals(DoctorDetailActivity.class, shown());
        assertEquals("李秀兰", text("name"));
        assertEquals("上海瑞金医院、内分泌科", text("text2"));
    }

    @Test
    public void shortcutGridOpensEachScreen() throws Exception {
        loggedIn();
        app.tap("取消");
        // Map.of iteration order is unspecified. Each pass returns to the main screen, so the
        // order of taps does not matter.
        Map<String, Class<?>> cells = Map.of("护工服务", MyServicesActivity.class, "健康资讯", MyZixunActivity.class,
                "座谈活动", MyHuoDongActivity.class, "商城", ShopMallActivity.class, "医生咨询", DoctorZixunActivity.class,
                "直通大医院", YiyuanActivity.class, "会员中心", MemberCenterActivity.class, "领券中心", MyJuanActivity.class);
        for (Map.Entry<String, Class<?>> cell : cells.entrySet()) {
            app.tap(cell.getKey());
            // The cell name is the assertion message, so a failure names the shortcut that opened
            // the wrong screen.
            assertEquals(cell.getKey(), cell.getValue(), shown());
            app.back();
            assertEquals(MainAcivity.class, shown());
        }
    }

    @Test
    public void newsByCategory() throws Exception {
        loggedIn();
        app.tap("取消");
        app.tap("健康资讯");
        assertEquals("健康资讯", text("title"));
        assertNotNull(app.find("老年人冬季保暖的五个要点"));
        app.tap("慢病管理");
        assertNull(app.find("老年人冬季保暖的五个要点"));
        assertNotNull(app.find("糖尿病患者的日常血糖监测"));
        app.tap("高血压患者如何正确测量血压");
        assertEquals(MyZixunDetailActivity.class, shown());
        assertEquals("资讯详情", text("title"));
        assertEquals("发布时间：2024-01-12 10:00:00", text("tv_time"));
        assertTrue(web().contains("测量前静坐五分钟"));
        app.back();
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }

    @Test
    public void newsFavouriteToggleAndShare() throws Exception {
        loggedIn();
        app.tap("取消");
        app.tap("健康资讯");
        app.tap("高血压患者如何正确测量血压");
        String uid = server.store().userByPhone(PHONE).get("id").getAsString();
        app.tap("image2");
        assertTrue(app.find("image2").isSelected());
        // The favourite is saved in cang with type "3" and linkId "2", and exactly one such row
        // exists for this user.
        assertEquals(1, server.store().table("cang").stream().filter(c -> uid.equals(c.get("uid").getAsString())
                && "3".equals(c.get("type").getAsString()) && "2".equals(c.get("linkId").getAsString())).count());
        app.back();
        app.tap("高血压患者如何正确测量血压");
        assertTrue(app.find("image2").isSelected());
        app.tap("image2");
        assertTrue(!app.find("image2").isSelected());
        assertTrue(server.store().table("cang").isEmpty());

        app.tap("image1");
        app.tap("站内好友");
        assertEquals(GroupCreateActivity.class, shown());
        assertEquals("选择联系人", text("title"));
    }

    @Test
    public void seminarsByStatusAndSearch() throws Exception {
        loggedIn();
        app.tap("取消");
        app.tap("座谈活动");
        assertEquals("座谈活动", text("title"));
        assertNotNull(app.find("社区健康讲座：慢病管理"));
        assertNull(app.find("老年人防诈骗座谈会"));
        app.type("searchEdit", "防诈骗");
        app.tap("search_btn");
        assertNull(app.find("社区健康讲座：慢病管理"));
        assertNotNull(app.find("暂无数据"));
        // An empty search restores the full list before the status tab is changed.
        app.type("searchEdit", "");
        app.tap("search_btn");
        app.tap("报名暂停");
        app.tap("太极拳晨练交流");
        assertEquals("报名暂停", text("tv_tag"));
        // An activity under 报名暂停 has no sign-up button on its detail page.
        assertNull(app.find("立即报名"));
        app.back();
        app.tap("已结束");
        assertNotNull(app.find("中医养生义诊"));
        assertNull(app.find("老年人防诈骗座谈会"));
    }

    @Test
    public void seminarDetailSignUpOnceAndMap() throws Exception {
        loggedIn();
        app.tap("取消");
        app.tap("座谈活动");
        app.tap("社区健康讲座：慢病管理");
        assertEquals(MyHuoDongDetailActivity.class, shown());
        assertEquals("报名中", text("tv_tag"));
        assertEquals("0", text("text4"));
        app.tap("tvAddress");
        assertTrue(app.outside().get(app.outside().size() - 1).startsWith("android.intent.action.VIEW baidumap://map/marker?location=34.7725,113.6869"));
        app.tap("立即报名");
        assertEquals(MyHuoDongActivity.class, shown());
        assertEquals("1", text("text4"));
        assertEquals(1, server.store().table("activityBao").size());

        app.tap("社区健康讲座：慢病管理");
        assertEquals("已报名", text("btnSubmit"));
        app.tap("btnSubmit");
        assertEquals("已报名", app.toast());
        // Tapping 已报名 again only shows a toast, so activityBao still holds one row.
        assertEquals(1, server.store().table("activityBao").size());
        app.tap("right_icon");
        assertNotNull(app.find("站内好友"));
        app.back();
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }
}
