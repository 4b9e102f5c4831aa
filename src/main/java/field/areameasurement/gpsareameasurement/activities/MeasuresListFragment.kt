package field.areameasurement.gpsareameasurement.activities

import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.widget.Filter
import android.widget.Filterable
import android.widget.SearchView

/**
 * A page of the saved measurements screen whose list the screen's search filters by name.
 */
abstract class MeasuresListFragment : FolderFragment(), SearchView.OnQueryTextListener {

    /** Posts the page's delayed load and the dismissal of its loading dialog. */
    @JvmField
    protected val handler = Handler(Looper.getMainLooper())

    /** The page's loading dialog while the page sets up its list. */
    @JvmField
    var progressDialog: ProgressDialog? = null

    /** What is still posted is dropped with the view, and a dialog still showing is closed. */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        super.onDestroyView()
    }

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
