package components;

import inject.Provider;

/** Stand-in for Firebase components' OptionalProvider as C_2, a multi-role runnable of the app, uses it in its merged-library branch (kind 21): the delegate is EMPTY_PROVIDER until provide() installs one, then the handler is told. */
public class DeferredProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;

    public Provider delegate = EMPTY_PROVIDER;
    public Handler handler;

    /** Told once the provider is installed. */
    public interface Handler {
        void handle(Provider provider);
    }
}
