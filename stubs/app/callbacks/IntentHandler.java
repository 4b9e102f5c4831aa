package app.callbacks;

import android.content.Intent;

/** Stand-in for Firebase Messaging's intent service (shrunk name), whose intents TaskRunnable's kind 1 hands on. */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
