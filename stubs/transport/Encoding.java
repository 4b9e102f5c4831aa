package transport;

/** Stand-in for datatransport's encoding (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (send). */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
