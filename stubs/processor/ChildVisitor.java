package processor;

/** Stand-in for the open-measurement SDK's tree walker type (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the view-state processor). */
public interface ChildVisitor {
}
