/*
 * Holds a disable flag, a media device and a callback alongside the engine, and on run passes them
 * to the engine's static disable-device-for-all-users method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class DisableDeviceForAllUserByAdminTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    /**
     * The task does not branch on this flag; both true and false reach the engine method
     * unchanged.
     */
    private final boolean                 disable;
    private final TUIRoomDefine.MediaDevice   device;
    private final TUIRoomDefine.ActionCallback callback;

    private DisableDeviceForAllUserByAdminTask(TUIRoomEngineImpl impl, boolean z,
                                               TUIRoomDefine.MediaDevice device,
                                               TUIRoomDefine.ActionCallback callback) {
        engine        = impl;
        disable       = z;
        this.device   = device;
        this.callback = callback;
    }

    /**
     * Creation goes through this factory because the constructor is private; the fields are final,
     * so a built task cannot be retargeted.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, boolean z,
                                          TUIRoomDefine.MediaDevice device,
                                          TUIRoomDefine.ActionCallback callback) {
        return new DisableDeviceForAllUserByAdminTask(impl, z, device, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$disableDeviceForAllUserByAdmin$35(engine, disable, device, callback);
    }
}
