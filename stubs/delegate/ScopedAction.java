package delegate;

/** Stand-in for a library action on a registry (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (mode 12). */
public class ScopedAction {
    private final Object registry;
    private final int kind;

    public ScopedAction(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
