package com.dorrivik.elderlyhealthservices.onekeylogin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background thread for the one-key login steps that must not run on the main thread.
 */
public class ExecutorManager {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void run(Runnable runnable) {
        executor.execute(runnable);
    }
}
