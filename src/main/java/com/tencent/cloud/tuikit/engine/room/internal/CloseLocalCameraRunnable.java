/*
 * Defers a camera-close call: the factory captures a TUIRoomEngineJni, and each call to run()
 * invokes closeLocalCamera on that instance.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

final class CloseLocalCameraRunnable implements Runnable {
    private final TUIRoomEngineJni jni;

    private CloseLocalCameraRunnable(TUIRoomEngineJni jni) {
        this.jni = jni;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineJni jni) {
        return new CloseLocalCameraRunnable(jni);
    }

    @Override
    public void run() {
        this.jni.closeLocalCamera();
    }
}
