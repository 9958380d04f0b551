/*
 * Bundles a seat index, a SeatLockParams object and a callback with the engine, and on run hands
 * them to the static lock-seat method in that order.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class LockSeatByAdminTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final int                     index;
    private final TUIRoomDefine.SeatLockParams params;
    private final TUIRoomDefine.ActionCallback callback;

    private LockSeatByAdminTask(TUIRoomEngineImpl impl, int i,
                                TUIRoomDefine.SeatLockParams params,
                                TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        index    = i;
        // Held by reference, so changes made to the params object before run executes are seen by
        // the engine call.
        this.params   = params;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, int i,
                                          TUIRoomDefine.SeatLockParams params,
                                          TUIRoomDefine.ActionCallback callback) {
        // This is the only creation route, as the constructor is private.
        return new LockSeatByAdminTask(impl, i, params, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$lockSeatByAdmin$39(engine, index, params, callback);
    }
}
