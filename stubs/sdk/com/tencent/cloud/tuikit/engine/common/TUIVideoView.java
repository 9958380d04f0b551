// Stand-in for com.tencent.cloud.tuikit.engine.common.TUIVideoView (TUIRoomEngine SDK, not served): the
// video render view, a TXCloudVideoView of the served TRTC SDK.
package com.tencent.cloud.tuikit.engine.common;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TUIVideoView extends TXCloudVideoView {
    public TUIVideoView(Context context) {
        super(context);
    }
}
