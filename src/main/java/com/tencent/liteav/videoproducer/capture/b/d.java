/*
 * Runnable that captures an owner and a camera2 CaptureRequest and, when run, forwards both to a
 * static access method on the owner's class.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;

final class d implements Runnable {
    private final a$4 a_4;
    private final CaptureRequest b;

    private d(a$4 owner, CaptureRequest request) {
        this.a_4 = owner;
        this.b = request;
    }

    /**
     * Factory that stands in for the private constructor.
     */
    public static Runnable a(a$4 owner, CaptureRequest request) {
        return new d(owner, request);
    }

    @Override
    public final void run() {
        a$4.access$16100(this.a_4, this.b);
    }
}
