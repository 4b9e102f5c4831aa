package inject;

/** Stand-in for a dependency provider (shrunk name, raw type) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (send). */
public interface Provider {
    Object get();
}
