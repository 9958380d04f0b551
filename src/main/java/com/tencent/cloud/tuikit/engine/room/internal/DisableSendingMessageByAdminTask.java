/*
 * Captures a disable flag, a user id and a callback, and on run forwards them with the engine to
 * the static disable-sending-message method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class DisableSendingMessageByAdminTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final boolean                 disable;
    private final String                  userId;
    private final TUIRoomDefine.ActionCallback callback;

    private DisableSendingMessageByAdminTask(TUIRoomEngineImpl impl, boolean z, String s,
                                             TUIRoomDefine.ActionCallback callback) {
        engine  = impl;
        disable = z;
        userId  = s;
        this.callback = callback;
    }

    /**
     * The flag comes before the user id here and in the forwarded call; a call site that swaps
     * them fails to compile because the types differ.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, boolean z, String s,
                                          TUIRoomDefine.ActionCallback callback) {
        return new DisableSendingMessageByAdminTask(impl, z, s, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$disableSendingMessageByAdmin$44(engine, disable, userId, callback);
    }
}
