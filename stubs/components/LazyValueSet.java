package components;

import inject.Provider;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase components' LazySet as C_2, a multi-role runnable of the app, uses it in its merged-library branch (the default kind): providers wait in pendingProviders until values exists. */
public class LazyValueSet {
    public Set<Object> values;
    public final Set<Provider> pendingProviders = new HashSet<>();
}
