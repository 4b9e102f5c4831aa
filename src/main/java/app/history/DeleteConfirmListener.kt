/*
 * Handles the confirm button of a delete dialog for one measurement at a given position. It
 * removes the item from the adapter list, and sometimes from AreaListFragment.areaList as well,
 * then saves the remaining list as JSON, reports the new size and refreshes the adapter.
 */
package app.history

import android.content.DialogInterface
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import json.JsonSerializer
import measure.MeasureItem

class DeleteConfirmListener(
    val adapter: MeasureHistoryAdapter,
    val position: Int,
    val itemId: Long
) : DialogInterface.OnClickListener{

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The item is read before removal so its id can still be matched against the shared area
        // list.
        val mm =
            adapter.measureList[position]
        // Overwrites the preference stored under this item's id with an empty string.
        PreferenceUtils.saveString(
            adapter.context.getApplicationContext(),
            itemId.toString(),
            ""
        )
        (adapter.measureList as MutableList<MeasureItem>).removeAt(position)

        // Runs only when the adapter's flag is false; the matching entry is then also removed from
        // the shared AreaListFragment list.
        if (!adapter.flag) {
            val count = AreaListFragment.areaList
            var index = 0
            for (i in count.indices) {
                if ((count[i] as MeasureItem).id == mm.id) {
                    index = i
                    break
                }
            }
            (count as MutableList<*>).removeAt(index)
        }

        // Saves the list after removal, so the stored AREA_MEASURE JSON matches what the adapter
        // now shows.
        val gson = JsonSerializer().toJson(adapter.measureList)
        PreferenceUtils.saveString(
            adapter.context.getApplicationContext(),
            "AREA_MEASURE",
            gson
        )
        // The listener receives the count left after deletion; a null listener is skipped.
        val size: Int = adapter.measureList.size
        (adapter.languageListener as ((Int) -> Unit)?)?.invoke(size)
        adapter.notifyDataSetChanged()
        dialogInterface.dismiss()
    }
}
