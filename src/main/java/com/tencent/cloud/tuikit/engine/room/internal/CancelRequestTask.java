/*
 * Captures an engine, a request id and an action callback, and forwards all three to the engine's
 * static cancel-request method each time run is called.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class CancelRequestTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final String                  requestId;
    private final TUIRoomDefine.ActionCallback callback;

    private CancelRequestTask(TUIRoomEngineImpl impl, String s,
                              TUIRoomDefine.ActionCallback callback) {
        engine    = impl;
        requestId = s;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, String s,
                                          TUIRoomDefine.ActionCallback callback) {
        return new CancelRequestTask(impl, s, callback);
    }

    @Override
    public void run() {
        // This task never invokes the callback itself; it only passes it through.
        TUIRoomEngineImpl._lambda$cancelRequest$46(engine, requestId, callback);
    }
}
