/*
 * Defers starting to push local audio: the factory captures a TUIRoomEngineJni, and run() calls
 * startPushLocalAudio on it.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class StartPushLocalAudioRunnable implements Runnable {
    private final TUIRoomEngineJni jni;

    private StartPushLocalAudioRunnable(TUIRoomEngineJni jni) {
        this.jni = jni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni jni) {
        return new StartPushLocalAudioRunnable(jni);
    }

    @Override
    public void run() {
        this.jni.startPushLocalAudio();
    }
}
