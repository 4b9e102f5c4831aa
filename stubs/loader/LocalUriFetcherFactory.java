package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Stand-in for Glide's local-Uri fetcher factory (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles. */
public interface LocalUriFetcherFactory {
    DataFetcher<?> build(Uri uri);
}
