/*
 * Defers starting screen sharing: the factory captures only the engine, and run() passes it to a
 * static TUIRoomEngineImpl method with no callback.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class StartScreenSharingRunnable implements Runnable {
    private final TUIRoomEngineImpl engine;

    private StartScreenSharingRunnable(TUIRoomEngineImpl engine) {
        this.engine = engine;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine) {
        return new StartScreenSharingRunnable(engine);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$startScreenSharing$20(this.engine);
    }
}
