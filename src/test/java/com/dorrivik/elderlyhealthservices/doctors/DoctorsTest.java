/*
 * Exercises the doctor consultation, hospital directory and appointment screens by driving the UI
 * and reading back views, intents and server tables. The helpers read a TextView's text, the
 * current activity class, and the chatId extra of a chat screen. home logs in, dismisses the
 * location question and opens one cell of the home grid. Booking tests also compare the screen
 * with the rows that the server store saved.
 */
package com.dorrivik.elderlyhealthservices.doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.chat.MyC2CChatActivity;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.main.DoctorDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.DoctorsActivity;
import com.dorrivik.elderlyhealthservices.ui.main.KeshiActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyYuyueActivity;
import com.dorrivik.elderlyhealthservices.ui.main.YiyuanDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.FAQActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyYuyueRecordActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.dorrivik.elderlyhealthservices.view.MyWebView;
import com.google.gson.JsonObject;

import org.junit.Test;

public class DoctorsTest extends AppTest {
    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    private Class<?> shown() {
        return app.current().getClass();
    }

    /**
     * The class is asserted first, so a wrong screen fails with a clear class mismatch rather than
     * a null extra. The method then returns the intent's chatId, which is the doctor being
     * consulted.
     */
    private String chatPartner() {
        assertEquals(MyC2CChatActivity.class, shown());
        return app.current().getIntent().getStringExtra("chatId");
    }

    /**
     * 取消 has to be tapped before the cell, because the location question covers the grid right
     * after login.
     */
    private void home(String cell) throws Exception {
        loggedIn();
        app.tap("取消");
        app.tap(cell);
    }

    @Test
    public void consultationHubListsDepartmentsQuestionsAndRecommendedDoctors() throws Exception {
        home("医生咨询");
        assertEquals("医生咨询", text("title"));
        for (String dept : new String[] {"心血管内科", "内分泌科", "骨科", "老年医学科"}) assertNotNull(app.find(dept));
        assertNotNull(app.find("如何预约护工服务？"));
        assertNotNull(app.find("王建国"));
        // Only the recommended doctors are listed on the hub, so 张伟 must not appear.
        assertNull(app.find("张伟"));
        app.tap("tv_more2");
        assertEquals(FAQActivity.class, shown());
        assertNotNull(app.find("积分如何使用？"));
    }

    @Test
    public void doctorDetailSharesAndConsults() throws Exception {
        home("医生咨询");
        app.tap("王建国");
        assertEquals(DoctorDetailActivity.class, shown());
        assertEquals("北京协和医院、心血管内科", text("text2"));
        assertEquals("高血压、冠心病", text("tv_desc"));
        assertNotNull(app.find("北京大学医学部"));
        app.tap("right_icon");
        app.tap("站内好友");
        assertEquals(GroupCreateActivity.class, shown());
        app.back();
        app.tap("咨询");
        // 咨询 on 王建国's detail opens a chat whose chatId is "1".
        assertEquals("1", chatPartner());
        assertNotNull(app.find("王建国"));
    }

    @Test
    public void departmentsListTheirDoctorsForConsultation() throws Exception {
        home("医生咨询");
        app.tap("tv_more");
        assertEquals(KeshiActivity.class, shown());
        assertNotNull(app.find("王建国"));
        app.tap("骨科");
        // Picking the 骨科 department replaces the list, so a cardiology doctor disappears.
        assertNull(app.find("王建国"));
        assertEquals("北京积水潭医院、骨科", text("text2"));
        app.tap("to_zixun");
        assertEquals("3", chatPartner());
    }

    @Test
    public void doctorsOfADepartmentBySearch() throws Exception {
        home("医生咨询");
        app.tap("内分泌科");
        assertEquals(DoctorsActivity.class, shown());
        assertEquals("内分泌科", text("title"));
        assertNotNull(app.find("李秀兰"));
        // Searching "王" inside 内分泌科 matches no doctor, so the empty placeholder appears in place
        // of 李秀兰.
        app.type("searchEdit", "王");
        app.tap("search_btn");
        assertNull(app.find("李秀兰"));
        assertNotNull(app.find("暂无数据"));
        app.type("searchEdit", "李");
        app.tap("search_btn");
        app.tap("李秀兰");
        assertEquals(DoctorDetailActivity.class, shown());
        assertEquals("李秀兰", text("name"));
    }

