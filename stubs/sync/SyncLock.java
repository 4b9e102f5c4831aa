package sync;

/** Stand-in for a library internal that the merged piece app.handler.CancellationListener (kotlinx.coroutines' and androidx concurrent-futures' completion callbacks) names: the lock a release is made under. */
public class SyncLock {
}
