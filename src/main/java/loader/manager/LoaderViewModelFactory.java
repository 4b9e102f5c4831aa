/*
 * Ignores the requested class and always returns a new LoaderViewModel, the only type
 * LoaderManagerImpl asks for.
 */
package loader.manager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class LoaderViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        return new LoaderViewModel();
    }
}
