/*
 * Gson target for a shared dynamics item. Its type string chooses the list label shown by
 * CustomDynamicsMessageBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 自定义消息
 */
public class CustomDynamicsMessage implements Serializable {

    public String businessID = "dynamics";
    public int version = 0;

    public String dynamicsId;
    public String dynamicsContent;
    public String dynamicsImg;
    public String dynamicsTitle;
    public String type;
}
