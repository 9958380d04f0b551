/*
 * UI tests of the delivery-address screens opened from the Mine tab. They drive the app by tapping
 * and typing, then check both the screen and the server store's "prodAddress" and "peiAddress"
 * tables. pickPlaceAndSave is shared by both tests, so each caller must already be on an add or
 * edit address form.
 */
package com.dorrivik.elderlyhealthservices.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dorrivik.elderlyhealthservices.ui.main.SubmitOrderServicesActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.AddAddressActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.LocationActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyAddressActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

public class AddressTest extends MineTest {
    /**
     * Goes through the location picker and saves the form. It taps text4 and grants the permission
     * prompt, then confirms the picker's preselected place and checks that text4 shows the
     * province and city. Only after that does it type the name and phone. It does not check the
     * outcome of the save; callers assert the toast or the next screen.
     */
    private void pickPlaceAndSave(String name, String phone) {
        app.tap("text4");
        app.allow();
        assertEquals(LocationActivity.class, app.current().getClass());
        app.tap("确定");
        assertEquals("河南省 郑州市", text("text4"));
        app.type("text1", name);
        app.type("text2", phone);
        app.tap("保存");
    }

    @Test
    public void addAndEditDeliveryAddress() throws Exception {
        mine();
        app.tap("地址管理");
        app.tap("添加收货地址");
        // Saving the blank form gives the missing-address toast, so the address check runs before
        // the phone check.
        app.tap("保存");
        assertEquals("请选择地址", app.toast());
        // "12345" fails the phone format check, so the form stays open and only the phone has to
        // be retyped.
        pickPlaceAndSave("王五", "12345");
        assertEquals("请填写正确联系电话", app.toast());
        app.type("text2", "13900000001");
        app.tap("保存");
        assertEquals(MyAddressActivity.class, app.current().getClass());
        assertNotNull(app.find("王五  13900000001"));
        // The first stored row carries the latitude confirmed in the picker. Its isDefault is "1"
        // because it is the user's only address.
        JsonObject a = server.store().table("prodAddress").get(0);
        assertEquals("34.7803771", a.get("lat").getAsString());
        assertEquals("1", a.get("isDefault").getAsString());
        app.tap("编辑");
        assertEquals("编辑地址", text("title"));
        app.type("text1", "王小五");
        app.tap("保存");
        assertNotNull(app.find("王小五  13900000001"));
        // `a` was read before the edit, so this passes only if saving updates that same store row
        // in place.
        assertEquals("王小五", a.get("name").getAsString());
    }

    @Test
    public void defaultAndDeleteInBothBooks() throws Exception {
        mine();
        // The seeded rows give exactly one default. After the 设为默认 tap the flags swap, so a2 holds
        // "1" and a1 holds "0".
        JsonObject li = add("prodAddress", "id", "a1", "name", "李四", "phone", "13900000002", "isDefault", "1");
        JsonObject zhao = add("prodAddress", "id", "a2", "name", "赵六", "phone", "13900000003", "isDefault", "0");
        app.tap("地址管理");
        app.tap("设为默认");
        assertEquals("1", zhao.get("isDefault").getAsString());
        assertEquals("0", li.get("isDefault").getAsString());
        // After deleting a2, the table must equal exactly the a1 row; JsonObject equality compares
        // content.
        app.tap("tv_delete");
        app.tap("确定");
        assertNull(app.find("赵六  13900000003"));
        assertEquals(List.of(li), server.store().table("prodAddress"));
        // Goes back to the home tab and walks a service booking to its address picker (btn1). The
        // picker lists "暂无数据" even though prodAddress has a row, which shows the two address books
        // are separate.
        app.back();
        app.tap("首页");
        app.tap("居家生活照护");
        app.tap("立即预约");
        app.tap("立即预约");
        app.tap("btn1");
        assertEquals("选择地址", text("title"));
        assertNotNull(app.find("暂无数据"));
        app.tap("添加地址");
        assertEquals(AddAddressActivity.class, app.current().getClass());
        pickPlaceAndSave("钱七", "13900000004");
        app.tap("钱七  13900000004");
        assertEquals(SubmitOrderServicesActivity.class, app.current().getClass());
        // Adding from the picker fills peiAddress, while prodAddress still holds only its one
        // earlier row.
        assertEquals(1, server.store().table("peiAddress").size());
        assertEquals(1, server.store().table("prodAddress").size());
    }
}
