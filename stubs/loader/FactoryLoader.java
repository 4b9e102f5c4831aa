package loader;

/** Stand-in for Glide's loader made from a fetcher factory (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles. */
public class FactoryLoader implements ModelLoader {
    public final Object factory;

    public FactoryLoader(Object factory) {
        this.factory = factory;
    }
}
