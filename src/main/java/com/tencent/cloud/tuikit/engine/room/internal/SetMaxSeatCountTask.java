/*
 * Captures a seat count and a callback with the engine, and on run passes them to the engine's
 * static set-max-seat-count method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SetMaxSeatCountTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final int                     count;
    private final TUIRoomDefine.ActionCallback callback;

    private SetMaxSeatCountTask(TUIRoomEngineImpl impl, int i,
                                TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        // Any int, zero or negative included, is stored unchanged; this task enforces no limits.
        count    = i;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, int i,
                                          TUIRoomDefine.ActionCallback callback) {
        return new SetMaxSeatCountTask(impl, i, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$setMaxSeatCount$37(engine, count, callback);
    }
}
