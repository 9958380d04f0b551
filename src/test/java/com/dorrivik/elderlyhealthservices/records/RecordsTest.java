/*
 * Tests of health records, their blood-pressure and blood-sugar entries, and patient management,
 * all checked against the screen and the server store. start() logs in and creates a default
 * patient through the API. When asked, it also adds a record for that patient with one image and
 * returns that record's id; otherwise it returns the patient id, so each caller must know which it
 * gets. The patient tests that skip start() create everything through the app.
 */
package com.dorrivik.elderlyhealthservices.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.MediaStore;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.ui.mine.XueTangActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.XueYaActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import start.Gallery;

public class RecordsTest extends AppTest {
    /** Logged in, with a default patient 李四 (and a record of his with one photo when asked); ends on 我的. */
    private String start(boolean withRecord) throws IOException {
        // Gallery.install() runs before login and before any record or picker screen opens.
        Gallery.install();
        loggedIn();
        app.tap("取消");
        // saveCustVisetInfoList answers with the new patient's id in "result".
        String patient = api("saveCustVisetInfoList", Map.of("name", "李四", "sex", "1", "phone", "13900000008",
                "idcard", "110101195001011234", "birthDay", "1950-01-01")).get("result").getAsString();
        // The image URL swaps "api/v1/" in the base URL for "img/r1.png", turning ".../api/v1/"
        // into ".../img/r1.png".
        String id = withRecord ? api("saveUserFiles", Map.of("visetId", patient, "bingContent", "糖尿病",
                "imgs", server.baseUrl().replace("api/v1/", "img/r1.png"))).get("result").getAsString() : patient;
        app.tap("我的");
        return id;
    }

    /**
     * Returns null once the record is gone, as deletesRecord relies on.
     */
    private JsonObject record(String id) {
        return server.store().find("userFiles", id);
    }

    @Test
    public void listsMyRecords() throws Exception {
        start(true);
        app.tap("个人档案");
        assertNotNull(app.find("姓名：李四"));
        assertNotNull(app.find("1950-01-01\n110101195001011234"));
        assertNull(app.find("暂无数据"));
    }

    @Test
    public void createsRecordWithHistoryAndPhoto() throws Exception {
        // With no record yet, the new form is prefilled with the default patient. The history
        // editor's btnSubmit returns to the form, and the picked photo shows a delete button.
        start(false);
        Gallery.photo();
        app.tap("个人档案");
        app.tap("添加");
        assertNotNull(app.find("李四"));
        app.tap("tv_edit");
        app.type("etContent", "高血压十年，服药控制");
        app.tap("img_add");
        app.tap("btnCheck");
        app.tap("ps_tv_complete");
        assertNotNull(app.find("img_delete"));
        app.tap("btnSubmit");
        assertNotNull(app.find("高血压十年，服药控制"));
        app.tap("保存");
        assertNotNull(app.find("姓名：李四"));
        JsonObject f = server.store().table("userFiles").get(0);
        assertEquals("高血压十年，服药控制", f.get("bingContent").getAsString());
        // Saved image URLs point into the server's upload path.
        assertTrue(f.get("imgs").getAsJsonArray().get(0).getAsString().contains("/upload/"));
    }

    @Test
    public void savingNeedsHistoryAndPhoto() throws Exception {
        start(false);
        app.tap("个人档案");
        app.tap("添加");
        app.tap("tv_edit");
        // Validation runs in this order: history, then photo. Nothing is stored until both are
        // present.
        app.tap("btnSubmit");
        assertEquals("请填写病史", app.toast());
        app.type("etContent", "无");
        app.tap("btnSubmit");
        app.tap("保存");
        assertEquals("请上传照片", app.toast());
        assertTrue(server.store().table("userFiles").isEmpty());
    }

    @Test
    public void editsRecordPatientAndHistory() throws Exception {
        String id = start(true);
        // Adds a second patient so the picker (ttv_1) has one to switch to. Saving keeps the same
        // record id and its single image.
        api("saveCustVisetInfoList", Map.of("name", "王芳", "sex", "2", "phone", "13900000007", "idcard", "11010119520202222X", "birthDay", "1952-02-02"));
        app.tap("个人档案");
        app.tap("姓名：李四");
        assertNotNull(app.find("编辑档案"));
        app.tap("ttv_1");
        app.tap("王芳");
        assertNotNull(app.find("1952-02-02"));
        app.tap("tv_edit");
        app.type("etContent", "糖尿病，已控制");
        app.tap("btnSubmit");
        app.tap("保存");
        assertNotNull(app.find("姓名：王芳"));
        assertEquals("糖尿病，已控制", record(id).get("bingContent").getAsString());
        assertEquals(1, record(id).get("imgs").getAsJsonArray().size());
    }

