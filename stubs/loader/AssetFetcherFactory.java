package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Stand-in for Glide's asset fetcher factory (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 4). */
public interface AssetFetcherFactory {
    DataFetcher<?> buildFetcher(AssetManager manager, String path);
}
