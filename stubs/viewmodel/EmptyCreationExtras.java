package viewmodel;

/** Stand-in for lifecycle's empty creation extras (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 25). */
public final class EmptyCreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
