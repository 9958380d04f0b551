/*
 * Defers sending a custom message: the message string and callback are captured with the engine
 * and forwarded to its static send-custom-message method on run.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SendCustomMessageTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final String                  message;
    private final TUIRoomDefine.ActionCallback callback;

    private SendCustomMessageTask(TUIRoomEngineImpl impl, String s,
                                  TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        // Passed through as given; no length, null or format check happens here.
        message  = s;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, String s,
                                          TUIRoomDefine.ActionCallback callback) {
        return new SendCustomMessageTask(impl, s, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$sendCustomMessage$43(engine, message, callback);
    }
}
