package futures;

/** Stand-in for a library internal that the merged piece app.handler.CancellationListener (kotlinx.coroutines' and androidx concurrent-futures' completion callbacks) names: the completer's future, settled once. */
public class FutureHolder {
    public final Delegate delegate = new Delegate();

    public static class Delegate {
        public boolean done;
        public boolean cancelled;
        public Object value;
        public Throwable exception;

        public synchronized boolean set(Object value) {
            if (done) return false;
            done = true;
            this.value = value;
            return true;
        }

        public synchronized boolean setException(Throwable exception) {
            if (done) return false;
            done = true;
            this.exception = exception;
            return true;
        }

        public synchronized boolean cancel(boolean mayInterruptIfRunning) {
            if (done) return false;
            done = true;
            cancelled = true;
            return true;
        }
    }
}
