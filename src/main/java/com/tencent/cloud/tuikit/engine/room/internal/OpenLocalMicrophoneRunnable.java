/*
 * Defers opening the local microphone. The factory captures the engine, an audio quality and a
 * callback, and run() forwards them, in that order, to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class OpenLocalMicrophoneRunnable implements Runnable {
    private final TUIRoomEngineImpl           engine;
    /**
     * Stored as passed, including null, since the factory does no checking.
     */
    private final TUIRoomDefine.AudioQuality  quality;
    private final TUIRoomDefine.ActionCallback callback;

    private OpenLocalMicrophoneRunnable(TUIRoomEngineImpl engine,
                                        TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.quality = quality;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine,
                                          TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        return new OpenLocalMicrophoneRunnable(engine, quality, callback);
    }

    /**
     * Holds no state of its own beyond the captured fields, so repeated calls send identical
     * arguments.
     */
    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$openLocalMicrophone$22(
                this.engine, this.quality, this.callback);
    }
}
