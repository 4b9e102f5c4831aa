package field.areameasurement.gpsareameasurement.activities

import android.view.View
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment2
import field.areameasurement.gpsareameasurement.introfragment.DistanceListFragment
import field.areameasurement.gpsareameasurement.introfragment.SearchableListFragment

        class ActionClickListener(private val activity: SavedMeasuresActivity, val i: Int) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                when (i) {
                    0 -> {
                        activity.findViewById<View>(R.id.back_longClick)
                            .visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.action_options_ll)
                            .visibility =
                            View.VISIBLE
                        activity.imgBack?.visibility = View.GONE
                        activity.sortButton?.visibility = View.GONE
                        activity.findViewById<View>(R.id.bl).visibility =
                            View.GONE
                    }

                    1 -> {
                        activity.findViewById<View>(R.id.action_options_ll).visibility=View.GONE
                        activity.imgBack?.visibility = View.VISIBLE
                        activity.sortButton?.visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.back_longClick).visibility = View.GONE
                        activity.findViewById<View>(R.id.bl).visibility = View.VISIBLE
                    }
                    2->{
                        // Only acts while the search bar is open
                        if (activity.isSearchOpen == true) {
                            activity.isSearchOpen = false // Update the search bar visibility flag
                            val fragment = activity.getCurrentFragment()
                            if (fragment is AreaListFragment) {
                                fragment.closeSearch()
                            } else if (fragment is AreaListFragment2) {
                                fragment.closeSearch()
                            } else if (fragment is DistanceListFragment) {
                                fragment.closeSearch()
                            }
                            else if (fragment is SearchableListFragment) {
                                fragment.closeSearch()
                            }
                        }
                    }
                    else->{
                        if (activity.isSearchOpen == true) {
                            activity.isSearchOpen = false // Update the search bar visibility flag
                            val fragment = activity.getCurrentFragment()
                            if (fragment is AreaListFragment) {
                                fragment.cancelSearch()
                            } else if (fragment is AreaListFragment2) {
                                fragment.cancelSearch()
                            } else if (fragment is DistanceListFragment) {
                                fragment.cancelSearch()
                            }
                            else if (fragment is SearchableListFragment) {
                                fragment.cancelSearch()
                            }
                         }
                        }

                    }

            }
        }
