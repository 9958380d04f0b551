/*
 * Runnable that captures an owner together with a camera2 TotalCaptureResult and the
 * CaptureRequest it answers, so the pair can be handled later on whatever thread runs it.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class c implements Runnable {
    private final a$4 a_4;
    private final TotalCaptureResult b;
    private final CaptureRequest c;

    private c(a$4 owner, TotalCaptureResult result, CaptureRequest request) {
        this.a_4 = owner;
        this.b = result;
        this.c = request;
    }

    /**
     * Factory that stands in for the private constructor; each call builds a new instance.
     */
    public static Runnable a(a$4 owner, TotalCaptureResult result, CaptureRequest request) {
        return new c(owner, result, request);
    }

    @Override
    public final void run() {
        // The captured result and request are passed in the same order they were stored.
        a$4.access$16200(this.a_4, this.b, this.c);
    }
}
