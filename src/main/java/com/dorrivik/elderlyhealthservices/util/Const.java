package com.dorrivik.elderlyhealthservices.util;

/**
 * Keys of outside services. Placeholders only: no real key is kept in the source.
 */
public class Const {

    //腾讯IM SDKAppID (placeholder)
    public static final int SDKAppID = 1400000000;

    //一键登录秘钥 (placeholder)
    public static final String secretInfo = "YOUR_ONE_KEY_LOGIN_SECRET";
}
