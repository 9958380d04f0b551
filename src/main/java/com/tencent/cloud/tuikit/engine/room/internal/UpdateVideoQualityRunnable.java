/*
 * Defers a video quality update: the factory captures the engine and a VideoQuality, and run()
 * forwards both to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class UpdateVideoQualityRunnable implements Runnable {
    private final TUIRoomEngineImpl              engine;
    /**
     * Unlike UpdateVideoQualityExRunnable, this carries only a preset quality, with no stream type
     * and no encoder parameters.
     */
    private final TUIRoomDefine.VideoQuality quality;

    private UpdateVideoQualityRunnable(TUIRoomEngineImpl engine,
                                       TUIRoomDefine.VideoQuality quality) {
        this.engine = engine;
        this.quality = quality;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine,
                                          TUIRoomDefine.VideoQuality quality) {
        return new UpdateVideoQualityRunnable(engine, quality);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$updateVideoQuality$15(this.engine, this.quality);
    }
}
