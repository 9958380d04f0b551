/*
 * Defers stopping local video push: the factory captures a TUIRoomEngineJni, and run() calls
 * stopPushLocalVideo on it.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class StopPushLocalVideoRunnable implements Runnable {
    private final TUIRoomEngineJni jni;

    private StopPushLocalVideoRunnable(TUIRoomEngineJni jni) {
        this.jni = jni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni jni) {
        return new StopPushLocalVideoRunnable(jni);
    }

    @Override
    public void run() {
        this.jni.stopPushLocalVideo();
    }
}
