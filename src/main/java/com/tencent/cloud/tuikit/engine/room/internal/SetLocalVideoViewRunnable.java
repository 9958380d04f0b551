/*
 * Defers binding a TUIVideoView to local video: the factory keeps the engine and the view, and
 * run() passes both to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;

final class SetLocalVideoViewRunnable implements Runnable {
    private final TUIRoomEngineImpl engine;
    /**
     * The reference is kept rather than copied, so run() forwards the very view object given to
     * the factory.
     */
    private final TUIVideoView      videoView;

    private SetLocalVideoViewRunnable(TUIRoomEngineImpl engine, TUIVideoView videoView) {
        this.engine = engine;
        this.videoView = videoView;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, TUIVideoView videoView) {
        return new SetLocalVideoViewRunnable(engine, videoView);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$setLocalVideoView$12(this.engine, this.videoView);
    }
}
