/*
 * Defers changing the video resolution mode for one stream type. The factory captures the engine,
 * the stream type and the mode, and run() forwards them to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SetVideoResolutionModeRunnable implements Runnable {
    private final TUIRoomEngineImpl              engine;
    private final TUIRoomDefine.VideoStreamType  streamType;
    /**
     * Paired with streamType, so each runnable changes the mode for exactly one stream type.
     */
    private final TUIRoomDefine.ResolutionMode   resolutionMode;

    private SetVideoResolutionModeRunnable(TUIRoomEngineImpl engine,
                                           TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.ResolutionMode resolutionMode) {
        this.engine = engine;
        this.streamType = streamType;
        this.resolutionMode = resolutionMode;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine,
                                          TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.ResolutionMode resolutionMode) {
        return new SetVideoResolutionModeRunnable(engine, streamType, resolutionMode);
    }

    /**
     * No callback is captured, so run() gives the caller no result to observe.
     */
    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$setVideoResolutionMode$16(
                this.engine, this.streamType, this.resolutionMode);
    }
}
