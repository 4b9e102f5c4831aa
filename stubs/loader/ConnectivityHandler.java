// Stand-in for Picasso's dispatcher, whose network receiver the shrinker merged into
// ConnectivityReceiver kind 1: only the handler the receiver posts airplane-mode and network changes to.
package loader;

import android.os.Handler;

public class ConnectivityHandler {
    public Handler handler;
}
