package app.callbacks;

/** Stand-in for Firebase's component container (shrunk name) that ActionDispatcher's merged Crashlytics registrar branch receives. */
public interface ServiceRegistry {
}
