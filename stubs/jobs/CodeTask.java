package jobs;

import callbacks.FontLoadCallback;

/** Stand-in for a library task (shrunk name) that app.colors.ColorRepository uses in its font-delivery role: hands the failure code to the callback. */
public class CodeTask implements Runnable {
    private final int code;
    private final int kind;
    private final Object callback;

    public CodeTask(int code, int kind, Object callback) {
        this.code = code;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((FontLoadCallback) callback).onFailed(code);
    }
}
