package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment2
import field.areameasurement.gpsareameasurement.introfragment.DistanceListFragment
import field.areameasurement.gpsareameasurement.introfragment.SearchableListFragment

/**
 * The tabs of the saved measurements screen, in the order its search routes them: every saved
 * measurement, areas, distances and points of interest.
 */
class HistoryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AreaListFragment()
        1 -> AreaListFragment2()
        2 -> DistanceListFragment()
        else -> SearchableListFragment()
    }
}
