package com.dorrivik.elderlyhealthservices.onekeylogin;

/**
 * Place of the token-for-number exchange. Only the app's server can turn a carrier token into a
 * phone number (it does so in userPhoneLogin), so nothing is resolved on the device.
 */
public class MockRequest {

    public static String getPhoneNumber(String token) {
        return null;
    }
}
