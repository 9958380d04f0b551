/*
 * Bundles a target user id, a media device and a callback with the engine so the
 * close-remote-device call can be run later as a plain Runnable; run forwards them in constructor
 * order.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class CloseRemoteDeviceByAdminTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final String                  userId;
    private final TUIRoomDefine.MediaDevice   device;
    private final TUIRoomDefine.ActionCallback callback;

    private CloseRemoteDeviceByAdminTask(TUIRoomEngineImpl impl, String s,
                                         TUIRoomDefine.MediaDevice   device,
                                         TUIRoomDefine.ActionCallback callback) {
        engine        = impl;
        userId        = s;
        this.device   = device;
        this.callback = callback;
    }

    /**
     * The parameter order matches the constructor and the forwarded call: user id, then device,
     * then callback.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, String s,
                                          TUIRoomDefine.MediaDevice   device,
                                          TUIRoomDefine.ActionCallback callback) {
        return new CloseRemoteDeviceByAdminTask(impl, s, device, callback);
    }

    @Override
    public void run() {
        // Each run call repeats the forwarded call with the same captured values.
        TUIRoomEngineImpl._lambda$closeRemoteDeviceByAdmin$36(engine, userId, device, callback);
    }
}
