/*
 * Room-wide counterpart of the per-user message-disable task: it captures only a disable flag and
 * a callback, with no user id, and forwards them to the engine when run.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class DisableSendingMessageForAllUserTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final boolean                 disable;
    private final TUIRoomDefine.ActionCallback callback;

    private DisableSendingMessageForAllUserTask(TUIRoomEngineImpl impl, boolean z,
                                                TUIRoomDefine.ActionCallback callback) {
        engine  = impl;
        disable = z;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, boolean z,
                                          TUIRoomDefine.ActionCallback callback) {
        return new DisableSendingMessageForAllUserTask(impl, z, callback);
    }

    @Override
    public void run() {
        // Nothing is checked before forwarding; a null engine or callback is passed along as is.
        TUIRoomEngineImpl._lambda$disableSendingMessageForAllUser$45(engine, disable, callback);
    }
}
