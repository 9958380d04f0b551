// Stand-in for com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean (TUIChat of TUIKit, published
// nowhere): a location message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class LocationMessageBean extends TUIMessageBean {
    private String desc = "";

    public String getDesc() {
        return desc;
    }

    @Override
    public String onGetDisplayString() {
        return "[位置]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMLocationElem elem = v2TIMMessage.getLocationElem();
        if (elem != null) {
            desc = elem.getDesc() == null ? "" : elem.getDesc();
        }
    }
}
