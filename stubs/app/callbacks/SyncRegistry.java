// Stand-in for Firebase Messaging's background sync task, whose connectivity receiver the shrinker
// merged into ConnectivityReceiver kind 2: the members that receiver calls. Nothing creates one here.
package app.callbacks;

import android.content.Context;

public abstract class SyncRegistry {
    public final Messaging messaging;

    protected SyncRegistry(Messaging messaging) {
        this.messaging = messaging;
    }

    public abstract boolean isDeviceConnected();

    /** The messaging instance; b is its application context. */
    public static class Messaging {
        public Context b;
    }
}
