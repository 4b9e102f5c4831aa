package futures;

/** Stand-in for WorkManager's SettableFuture as C_2, a multi-role runnable of the app, uses it in its merged-library branch (kind 9): holds the value set, or the future it follows. */
public class ResultFuture {
    public Object value;
    public ResultFuture source;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setFuture(ResultFuture future) {
        this.source = future;
        return true;
    }
}
