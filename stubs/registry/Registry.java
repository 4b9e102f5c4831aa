package registry;

/** Stand-in for a library registry (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (mode 12). */
public class Registry {
    private final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }
}
