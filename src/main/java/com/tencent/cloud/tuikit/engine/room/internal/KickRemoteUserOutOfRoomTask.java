/*
 * Wraps a kick-out-of-room call for one user id so it can be run later; run forwards the engine,
 * the user id and the callback to the engine's static method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class KickRemoteUserOutOfRoomTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final String                  userId;
    private final TUIRoomDefine.ActionCallback callback;

    private KickRemoteUserOutOfRoomTask(TUIRoomEngineImpl impl, String s,
                                        TUIRoomDefine.ActionCallback callback) {
        engine = impl;
        // The id is stored as given, null or empty included; no validation happens in this task.
        userId = s;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, String s,
                                          TUIRoomDefine.ActionCallback callback) {
        return new KickRemoteUserOutOfRoomTask(impl, s, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$kickRemoteUserOutOfRoom$31(engine, userId, callback);
    }
}
