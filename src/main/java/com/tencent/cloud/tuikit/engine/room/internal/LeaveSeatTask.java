/*
 * Defers the leave-seat call: run passes only the captured engine and action callback to the
 * engine's static method, with no seat index or user id.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class LeaveSeatTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final TUIRoomDefine.ActionCallback callback;

    private LeaveSeatTask(TUIRoomEngineImpl impl, TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, TUIRoomDefine.ActionCallback callback) {
        return new LeaveSeatTask(impl, callback);
    }

    @Override
    public void run() {
        // Calling run more than once repeats the forwarded call.
        TUIRoomEngineImpl._lambda$leaveSeat$40(engine, callback);
    }
}
