package field.areameasurement.gpsareameasurement.activities

import androidx.fragment.app.Fragment
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment2
import field.areameasurement.gpsareameasurement.introfragment.DistanceListFragment
import field.areameasurement.gpsareameasurement.introfragment.SearchableListFragment

/**
 * A page of the saved measurements screen that the screen's sort button sorts.
 */
abstract class FolderFragment : Fragment() {

    /**
     * Each page has one order (its comparator), so sorting reloads the page's list in it.
     */
    fun showSortMenu() {
        when (this) {
            is AreaListFragment -> refreshList()
            is AreaListFragment2 -> loadSortedAreaMeasures()
            is DistanceListFragment -> loadSortedDistanceMeasures()
            is SearchableListFragment -> refreshList()
        }
    }
}
