package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.Task;

/** Stand-in for a Crashlytics internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, calls in a merged-library branch. Crashlytics is not served here; nothing of it runs: the latch is counted down once the task is done. */
public class Utils {
    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
