/*
 * A callback used by dialogs: comfir must be implemented, while cancel is an optional empty hook.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

public abstract class ComentLister<T> {
    public abstract void comfir(T id, String str);

    public void cancel() {

    }
}
