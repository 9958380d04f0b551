/*
 * Gson target for the "bingli1" custom message, with businessID and version defaults.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomBingli1Message implements Serializable {
    public String businessID = "bingli1";
    public int version = 0;
}
