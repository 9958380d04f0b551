/*
 * Defers a seat-list query: run passes the captured engine and GetSeatListCallback to the engine's
 * static getSeatList method, which receives no other input.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetSeatListTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final TUIRoomDefine.GetSeatListCallback callback;

    /**
     * The two captured values are the task's entire state.
     */
    private GetSeatListTask(TUIRoomEngineImpl impl, TUIRoomDefine.GetSeatListCallback callback) {
        engine   = impl;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, TUIRoomDefine.GetSeatListCallback callback) {
        return new GetSeatListTask(impl, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$getSeatList$38(engine, callback);
    }
}
