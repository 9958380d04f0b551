/*
 * Defers stopping playback of a remote user's video. The factory captures the engine, user id and
 * stream type, and run() forwards them to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class StopPlayRemoteVideoRunnable implements Runnable {
    private final TUIRoomEngineImpl        engine;
    private final String                   userId;
    /**
     * Unlike StartPlayRemoteVideoRunnable, no callback travels with the stream type, so stopping
     * reports nothing back.
     */
    private final TUIRoomDefine.VideoStreamType streamType;

    private StopPlayRemoteVideoRunnable(TUIRoomEngineImpl engine, String userId,
                                        TUIRoomDefine.VideoStreamType streamType) {
        this.engine = engine;
        this.userId = userId;
        this.streamType = streamType;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, String userId,
                                          TUIRoomDefine.VideoStreamType streamType) {
        return new StopPlayRemoteVideoRunnable(engine, userId, streamType);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$stopPlayRemoteVideo$26(
                this.engine, this.userId, this.streamType);
    }
}
