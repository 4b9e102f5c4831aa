package app.callbacks;

import android.content.Intent;

/** Stand-in for Firebase Messaging's wakeful-intent helper (shrunk name) that ActionDispatcher's kind 1 calls. Firebase Messaging's service does not run here. */
public final class IntentTaskHelper {
    public static void completeIntent(Intent intent) {
    }
}
