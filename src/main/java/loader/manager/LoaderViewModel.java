/*
 * Holds a lifecycle owner's loaders in an IntSparseArray keyed by int id, inside a ViewModel so
 * they outlive configuration changes and are released in onCleared.
 */
package loader.manager;

import androidx.lifecycle.ViewModel;

import collection.IntSparseArray;

public final class LoaderViewModel extends ViewModel {
    public static final LoaderViewModelFactory FACTORY = new LoaderViewModelFactory();
    public final IntSparseArray loaders = new IntSparseArray();


    @Override
    public final void onCleared() {
        IntSparseArray loadersNonNull = loaders;
        int size = loadersNonNull.size;
        for (int i = 0; i < size; i++) {
            Object obj = loadersNonNull.values[i];
            com.google.android.gms.internal.ads.c_2.n(obj);
        }
        // After the first pass over the values, the second pass nulls every used slot and resets
        // size to 0, which leaves the array empty while keeping its backing storage.
        Object[] values = loadersNonNull.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        loadersNonNull.size = 0;
    }
}
