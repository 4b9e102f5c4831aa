package release;

/** Stand-in for a library internal that the merged piece app.handler.CancellationListener (kotlinx.coroutines' and androidx concurrent-futures' completion callbacks) names: a resource to release. */
public interface Releasable {
    void release();
}
