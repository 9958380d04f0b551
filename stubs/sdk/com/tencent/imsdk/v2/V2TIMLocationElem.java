// Stand-in for com.tencent.imsdk.v2.V2TIMLocationElem (Tencent IM SDK, not served in a usable form).
package com.tencent.imsdk.v2;

public class V2TIMLocationElem {
    final String desc;

    V2TIMLocationElem(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
