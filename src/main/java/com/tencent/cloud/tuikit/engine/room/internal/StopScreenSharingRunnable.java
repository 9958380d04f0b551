/*
 * Defers stopping screen sharing: the factory captures only the engine, and run() passes it to a
 * static TUIRoomEngineImpl method with no callback.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class StopScreenSharingRunnable implements Runnable {
    private final TUIRoomEngineImpl engine;

    private StopScreenSharingRunnable(TUIRoomEngineImpl engine) {
        this.engine = engine;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine) {
        return new StopScreenSharingRunnable(engine);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$stopScreenSharing$21(this.engine);
    }
}
