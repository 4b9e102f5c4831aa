package components;

import app.callbacks.ServiceRegistry;

/** Stand-in for Firebase's component factory (shrunk name) that ActionDispatcher implements in its merged Crashlytics branch. */
public interface InstanceFactory {
    Object create(ServiceRegistry container);
}
