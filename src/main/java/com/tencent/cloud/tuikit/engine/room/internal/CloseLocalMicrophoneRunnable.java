/*
 * Defers a microphone-close call: the factory captures a TUIRoomEngineJni, and each call to run()
 * invokes closeLocalMicrophone on that same instance.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class CloseLocalMicrophoneRunnable implements Runnable {
    private final TUIRoomEngineJni jni;

    private CloseLocalMicrophoneRunnable(TUIRoomEngineJni jni) {
        this.jni = jni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni jni) {
        return new CloseLocalMicrophoneRunnable(jni);
    }

    @Override
    public void run() {
        this.jni.closeLocalMicrophone();
    }
}
