package emoji;

import android.content.Context;

/** Stand-in for an emoji2 internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (the default kind, loading the emoji font): the background loader, holding the context the font config is made from. */
public class Logger {
    public final Context context;

    public Logger(Context context) {
        this.context = context;
    }
}
