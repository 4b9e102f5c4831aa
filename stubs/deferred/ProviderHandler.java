package deferred;

/** Stand-in for Firebase's deferred handler (shrunk name) that ActionDispatcher implements in its merged Crashlytics branches. */
public interface ProviderHandler {
    void handle(ComponentProvider provider);
}
