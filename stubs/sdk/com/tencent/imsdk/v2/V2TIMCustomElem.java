// Stand-in for com.tencent.imsdk.v2.V2TIMCustomElem (Tencent IM SDK, not served in a usable form).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }
}
