/*
 * Defers a user-list request. The factory captures the engine, a long sequence value and a
 * callback, and run() passes them, in that order, to a static TUIRoomEngineImpl method, which
 * receives the callback for the reply.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetUserListRunnable implements Runnable {
    private final TUIRoomEngineImpl        engine;
    /**
     * Held as a primitive long, so the value is fixed at factory time; run() sends the same number
     * however many times it runs.
     */
    private final long                     nextSequence;
    private final TUIRoomDefine.GetUserListCallback callback;

    private GetUserListRunnable(TUIRoomEngineImpl engine, long nextSequence,
                                TUIRoomDefine.GetUserListCallback callback) {
        this.engine = engine;
        this.nextSequence = nextSequence;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, long nextSequence,
                                          TUIRoomDefine.GetUserListCallback callback) {
        return new GetUserListRunnable(engine, nextSequence, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$getUserList$28(this.engine, this.nextSequence, this.callback);
    }
}
