/*
 * Defers binding a TUIVideoView to a remote user's stream. The factory captures the engine, user
 * id, stream type and view, and run() passes all four to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class SetRemoteVideoViewRunnable implements Runnable {
    private final TUIRoomEngineImpl        engine;
    private final String                   userId;
    /**
     * Carried with the user id, so the same user can be given separate runnables for different
     * stream types.
     */
    private final TUIRoomDefine.VideoStreamType streamType;
    private final TUIVideoView             videoView;

    private SetRemoteVideoViewRunnable(TUIRoomEngineImpl engine, String userId,
                                       TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
        this.engine = engine;
        this.userId = userId;
        this.streamType = streamType;
        this.videoView = videoView;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, String userId,
                                          TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
        return new SetRemoteVideoViewRunnable(engine, userId, streamType, videoView);
    }

    /**
     * The argument order matters: the engine comes first, then user id, stream type and view,
     * matching the static method's parameters.
     */
    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$setRemoteVideoView$14(
                this.engine, this.userId, this.streamType, this.videoView);
    }
}
