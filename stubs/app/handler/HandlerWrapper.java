package app.handler;

import android.os.Handler;

/** Stand-in for kotlinx.coroutines' internal main-thread dispatcher (HandlerContext) with its handler, which the merged pieces app.handler.MainThreadHandler and CancellationListener name. */
public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
