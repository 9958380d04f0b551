/*
 * Defers muting local audio: the factory captures only the engine, and run() passes it to a static
 * TUIRoomEngineImpl method with no other argument and no callback.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class MuteLocalAudioRunnable implements Runnable {
    private final TUIRoomEngineImpl engine;

    private MuteLocalAudioRunnable(TUIRoomEngineImpl engine) {
        this.engine = engine;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine) {
        return new MuteLocalAudioRunnable(engine);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$muteLocalAudio$23(this.engine);
    }
}
