/*
 * Handles clicks for two screens. On a Weight_converter_activity target it converts the typed
 * weight and shows the result. On any other target it treats the target as a SavedMeasuresActivity
 * and uses the mode number i to act on that screen. Modes 0 and 1 switch the toolbar between its
 * action-option and normal layouts, and other values close or cancel the search of whichever list
 * fragment is current. The search modes read and clear the activity's isSearchOpen flag before
 * calling the fragment, so that flag must be true for either mode to do anything.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import android.widget.Toast
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment2
import field.areameasurement.gpsareameasurement.introfragment.DistanceListFragment
import field.areameasurement.gpsareameasurement.introfragment.SearchableListFragment

        /**
         * i picks the action on a SavedMeasuresActivity (0, 1, 2 or any other value) and is
         * ignored when the target is the weight converter.
         */
        class ActionClickListener(private val target: Any, val i: Int) :
            View.OnClickListener {
            /**
             * The cast runs again on every access, so a target of neither type fails with
             * ClassCastException only when an i branch first reads it.
             */
            private val activity get() = target as SavedMeasuresActivity

            override fun onClick(v: View?) {
                // The legacy weight converter's result view (its kind 7) converts the typed value
                // from the picked unit to the other (unitNames order; an unpicked unit is the first).
                if (target is Weight_converter_activity) {
                    // Blank or non-numeric input gives null, shows the empty_notice toast and
                    // leaves both inputValue and the shown result untouched.
                    val value = target.inputField.text.toString().toDoubleOrNull()
                    if (value == null) {
                        Toast.makeText(target, target.getString(R.string.empty_notice), Toast.LENGTH_SHORT).show()
                        return
                    }
                    target.inputValue = value
                    // Per-unit factors against one common base, indexed in unitNames order.
                    // Converting multiplies by the source factor and divides by the target one,
                    // e.g. 2 of index 1 to index 0 gives 2 * 1000.0 / 1.0 = 2000.
                    val grams = doubleArrayOf(1.0, 1000.0, 453.59237, 0.001, 28.349523125)
                    val from = target.unitNames.indexOf(target.fromUnit).coerceAtLeast(Weight_converter_activity.DEFAULT_INDEX)
                    val to = target.unitNames.indexOf(target.toUnit).coerceAtLeast(Weight_converter_activity.DEFAULT_INDEX)
                    // Prints at most six decimals and drops trailing zeros, so 2000.0 shows as
                    // 2000 and one third as 0.333333.
                    val result = java.text.DecimalFormat("0.######").format(value * grams[from] / grams[to])
                    target.resultDetailText.text = "$result ${target.unitNames[to]}"
                    target.resultLayout.visibility = View.VISIBLE
                    return
                }
                when (i) {
                    // Enters the action layout: shows the long-click back control and the options
                    // row, and hides bl plus the back and sort buttons (each skipped when null).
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

                    // Exact reverse of case 0, restoring the normal toolbar.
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
                            // Only these four fragment types are handled. For any other current
                            // fragment the flag is still cleared, but nothing is closed.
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
                        // Any i other than 0, 1 or 2 cancels rather than closes the search, with
                        // the same flag check and fragment dispatch as case 2.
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
