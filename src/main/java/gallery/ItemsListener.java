/*
 * Receives the list of items once a load completes; the list may be empty.
 */
package gallery;

import java.util.ArrayList;

public interface ItemsListener {
    void onItemsLoaded(ArrayList arrayList);
}