    @Test
    public void hospitalsByCityAndKeyword() throws Exception {
        home("直通大医院");
        assertEquals("郑州市", text("tv_city"));
        assertNotNull(app.find("郑州大学第一附属医院"));
        assertNull(app.find("北京协和医院"));
        app.tap("fl_city");
        // Confirming the picker without choosing anything switches to 北京市, so the picker's default
        // selection is not the current city.
        app.tap("确定");
        assertEquals("北京市", text("tv_city"));
        assertNotNull(app.find("北京协和医院"));
        assertNull(app.find("上海瑞金医院"));
        app.type("searchEdit", "积水潭");
        app.enter("searchEdit");
        assertNull(app.find("北京协和医院"));
        assertNotNull(app.find("北京积水潭医院"));
    }

    @Test
    public void hospitalDetailWithPicturesAndMap() throws Exception {
        home("直通大医院");
        app.tap("fl_city");
        app.tap("确定");
        app.tap("北京协和医院");
        assertEquals(YiyuanDetailActivity.class, shown());
        assertEquals("简介：综合性三级甲等医院。", text("tv_desc"));
        assertEquals("1/2", text("tv_num"));
        // The detail HTML reaches the WebView through loadDataWithBaseURL, so it is read from
        // Robolectric's shadow and not from a URL.
        String content = shadowOf(((MyWebView) app.find("web_fra")).getWebView()).getLastLoadDataWithBaseURL().data;
        assertTrue(content.contains("集医疗、教学、科研于一体"));
        app.tap("tv_address");
        // Each app.outside() entry begins with the intent action followed by its URI. The last
        // entry is the map marker intent, which carries the hospital's coordinates.
        assertTrue(app.outside().get(app.outside().size() - 1).startsWith("android.intent.action.VIEW baidumap://map/marker?location=39.9127,116.4174"));
    }

    @Test
    public void bookHospitalAppointmentWithNewPatient() throws Exception {
        home("直通大医院");
        app.tap("fl_city");
        app.tap("确定");
        app.tap("北京协和医院");
        app.tap("预约挂号");
        assertEquals(MyYuyueActivity.class, shown());
        assertEquals("就诊请携带身份证与医保卡。", text("warn"));
        app.tap("btnSubmit");
        // Submit checks the patient first and the time second, so each missing field gives its own
        // toast in that order.
        assertEquals("请选择就诊人", app.toast());

        app.tap("请选择就诊人");
        app.tap("添加就诊人");
        app.type("tv_editor1", "张三");
        app.tap("birthDay");
        // Confirming the birthday picker keeps its default date, and no other value is entered.
        app.tap("确定");
        app.type("tv_editor2", "13900000002");
        app.type("idNum", "110101195001011234");
        app.tap("保存");
        app.tap("张三");
        assertEquals(MyYuyueActivity.class, shown());
        // The info view joins name, sex and phone with "   I   " and puts the ID number on a
        // second line.
        assertEquals("张三   I   男   I   13900000002\n身份证  110101195001011234", text("info"));
        app.tap("btnSubmit");
        assertEquals("请选择预约时间", app.toast());
        app.tap("tv_time");
        app.tap("确定");
        app.type("remark", "上午就诊");
        app.tap("btnSubmit");

        assertEquals(MyYuyueRecordActivity.class, shown());
        assertEquals("预约医院：北京协和医院", text("text2"));
        assertEquals("待处理", text("tv_state"));
        JsonObject booking = server.store().table("hospitalYue").get(0);
        assertEquals("上午就诊", booking.get("remark").getAsString());
        // The expected text is built from the stored yueDate, so the test does not depend on the
        // default time the picker confirmed.
        assertEquals("预约时间：" + booking.get("yueDate").getAsString(), text("text3"));
        app.back();
        app.tap("预约挂号");
        // A second booking preselects the patient saved earlier.
        assertTrue(text("info").startsWith("张三"));
    }

    @Test
    public void myAppointmentsByState() throws Exception {
        loggedIn();
        // The booking is inserted straight into the store with status "2" and sex "2". That is why
        // the default tab shows nothing and the 已处理 tab shows it with 女.
        server.store().table("hospitalYue").add(new com.google.gson.Gson().fromJson("{'id':'900','uid':'"
                + server.store().userByPhone(PHONE).get("id").getAsString() + "','hospitalName':'北京积水潭医院','uname':'李四',"
                + "'jiuName':'李四','sex':'2','jiuPhone':'13900000003','yueDate':'2030-05-06 09:00:00','status':'2'}", JsonObject.class));
        app.tap("取消");
        app.tap("我的");
        app.tap("我的预约");
        assertEquals(MyYuyueRecordActivity.class, shown());
        assertNotNull(app.find("暂无数据"));
        app.tap("已处理");
        assertEquals("就诊人：李四  I  女  I  13900000003", text("text4"));
        assertEquals("已处理", text("tv_state"));
        app.rotate();
        assertEquals(MainAcivity.class, app.current().getClass());
    }
}
