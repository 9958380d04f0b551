/*
 * Gson target for a personal case custom message, with bingliId and bngliName. Field initializers
 * run on each construction.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.io.Serializable;

/**
 * 自定义消息
 */
public class CustomBingliMessage implements Serializable {

    public String businessID = "bingli";
    public int version = 0;
    /**
     * Reads the welcome_tip string through TUIChatService's app context, so that context must
     * exist before an instance is built.
     */
    public String text = TUIChatService.getAppContext().getString(R.string.welcome_tip);

    public String bingliId;

    public String bngliName;

}
