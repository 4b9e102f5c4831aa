/*
 * Runs later on the recycler's queue to tell the selected-colors adapter that all of its data
 * changed.
 */
package app.colorpicker

import com.custom.colorpicker.MyActivity

class NotifyAdapterRunnable(val activity: MyActivity, val call: Int): Runnable {
    override fun run() {
        // Every call value, listed or not, ends in the same notifyDataSetChanged call.
        when(call){
            3 -> {
                activity.selectedColorsListAdapter.notifyDataSetChanged()
            }
            4 -> {
                activity.selectedColorsListAdapter.notifyDataSetChanged()
            }
            5 -> {
                activity.selectedColorsListAdapter.notifyDataSetChanged()
            }
            1 -> {
                activity.selectedColorsListAdapter.notifyDataSetChanged()
            }
            else -> {
                activity.selectedColorsListAdapter.notifyDataSetChanged()
            }
        }
    }

}
