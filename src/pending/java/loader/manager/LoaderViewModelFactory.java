package loader.manager;

import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

public final class LoaderViewModelFactory implements Y_2 {
    @Override
    public final W_2 a(Class modelClass) {
        return new LoaderViewModel();
    }
}
