package callbacks;

/** Stand-in for Room's insertion adapter of the colour groups (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the color_group DAO, mode 0). */
public class IndexedAction {
    private final Object database;
    private final int kind;

    public IndexedAction(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
