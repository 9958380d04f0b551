/*
 * Defers muting or unmuting one remote user's audio: the factory captures the engine, user id and
 * flag, and run() forwards all three to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class MuteRemoteAudioStreamRunnable implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final String            userId;
    /**
     * True and false take the same path here; the flag is forwarded as given and acted on by the
     * method run() calls.
     */
    private final boolean           isMute;

    private MuteRemoteAudioStreamRunnable(TUIRoomEngineImpl engine, String userId, boolean isMute) {
        this.engine = engine;
        this.userId = userId;
        this.isMute = isMute;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, String userId,
                                          boolean isMute) {
        return new MuteRemoteAudioStreamRunnable(engine, userId, isMute);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$muteRemoteAudioStream$27(this.engine, this.userId, this.isMute);
    }
}
