// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): no token can be had here,
// so getToken's task fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Queues a sync task after the delay (the connectivity receiver's call); no sync runs here. */
    public static void b(Object syncTask, long delaySeconds) {
    }

    public Task<String> getToken() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
