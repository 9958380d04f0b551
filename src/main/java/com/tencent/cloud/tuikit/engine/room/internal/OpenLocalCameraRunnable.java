/*
 * Defers opening the local camera. The factory captures the engine, a front-camera flag, a video
 * quality and a callback, and run() forwards all four, in that order, to a static
 * TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class OpenLocalCameraRunnable implements Runnable {
    private final TUIRoomEngineImpl           engine;
    /**
     * Taken straight from the factory argument; false is forwarded as well and is not replaced by
     * a default.
     */
    private final boolean                     isFront;
    private final TUIRoomDefine.VideoQuality  quality;
    private final TUIRoomDefine.ActionCallback callback;

    private OpenLocalCameraRunnable(TUIRoomEngineImpl engine, boolean isFront,
                                    TUIRoomDefine.VideoQuality quality, TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.isFront = isFront;
        this.quality = quality;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, boolean isFront,
                                          TUIRoomDefine.VideoQuality quality, TUIRoomDefine.ActionCallback callback) {
        return new OpenLocalCameraRunnable(engine, isFront, quality, callback);
    }

    /**
     * Each invocation repeats the same forward with the values fixed at construction, so running
     * it twice issues the request twice.
     */
    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$openLocalCamera$13(this.engine, this.isFront, this.quality, this.callback);
    }
}
