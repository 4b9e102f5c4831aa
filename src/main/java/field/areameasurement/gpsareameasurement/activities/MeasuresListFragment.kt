package field.areameasurement.gpsareameasurement.activities

import android.widget.Filter
import android.widget.Filterable
import android.widget.SearchView

/**
 * A page of the saved measurements screen whose list the screen's search filters by name.
 */
abstract class MeasuresListFragment : FolderFragment(), SearchView.OnQueryTextListener {

    /**
     * Filters the page's list: the text goes to the page's own search on the main thread.
     */
    val measurementAdapter: Filterable = Filterable {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                onQueryTextChange(constraint?.toString() ?: "")
            }
        }
    }

    /** The screen's search bar was closed: the page shows its whole list again. */
    fun closeSearch() {
        onQueryTextChange("")
    }

    /** The search was cancelled: as when the bar is closed, the page shows its whole list again. */
    fun cancelSearch() {
        onQueryTextChange("")
    }
}
