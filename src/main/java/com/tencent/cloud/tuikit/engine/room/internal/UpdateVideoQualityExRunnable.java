/*
 * Defers a video encoder update for one stream type. The factory captures the engine, the stream
 * type and a RoomVideoEncoderParams, and run() forwards them to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class UpdateVideoQualityExRunnable implements Runnable {
    private final TUIRoomEngineImpl              engine;
    private final TUIRoomDefine.VideoStreamType  streamType;
    /**
     * Only the reference is stored, so any change to the params object before run() executes is
     * what gets forwarded.
     */
    private final TUIRoomDefine.RoomVideoEncoderParams encoderParams;

    private UpdateVideoQualityExRunnable(TUIRoomEngineImpl engine,
                                         TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.RoomVideoEncoderParams encoderParams) {
        this.engine = engine;
        this.streamType = streamType;
        this.encoderParams = encoderParams;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine,
                                          TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.RoomVideoEncoderParams encoderParams) {
        return new UpdateVideoQualityExRunnable(engine, streamType, encoderParams);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$updateVideoQualityEx$17(
                this.engine, this.streamType, this.encoderParams);
    }
}
