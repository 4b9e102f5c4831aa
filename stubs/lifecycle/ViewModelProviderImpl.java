package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for lifecycle's internal ViewModel provider (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 25): the served ViewModelProvider does the work. */
public class ViewModelProviderImpl {
    private final ViewModelProvider provider;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        this.provider = new ViewModelProvider(store, factory);
    }

    @SuppressWarnings("unchecked")
    public ViewModel getViewModel(KClass<?> modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
