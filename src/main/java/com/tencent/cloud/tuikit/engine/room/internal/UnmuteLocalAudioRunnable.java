/*
 * Defers unmuting local audio: the factory captures the engine and an ActionCallback, and run()
 * forwards both to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class UnmuteLocalAudioRunnable implements Runnable {
    private final TUIRoomEngineImpl           engine;
    /**
     * Unlike MuteLocalAudioRunnable, this path carries a callback, so unmuting can report its
     * outcome.
     */
    private final TUIRoomDefine.ActionCallback callback;

    private UnmuteLocalAudioRunnable(TUIRoomEngineImpl engine, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine,
                                          TUIRoomDefine.ActionCallback callback) {
        return new UnmuteLocalAudioRunnable(engine, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$unmuteLocalAudio$24(this.engine, this.callback);
    }
}
