/*
 * Defers starting playback of a remote user's video. The factory captures the engine, user id,
 * stream type and a PlayCallback, and run() passes all four to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class StartPlayRemoteVideoRunnable implements Runnable {
    private final TUIRoomEngineImpl        engine;
    private final String                   userId;
    private final TUIRoomDefine.VideoStreamType streamType;
    /**
     * The only path back to the caller, since run() returns nothing; it is stored even if null.
     */
    private final TUIRoomDefine.PlayCallback callback;

    private StartPlayRemoteVideoRunnable(TUIRoomEngineImpl engine, String userId,
                                         TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.PlayCallback callback) {
        this.engine = engine;
        this.userId = userId;
        this.streamType = streamType;
        this.callback = callback;
    }

    /**
     * Builds a new instance on every call, so two requests for the same user and stream are two
     * separate runnables.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, String userId,
                                          TUIRoomDefine.VideoStreamType streamType,
                                          TUIRoomDefine.PlayCallback callback) {
        return new StartPlayRemoteVideoRunnable(
                engine, userId, streamType, callback);
    }

    /**
     * Uses the values captured by the factory, not any current state of the caller.
     */
    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$startPlayRemoteVideo$25(
                this.engine, this.userId, this.streamType, this.callback);
    }
}
