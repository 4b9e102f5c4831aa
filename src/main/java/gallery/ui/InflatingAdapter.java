/*
 * Base for adapters that share one LayoutInflater, built from the constructor's Context and used
 * by subclasses to inflate rows.
 */
package gallery.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InflatingAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;

    public InflatingAdapter(@NonNull Context context) {
        this.inflater = LayoutInflater.from(context);
    }
}
