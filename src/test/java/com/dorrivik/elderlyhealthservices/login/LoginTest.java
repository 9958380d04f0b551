/*
 * Covers the first-start agreement and every login path: password, SMS code, one-key, WeChat,
 * registration, password reset, losing the session and being kicked offline. Tests either start
 * the app with launch() for a logged-out user or call loggedIn(). They then read toasts, the
 * current screen and the server store. Several tests rely on the order in which the login form
 * checks its fields.
 */
package com.dorrivik.elderlyhealthservices.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.ui.login.LoginActivity;
import com.dorrivik.stubserver.StubServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;

public class LoginTest extends AppTest {
    private void assertShown(Class<?> screen) {
        assertEquals(screen, app.current().getClass());
    }

    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    @Test
    public void agreementIsAskedUntilAgreed() {
        // A fresh AppDriver launch shows the agreement. Declining closes the app, so no activity
        // is current.
        app = AppDriver.launch();
        app.tap("不同意");
        assertNull(app.current());
        app = AppDriver.launch();
        app.tap("yhxj");
        assertShown(WebActivity.class);
        assertEquals("用户协议", text("title"));
        app.back();
        app.tap("同意");
        // After agreeing, a restart goes straight to login and the agreement prompt does not come
        // back.
        app.restart();
        assertShown(LoginActivity.class);
        assertNull(app.find("不同意"));
    }

    @Test
    public void passwordLoginOpensMainScreen() throws Exception {
        loggedIn();
        assertShown(MainAcivity.class);
        app.tap("取消");
        app.tap("我的");
        assertEquals("用户0001", text("nickName"));
    }

    @Test
    public void passwordLoginRules() throws Exception {
        register(PHONE);
        launch();
        app.type("login_phone", "12345");
        app.tap("btnSubmit");
        // Fields are checked in a fixed order: phone format, then the 8-16 character password
        // rule, then the agreement, and only then the server's password check.
        assertEquals("请输入正确手机号", app.toast());
        app.type("login_phone", PHONE);
        app.type("login_pwd", "abc");
        app.tap("btnSubmit");
        assertEquals("请输入8-16位英文或数字密码", app.toast());
        app.type("login_pwd", "wrong1234");
        app.tap("btnSubmit");
        assertEquals("请同意我们的协议", app.toast());
        app.tap("tvCheck");
        app.tap("btnSubmit");
        assertEquals("密码错误", app.toast());
        assertShown(LoginActivity.class);
    }

    @Test
    public void smsCodeLogin() throws Exception {
        register(PHONE);
        launch();
        app.tap("短信登录");
        app.type("login_phone", PHONE);
        app.tap("点击发送");
        assertTrue(text("sendCode").endsWith("s后重新获取"));
        String code = server.lastSmsCode(PHONE);
        // This picks a code that is sure to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        app.type("smsCode", code.equals("000000") ? "111111" : "000000");
        app.tap("tvCheck");
        app.tap("btnSubmit");
        assertEquals("验证码错误", app.toast());
        app.type("smsCode", code);
        app.tap("btnSubmit");
        assertShown(MainAcivity.class);
    }

    @Test
    public void oneKeyLoginWithoutCarrierNumberFails() {
        launch();
        // The permissions are granted first so the tap goes past the permission request to the
        // one-key attempt, which then fails.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.tap("login_onekey");
        assertEquals("一键登录失败", app.toast());
        assertNull(app.find("正在唤起授权页"));
        assertShown(LoginActivity.class);
    }

    @Test
    public void weChatLoginNeedsAgreementAndWeChat() {
        launch();
        app.tap("login_wx");
        assertEquals("请同意我们的协议", app.toast());
        app.tap("tvCheck");
        app.tap("login_wx");
        assertEquals("请先安装微信", app.toast());
        assertShown(LoginActivity.class);
        app.rotate();
        assertShown(LoginActivity.class);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        launch();
        app.tap("注册账号");
        assertEquals("注册", text("title"));
        app.type("login_phone", PHONE);
        app.tap("点击发送");
        app.type("smsCode", server.lastSmsCode(PHONE));
        app.type("login_pwd", PASSWORD);
        app.type("login_pwd2", PASSWORD + "9");
        app.tap("btnSubmit");
        assertEquals("两次密码不一致", app.toast());
        app.type("login_pwd2", PASSWORD);
        app.tap("btnSubmit");
        assertEquals("请同意我们的协议", app.toast());
        app.tap("tvCheck");
        app.tap("btnSubmit");
        assertEquals("注册成功", app.toast());
        assertShown(LoginActivity.class);
        assertEquals(PASSWORD, server.store().userByPhone(PHONE).get("passwd").getAsString());
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        register(PHONE);
        launch();
        app.tap("忘记密码");
        app.type("login_phone", PHONE);
        app.tap("点击发送");
        app.type("smsCode", server.lastSmsCode(PHONE));
        app.type("login_pwd", "newpass99");
        app.type("login_pwd2", "newpass99");
        app.tap("确定");
        assertEquals("修改成功", app.toast());
        app.type("login_phone", PHONE);
        app.type("login_pwd", "newpass99");
        app.tap("tvCheck");
        app.tap("btnSubmit");
        assertShown(MainAcivity.class);
    }

    @Test
    public void staysLoggedInUntilServerForgetsToken() throws Exception {
        loggedIn();
        app.restart();
        assertShown(MainAcivity.class);
        app.tap("取消");
        int port = server.port();
        server.stop();
        // A new server on the same port starts with an empty store, so the old token is unknown.
        // The next call that needs a session sends the app back to login, even after restart.
        server = StubServer.start(port);
        app.tap("我的");
        assertShown(LoginActivity.class);
        app.restart();
        assertShown(LoginActivity.class);
    }

    @Test
    public void kickedOfflineByIm() throws Exception {
        loggedIn();
        V2TIMManager.getInstance().kickOffline(server.store().userByPhone(PHONE).get("id").getAsString());
        // settle() lets the kick-offline callback run before the toast and the current screen are
        // checked.
        app.settle();
        assertEquals("您已经在其他端登录了当前帐号，请重新登录", app.toast());
        assertShown(LoginActivity.class);
    }
}
