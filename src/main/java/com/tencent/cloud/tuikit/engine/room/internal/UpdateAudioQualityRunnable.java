/*
 * Defers an audio quality update: the factory captures the engine and an AudioQuality, and run()
 * forwards both to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class UpdateAudioQualityRunnable implements Runnable {
    private final TUIRoomEngineImpl              engine;
    /**
     * Fixed at construction; there is no callback, so run() gives the caller no result.
     */
    private final TUIRoomDefine.AudioQuality quality;

    private UpdateAudioQualityRunnable(TUIRoomEngineImpl engine,
                                       TUIRoomDefine.AudioQuality quality) {
        this.engine = engine;
        this.quality = quality;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine,
                                          TUIRoomDefine.AudioQuality quality) {
        return new UpdateAudioQualityRunnable(engine, quality);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$updateAudioQuality$19(this.engine, this.quality);
    }
}
