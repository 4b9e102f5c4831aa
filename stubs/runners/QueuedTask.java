package runners;

import android.graphics.Typeface;

import callbacks.FontLoadCallback;

/** Stand-in for a library task (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (font delivery): hands the typeface to the callback. */
public class QueuedTask implements Runnable {
    private final Object callback;
    private final boolean flag;
    private final Object value;
    private final int kind;

    public QueuedTask(Object callback, boolean flag, Object value, int kind) {
        this.callback = callback;
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FontLoadCallback) callback).onRetrieved((Typeface) value);
    }
}
