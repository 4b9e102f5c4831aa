package tasks;

/** Stand-in for a library internal that the merged piece app.handler.CancellationListener (kotlinx.coroutines' and androidx concurrent-futures' completion callbacks) names: a finished task's result. */
public interface ValueHolder<T> {
    T getResult();
}
