/*
 * A Runnable that makes the activity's selected-colors list adapter redraw its rows through
 * notifyDataSetChanged. Every type value, including ones outside 0 to 5, reaches the same call, so
 * type does not change the outcome.
 */
package app.colorpicker

import com.custom.colorpicker.ColorPickerActivity

internal class AdapterRefreshRunnable(
    private val activity: ColorPickerActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> activity.selectedColorsListAdapter.notifyDataSetChanged()
            1 -> activity.selectedColorsListAdapter.notifyDataSetChanged()
            2 -> activity.selectedColorsListAdapter.notifyDataSetChanged()
            3 -> activity.selectedColorsListAdapter.notifyDataSetChanged()
            4 -> activity.selectedColorsListAdapter.notifyDataSetChanged()
            5 -> activity.selectedColorsListAdapter.notifyDataSetChanged()
            else -> activity.selectedColorsListAdapter.notifyDataSetChanged()
        }
    }
}
