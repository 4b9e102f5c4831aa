package runtime;

import transport.Encoding;
import transport.Event;
import transport.TransportFactory;

/** Stand-in for datatransport's runtime factory (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (send): no event is uploaded. */
public class TransportFactoryImpl implements TransportFactory {
    public static class Transport {
        public void schedule(Event event, Object callback) {
        }
    }

    public Transport getTransport(String name, Encoding encoding, Object transformer) {
        return new Transport();
    }
}
