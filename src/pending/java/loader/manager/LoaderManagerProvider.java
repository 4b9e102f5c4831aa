package loader.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.v_2;

public abstract class LoaderManagerProvider {
    @NonNull
    public static LoaderManagerImpl createLoaderManager(@NonNull v_2 owner) {
        // The owner must also be a ViewModelStoreOwner, or this cast throws ClassCastException.
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
