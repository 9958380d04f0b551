// Stand-in for com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils (TUIChat of TUIKit, published nowhere).
package com.tencent.qcloud.tuikit.tuichat.util;

public class TUIChatUtils {
    /** A topic of a community group has an ID like "@TGS#_<group>@TOPIC#_<topic>". */
    public static boolean isTopicGroup(String groupID) {
        return groupID != null && groupID.startsWith("@TGS#_") && groupID.contains("@TOPIC#_");
    }
}
