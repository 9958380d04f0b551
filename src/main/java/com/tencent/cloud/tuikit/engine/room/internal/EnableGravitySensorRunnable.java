/*
 * Wraps an enable-or-disable request as a Runnable: the factory fixes the engine and the flag, and
 * run() hands both to a static TUIRoomEngineImpl method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class EnableGravitySensorRunnable implements Runnable {
    private final TUIRoomEngineImpl engine;
    /**
     * Copied when the runnable is built, so later changes to the caller's variable do not affect
     * what run() sends.
     */
    private final boolean           enable;

    private EnableGravitySensorRunnable(TUIRoomEngineImpl engine, boolean enable) {
        this.engine = engine;
        this.enable = enable;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, boolean enable) {
        return new EnableGravitySensorRunnable(engine, enable);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$enableGravitySensor$18(this.engine, this.enable);
    }
}
