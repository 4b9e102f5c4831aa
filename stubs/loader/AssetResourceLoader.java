package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

/** Stand-in for Glide's asset and resource loaders (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kinds 4 and 6). */
public class AssetResourceLoader implements ModelLoader {
    public final Object source;
    public final Object factory;

    public AssetResourceLoader(int kind, AssetManager manager, Object factory) {
        this.source = manager;
        this.factory = factory;
    }

    public AssetResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.source = resources;
        this.factory = uriLoader;
    }
}
