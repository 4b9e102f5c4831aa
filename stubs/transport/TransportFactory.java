package transport;

/** Stand-in for datatransport's transport factory (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (send). */
public interface TransportFactory {
}
