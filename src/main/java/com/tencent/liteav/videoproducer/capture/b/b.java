/*
 * Runnable that holds an owner instance and, when run, passes it to a static access method on the
 * owner's class.
 */
package com.tencent.liteav.videoproducer.capture.b;

final class b implements Runnable {
    private final a a_4;

    private b(a owner) {
        this.a_4 = owner;
    }

    public static Runnable a(a owner) {
        return new b(owner);
    }

    @Override
    public final void run() {
        a.access$17200(this.a_4);
    }
}
