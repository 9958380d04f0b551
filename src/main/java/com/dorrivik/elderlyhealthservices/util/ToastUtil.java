package com.dorrivik.elderlyhealthservices.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorrivik.elderlyhealthservices.MyApp;

public class ToastUtil {

    /**
     * Shows at once on the main thread; from any other thread the toast is posted to it.
     */
    public static void toastForShort(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.self, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApp.self, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
