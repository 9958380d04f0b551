package com.dorrivik.elderlyhealthservices.login;

import static org.junit.Assert.assertEquals;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;

import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void passwordLoginOpensMainScreen() throws Exception {
        loggedIn();
        System.out.println(app.screen());
        assertEquals(MainAcivity.class, app.current().getClass());
    }
}
