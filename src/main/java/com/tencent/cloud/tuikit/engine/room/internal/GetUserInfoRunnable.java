/*
 * Defers a user-info lookup. The factory stores the engine, user id and callback in final fields,
 * and run() forwards them unchanged to a static TUIRoomEngineImpl method. Because run() returns
 * nothing, any outcome has to come back through the callback.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetUserInfoRunnable implements Runnable {
    private final TUIRoomEngineImpl          engine;
    private final String                     userId;
    private final TUIRoomDefine.GetUserInfoCallback callback;

    private GetUserInfoRunnable(TUIRoomEngineImpl engine, String userId,
                                TUIRoomDefine.GetUserInfoCallback callback) {
        this.engine = engine;
        this.userId = userId;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, String userId,
                                          TUIRoomDefine.GetUserInfoCallback callback) {
        // Nothing is validated here; an empty or null user id is stored as is and passed on by
        // run().
        return new GetUserInfoRunnable(engine, userId, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$getUserInfo$29(this.engine, this.userId, this.callback);
    }
}
