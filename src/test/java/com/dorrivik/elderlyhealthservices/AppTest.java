package com.dorrivik.elderlyhealthservices;

import com.dorrivik.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import start.AppDriver;

/** Each test gets a fresh backend stand-in and uses the app from its launcher through AppDriver. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "abc12345";
    protected StubServer server;
    protected AppDriver app;
    private String phoneToken;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopAll() {
        if (app != null) app.close();
        server.stop();
    }

    /** Starts the app from its launcher and accepts the agreement dialog of a first start. */
    protected AppDriver launch() {
        app = AppDriver.launch();
        app.tap("同意");
        return app;
    }

    /** An account made on the server as the register screen makes it. */
    protected JsonObject register(String phone) throws IOException {
        post("sendCode", Map.of("phone", phone));
        return post("custRegister", Map.of("phone", phone, "code", server.lastSmsCode(phone), "passwd", PASSWORD));
    }

    /** Registers PHONE and logs in through the password tab of the login screen; ends on the main screen. */
    protected AppDriver loggedIn() throws IOException {
        register(PHONE);
        launch();
        app.type("login_phone", PHONE);
        app.type("login_pwd", PASSWORD);
        app.tap("tvCheck");
        app.tap("btnSubmit");
        return app;
    }

    /** A call as PHONE, logged in on the server once; fails on an error code. */
    protected JsonObject api(String path, Map<String, ?> body) throws IOException {
        if (phoneToken == null) phoneToken = post("userPasswdLogin", Map.of("phone", PHONE, "passwd", PASSWORD)).get("apptoken").getAsString();
        JsonObject o = call(phoneToken, path, body);
        if (!"200".equals(o.get("code").getAsString())) throw new AssertionError(path + ": " + o);
        return o;
    }

    protected JsonObject post(String path, Map<String, ?> body) throws IOException {
        return call(null, path, body);
    }

    /** A call of the app of the user with this session token (null: none) to the server. */
    protected JsonObject call(String token, String path, Map<String, ?> body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
