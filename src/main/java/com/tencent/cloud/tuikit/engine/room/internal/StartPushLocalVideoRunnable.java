/*
 * Defers starting to push local video: the factory captures a TUIRoomEngineJni, and run() calls
 * startPushLocalVideo on it.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class StartPushLocalVideoRunnable implements Runnable {
    private final TUIRoomEngineJni jni;

    private StartPushLocalVideoRunnable(TUIRoomEngineJni jni) {
        this.jni = jni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni jni) {
        return new StartPushLocalVideoRunnable(jni);
    }

    @Override
    public void run() {
        this.jni.startPushLocalVideo();
    }
}
