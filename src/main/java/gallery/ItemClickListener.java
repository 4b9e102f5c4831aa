/*
 * Receives the adapter position and view of a clicked row.
 */
package gallery;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int i, View view);
}
