/*
 * Keeps loader bookkeeping for a lifecycle owner in a LoaderViewModel taken from a ViewModelStore,
 * and renders it as text for debugging. The constructor fetches the model through
 * ViewModelProvider with LoaderViewModel.FACTORY, so managers built on the same store share one
 * model and its loaders. dump prints those loaders, and toString names the manager and its owner
 * by identity hash.
 */
package loader.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import collection.IntSparseArray;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManagerProvider {
    public final LoaderViewModel viewModel;
    @Nullable
    public final LifecycleOwner owner;

    public LoaderManagerImpl(@Nullable LifecycleOwner owner, @NonNull ViewModelStore store) {
        this.owner = owner;
        // ViewModelProvider returns the model the store already holds for LoaderViewModel.class
        // and calls the factory only when there is none. The cast holds because the factory always
        // builds a LoaderViewModel.
        this.viewModel = (LoaderViewModel) new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    public final void dump(String prefix, PrintWriter writer) {
        IntSparseArray loadersNonNull = viewModel.loaders;
        // Nothing is printed, not even the header, when no loaders are stored. Each entry is
        // printed as prefix, "  #", key, ": ", value, so prefix "  " and key 3 give "    #3: "
        // followed by the value's toString.
        if (loadersNonNull.size > 0) {

            writer.print(prefix);
            writer.println("Loaders:");
            int size = loadersNonNull.size;
            for (int i = 0; i < size; i++) {
                Object obj = loadersNonNull.values[i];
                com.google.android.gms.internal.ads.c_2.n(obj);
                writer.print(prefix);
                writer.print("  #");
                writer.print(loadersNonNull.keys[i]);
                writer.print(": ");
                writer.println(obj);
            }
        }

    }


    @NonNull
    @Override
    public final String toString() {
        String simpleName;
        StringBuilder sb = new StringBuilder(128);
        // Builds "LoaderManager{<hex identity hash> in <owner name>{<hex owner hash>}}", and
        // writes null in place of the owner part when there is no owner.
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner owner = this.owner;
        if (owner == null) {
            sb.append("null");
        } else {
            simpleName = owner.getClass().getSimpleName();
            // Anonymous classes report an empty simple name, so the fallback keeps the class name
            // after its last '.' (code point 46): com.example.Main$1 becomes Main$1.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        sb.append("}}");
        simpleName = sb.toString();
        return simpleName;
    }
}
