/*
 * Same shape as the custom-message task but targets the engine's static send-text-message method;
 * the message and callback are captured at creation and forwarded on run.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SendTextMessageTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final String                  message;
    private final TUIRoomDefine.ActionCallback callback;

    private SendTextMessageTask(TUIRoomEngineImpl impl, String s,
                                TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        message  = s;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, String s,
                                          TUIRoomDefine.ActionCallback callback) {
        return new SendTextMessageTask(impl, s, callback);
    }

    @Override
    public void run() {
        // Each run uses the values captured at creation, and nothing here stops a second run from
        // repeating the call.
        TUIRoomEngineImpl._lambda$sendTextMessage$42(engine, message, callback);
    }
}
