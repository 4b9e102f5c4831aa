package binder;

import android.os.Binder;

/**
 * What LocationListenerService returns from onBind: the service runs in the app's own process, so
 * a bound client needs nothing beyond the connection.
 */
public class LocalBinder extends Binder {
}
