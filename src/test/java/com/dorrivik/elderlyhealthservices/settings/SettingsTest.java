/*
 * Checks the settings screens reached from 我的 → 设置: agreement and FAQ pages in the in-app web
 * view, the service phone, account deletion and logout. Each web page is verified by the last URL
 * its web view loaded, read through Robolectric's shadow.
 */
package com.dorrivik.elderlyhealthservices.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.ui.login.LoginActivity;
import com.dorrivik.elderlyhealthservices.view.MyWebView;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import start.AppDriver;

public class SettingsTest extends AppTest {
    /**
     * Logs in, turns down the prompt with 取消, then opens 我的 → 设置.
     */
    private void openSettings() throws IOException {
        loggedIn();
        app.tap("取消");
        app.tap("我的");
        app.tap("设置");
    }

    private String page() {
        return shadowOf(((MyWebView) app.find("web_fra")).getWebView()).getLastLoadedUrl();
    }

    @Test
    public void agreementsAndServicePhone() throws IOException {
        openSettings();
        // Pairs each row's title with the agreement id its page URL must carry.
        String[][] rows = {{"软件使用许可协议", "5"}, {"隐私政策", "2"}, {"下单须知", "3"}, {"用户协议", "1"}};
        for (String[] row : rows) {
            app.tap(row[0]);
            assertEquals(row[0], ((TextView) app.find("title")).getText().toString());
            assertEquals(server.store().root + "/display/agreement?id=" + row[1], page());
            app.back();
        }
        app.tap("客服电话");
        app.tap("呼叫");
        // The call leaves the app as a DIAL intent for the service number, seen through
        // app.outside().
        assertEquals(List.of("android.intent.action.DIAL tel:400-800-1234"), app.outside());
    }

    @Test
    public void faqOpensAnswerPage() throws IOException {
        openSettings();
        app.tap("常见问题");
        app.tap("取消订单会扣费吗？");
        assertEquals(server.store().root + "display/question?id=2", page());
    }

    @Test
    public void deleteAccount() throws IOException {
        openSettings();
        app.tap("注销账号");
        // Cancelling the dialog keeps the account; confirming 注销 deletes the user and returns to
        // login.
        app.tap("取消");
        assertTrue(server.store().userByPhone(PHONE) != null);
        app.tap("注销账号");
        app.tap("注销");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertNull(server.store().userByPhone(PHONE));
    }

    @Test
    public void logOut() throws IOException {
        openSettings();
        app.tap("退出登录");
        assertEquals(LoginActivity.class, app.current().getClass());
        // Logging out also ends the IM login, and a fresh launch stays on the login screen.
        assertNull(V2TIMManager.getInstance().getLoginUser());
        app.close();
        app = AppDriver.launch();
        assertEquals(LoginActivity.class, app.current().getClass());
    }
}
