package com.dorrivik.elderlyhealthservices.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.view.MyWebView;

import org.junit.Test;

public class WebPagesTest extends AppTest {
    private WebView web() {
        return ((MyWebView) app.find("web_fra")).getWebView();
    }

    @Test
    public void agreementAndNoticePages() throws Exception {
        register(PHONE);
        launch();
        app.tap("《隐私政策》");
        assertEquals("隐私政策", ((TextView) app.find("title")).getText().toString());
        assertTrue(shadowOf(web()).getLastLoadedUrl().endsWith("/display/agreement?id=2"));
        app.back();
        app.type("login_phone", PHONE);
        app.type("login_pwd", PASSWORD);
        app.tap("tvCheck");
        app.tap("btnSubmit");
        app.tap("取消");
        app.tap("春节期间护工服务正常预约");
        assertEquals(WebActivity.class, app.current().getClass());
        assertEquals(server.store().root + "display/notice?id=1", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void detailPageShowsRichContent() throws Exception {
        loggedIn();
        app.tap("取消");
        app.tap("居家生活照护");
        String html = shadowOf(web()).getLastLoadDataWithBaseURL().data;
        assertEquals("<html><head></head><body><p>护工上门提供助餐、助浴、助洁等生活照护服务。</p></body></html>", html);
        assertNotNull(shadowOf(web()).getJavascriptInterface("testJsInterface"));
    }
}
