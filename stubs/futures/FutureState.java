package futures;

/** Stand-in for a library internal that the merged piece app.handler.CancellationListener (kotlinx.coroutines' and androidx concurrent-futures' completion callbacks) names: a future's completer (androidx concurrent-futures' CallbackToFutureAdapter.Completer). */
public class FutureState {
    public boolean attemptedSetting;
    public FutureHolder future;
    public Object tag;
    public Object cancellationFuture;
}
