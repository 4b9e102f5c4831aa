package deferred;

/** Stand-in for Firebase's deferred component provider (shrunk name) that ActionDispatcher's merged Crashlytics branches receive. */
public interface ComponentProvider {
}
