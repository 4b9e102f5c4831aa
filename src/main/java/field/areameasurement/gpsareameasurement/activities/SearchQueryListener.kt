/*
 * Forwards search text from a SearchView to a list fragment chosen by the current page of the
 * activity's ViewPager2. On each text change it reads the pager's current item, creates a new
 * fragment of the type matching pages 0 to 3 and calls its onQueryTextChange with the text. An
 * exception from that call is printed, not rethrown. Both callbacks return false, so the
 * SearchView treats the event as not consumed.
 */
package field.areameasurement.gpsareameasurement.activities

import android.util.Log
import android.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment2
import field.areameasurement.gpsareameasurement.introfragment.DistanceListFragment
import field.areameasurement.gpsareameasurement.introfragment.SearchableListFragment

class SearchQueryListener(val activity: SavedMeasuresActivity): SearchView.OnQueryTextListener {
    /**
     * Returning false leaves the submit to the SearchView's default handling.
     */
    override fun onQueryTextSubmit(s: String): Boolean {
        return false
    }

    override fun onQueryTextChange(s: String): Boolean {
        val viewPager: ViewPager2? = activity.viewPager
        // A null pager gives a null item, and a null item or a page index outside 0..3 matches no
        // branch, so only the final log line runs.
        when (viewPager?.currentItem) {
            0 -> {
                val fragment: AreaListFragment = AreaListFragment()
                // Each branch catches its own exception, so a failing fragment call never stops
                // the final log or the return.
                try {
                    fragment.onQueryTextChange(s)
                    Log.d("Searched", "All Fragment:" + s)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val fragment: AreaListFragment2 = AreaListFragment2()
                try {
                    fragment.onQueryTextChange(s)
                    Log.d("Searched", "All Fragment:" + s)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val fragment: DistanceListFragment = DistanceListFragment()
                try {
                    fragment.onQueryTextChange(s)
                    Log.d("Searched", "All Fragment:" + s)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val fragment: SearchableListFragment = SearchableListFragment()
                try {
                    fragment.onQueryTextChange(s)
                    Log.d("Searched", "All Fragment:" + s)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        Log.d("Searched", "From Activity:" + s)

        return false
    }
}
