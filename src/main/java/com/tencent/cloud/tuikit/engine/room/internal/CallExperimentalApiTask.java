/*
 * Defers one call to TUIRoomEngineImpl._lambda$callExperimentalAPI$48 with the captured engine and
 * JSON parameter string; no callback is captured, so run hands nothing back.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class CallExperimentalApiTask implements Runnable {
    private final TUIRoomEngineImpl engine;
    private final String            jsonParams;

    private CallExperimentalApiTask(TUIRoomEngineImpl impl, String s) {
        engine     = impl;
        jsonParams = s;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, String s) {
        return new CallExperimentalApiTask(impl, s);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$callExperimentalAPI$48(engine, jsonParams);
    }
}
