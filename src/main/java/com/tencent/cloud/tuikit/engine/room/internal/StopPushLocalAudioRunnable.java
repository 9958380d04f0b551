/*
 * Defers stopping local audio push: the factory captures a TUIRoomEngineJni, and run() calls
 * stopPushLocalAudio on it.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class StopPushLocalAudioRunnable implements Runnable {
    private final TUIRoomEngineJni jni;

    private StopPushLocalAudioRunnable(TUIRoomEngineJni jni) {
        this.jni = jni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni jni) {
        return new StopPushLocalAudioRunnable(jni);
    }

    @Override
    public void run() {
        this.jni.stopPushLocalAudio();
    }
}
