/*
 * Captures a request id, an agree flag and a callback, and on run forwards them with the engine to
 * the static respond-to-request method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class ResponseRemoteRequestTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final String                  requestId;
    private final boolean                 agree;
    private final TUIRoomDefine.ActionCallback callback;

    private ResponseRemoteRequestTask(TUIRoomEngineImpl impl, String s, boolean z,
                                      TUIRoomDefine.ActionCallback callback) {
        engine    = impl;
        requestId = s;
        // Both true and false are forwarded unchanged; this task does not branch on the flag.
        agree     = z;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, String s, boolean z,
                                          TUIRoomDefine.ActionCallback callback) {
        // Argument order is id, flag, callback, matching the constructor and the forwarded call.
        return new ResponseRemoteRequestTask(impl, s, z, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$responseRemoteRequest$47(engine, requestId, agree, callback);
    }
}
