/*
 * Captures a seat index and a user id together with a callback, so the kick-off-seat call can be
 * deferred as a Runnable; run forwards all four values to the engine.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class KickUserOffSeatByAdminTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final int                     index;
    private final String                  userId;
    private final TUIRoomDefine.ActionCallback callback;

    private KickUserOffSeatByAdminTask(TUIRoomEngineImpl impl, int i, String s,
                                       TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        // Index and user id are stored side by side, and this task does not check one against the
        // other.
        index    = i;
        userId   = s;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, int i, String s,
                                          TUIRoomDefine.ActionCallback callback) {
        return new KickUserOffSeatByAdminTask(impl, i, s, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$kickUserOffSeatByAdmin$41(engine, index, userId, callback);
    }
}
