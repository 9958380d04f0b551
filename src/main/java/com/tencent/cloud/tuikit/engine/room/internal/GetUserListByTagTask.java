/*
 * Captures an int index, a long tag id and a user-list callback, then forwards them with the
 * engine to the static get-user-list-by-tag method when run.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class GetUserListByTagTask implements Runnable {
    private final TUIRoomEngineImpl                 engine;
    /**
     * Passed straight through with no range check; which values are valid is left to the engine
     * method.
     */
    private final int                               index;
    private final long                              tagId;
    private final TUIRoomDefine.GetUserListCallback callback;

    private GetUserListByTagTask(TUIRoomEngineImpl impl, int i, long l,
                                 TUIRoomDefine.GetUserListCallback callback) {
        engine      = impl;
        index       = i;
        tagId       = l;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, int i, long l,
                                          TUIRoomDefine.GetUserListCallback callback) {
        return new GetUserListByTagTask(impl, i, l, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$getUserListByTag$34(engine, index, tagId, callback);
    }
}
