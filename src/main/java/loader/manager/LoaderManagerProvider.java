/*
 * Builds a LoaderManagerImpl from the owner's ViewModelStore. The owner must also implement
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package loader.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class LoaderManagerProvider {
    @NonNull
    public static LoaderManagerImpl createLoaderManager(@NonNull LifecycleOwner owner) {
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
