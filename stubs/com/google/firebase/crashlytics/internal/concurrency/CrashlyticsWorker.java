package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Crashlytics internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, calls in a merged-library branch. Crashlytics is not served here; nothing of it runs. */
public class CrashlyticsWorker {
    public static Object d(Runnable runnable, Task task) {
        return null;
    }

    public static Object e(SuccessContinuation continuation, Task task) {
        return null;
    }
}
