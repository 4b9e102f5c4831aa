package construct;

/** Stand-in for Gson's object constructor (internal, shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (construct). */
public interface ObjectConstructor {
    Object construct();
}