    @Test
    public void recordsBloodPressure() throws Exception {
        String id = start(true);
        app.tap("个人档案");
        app.tap("姓名：李四");
        // text5 opens the blood-pressure dialog, which requires the systolic value. The row stores
        // the record id as binglId.
        app.tap("text5");
        app.type("tv_editor1", "晨起");
        app.tap("tvComfir");
        assertEquals("请填写高压", app.toast());
        app.type("tv_editor2", "135");
        app.type("tv_editor3", "85");
        app.tap("tvComfir");
        List<JsonObject> rows = server.store().table("xueya");
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).get("binglId").getAsString());
        assertEquals("135", rows.get(0).get("gya").getAsString());
    }

    @Test
    public void recordsBloodSugar() throws Exception {
        String id = start(true);
        app.tap("个人档案");
        app.tap("姓名：李四");
        // text6 opens the blood-sugar dialog. Its row is linked to the record the same way.
        app.tap("text6");
        app.type("tv_editor1", "空腹");
        app.type("tv_editor2", "6.1");
        app.tap("tvComfir");
        JsonObject row = server.store().table("xuetang").get(0);
        assertEquals(id, row.get("binglId").getAsString());
        assertEquals("6.1", row.get("xuet").getAsString());
    }

    @Test
    public void showsBloodPressureHistory() throws Exception {
        String id = start(true);
        // Two pressure entries are saved through the API, and all six of their values must appear
        // on the history page.
        api("saveBinglXuey", Map.of("binglId", id, "title", "晨起", "gya", "140", "dya", "90"));
        api("saveBinglXuey", Map.of("binglId", id, "title", "睡前", "gya", "128", "dya", "82"));
        app.tap("个人档案");
        app.tap("姓名：李四");
        app.tap("tv_more");
        assertEquals(XueYaActivity.class, app.current().getClass());
        for (String shown : new String[] {"128", "82", "睡前", "140", "90", "晨起"}) assertNotNull(shown, app.find(shown));
    }

    @Test
    public void showsBloodSugarHistory() throws Exception {
        String id = start(true);
        api("saveBinglXuet", Map.of("binglId", id, "title", "餐后", "xuet", "7.8"));
        app.tap("个人档案");
        app.tap("姓名：李四");
        app.tap("tv_more2");
        assertEquals(XueTangActivity.class, app.current().getClass());
        assertNotNull(app.find("7.8"));
        assertNotNull(app.find("餐后"));
    }

    @Test
    public void deletesRecord() throws Exception {
        String id = start(true);
        app.tap("个人档案");
        // Confirmed deletion removes the record from both the list and the store.
        app.tap("删除");
        app.tap("确定");
        assertNull(app.find("姓名：李四"));
        assertNull(record(id));
    }

    @Test
    public void downloadsRecordAsImage() throws Exception {
        start(true);
        app.tap("个人档案");
        // Saving the image needs the permission. The toast can arrive late, so the loop settles at
        // most 20 times until one appears.
        app.tap("下载");
        app.allow();
        for (int i = 0; i < 20 && app.toast() == null; i++) app.settle();
        assertEquals("保存成功", app.toast());
        // Only the first MediaStore image is checked: its name must end in .jpg and its file must
        // be non-empty.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).endsWith(".jpg"));
            assertTrue(new File(c.getString(1)).length() > 0);
        }
    }

    @Test
    public void sharesRecordToFriendPicker() throws Exception {
        String id = start(true);
        app.tap("个人档案");
        // Sharing to in-app friends opens GroupCreateActivity with a "json" extra containing the
        // record id.
        app.tap("分享");
        app.tap("站内好友");
        assertEquals(GroupCreateActivity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getStringExtra("json").contains(id));
    }

    @Test
    public void addsAndEditsPatient() throws Exception {
        // Skips start(), so no patient exists beforehand.
        loggedIn();
        app.tap("取消");
        app.tap("我的");
        app.tap("就诊人管理");
        app.tap("添加就诊人");
        app.type("tv_editor1", "张三");
        app.tap("女");
        app.tap("birthDay");
        app.tap("确定");
        app.type("tv_editor2", "13900000009");
        app.type("idNum", "110101195001011234");
        app.tap("保存");
        assertNotNull(app.find("张三"));
        JsonObject p = server.store().table("viset").get(0);
        assertEquals("2", p.get("sex").getAsString());
        assertEquals("13900000009", p.get("phone").getAsString());
        // Selecting 女 is stored as sex "2". The confirmed birthday is a 10-character date.
        assertEquals(10, p.get("birthDay").getAsString().length());
        app.tap("编辑");
        assertNotNull(app.find("编辑就诊人"));
        // Editing updates the same row instead of adding one.
        app.type("tv_editor1", "张三丰");
        app.tap("保存");
        assertNotNull(app.find("张三丰"));
        assertEquals(1, server.store().table("viset").size());
        assertEquals("张三丰", server.store().table("viset").get(0).get("name").getAsString());
    }

    @Test
    public void patientNeedsNameAndValidPhone() throws Exception {
        loggedIn();
        app.tap("取消");
        app.tap("我的");
        app.tap("就诊人管理");
        app.tap("添加就诊人");
        // Validation runs in this order: name, then phone format. The 7-digit phone is refused and
        // nothing is stored.
        app.tap("保存");
        assertEquals("请填写姓名", app.toast());
        app.type("tv_editor1", "张三");
        app.tap("birthDay");
        app.tap("确定");
        app.type("tv_editor2", "1390000");
        app.tap("保存");
        assertEquals("请填写正确联系电话", app.toast());
        assertTrue(server.store().table("viset").isEmpty());
    }

    @Test
    public void managesPatients() throws Exception {
        // start(false) returns the patient id.
        String li = start(false);
        api("saveCustVisetInfoList", Map.of("name", "王芳", "sex", "2", "phone", "13900000007", "idcard", "11010119520202222X", "birthDay", "1952-02-02"));
        app.tap("就诊人管理");
        assertNotNull(app.find("李四"));
        assertNotNull(app.find("王芳"));
        // The first delete button belongs to the earlier patient.
        app.tap("删除");
        app.tap("确定");
        assertNull(app.find("李四"));
        assertNull(server.store().find("viset", li));
        // The remaining patient's checkbox makes that patient the default and stays selected.
        app.tap("checkbox");
        assertEquals("1", server.store().table("viset").get(0).get("isDefault").getAsString());
        assertTrue(app.find("checkbox").isSelected());
    }
}
