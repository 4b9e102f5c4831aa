/*
 * On a dialog click, blanks the preference entry keyed by the measure id, removes the matching
 * MeasureItem from the passed list in place, saves the shorter list as JSON under AREA_MEASURE,
 * then hides panels and finishes the host. mode 0 casts host to BetaMapActivity and any other
 * value to MapActivity, so a host of the other type throws ClassCastException.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.DialogInterface
import android.view.View
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import json.JsonSerializer
import measure.MeasureItem

 class DeleteMeasureListener(
    private val host: BaseActivity,
    private val measureId: Long,
    private val measures: ArrayList<MeasureItem>,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> { val b = BetaMapActivity.UNUSED_CODE;
                val activity = host as BetaMapActivity;
                PreferenceUtils.putString(activity.context, measureId.toString(), "")
                // Keeps the last index whose id matches. With no match, index stays -1 and
                // removeAt throws, so measureId must be in the list.
                var index = -1
                var i = 0
                while (i < measures.size) {
                    if (measures[i].id == measureId) {
                        index = i
                    }

                    i++
                }

                measures.removeAt(index)
                // The JSON is written before sort, so storage keeps the unsorted order and only
                // the in-memory list is sorted.
                PreferenceUtils.putString(activity.context, "AREA_MEASURE", JsonSerializer().toJson(measures))
                measures.sort()

                activity.infoPanel!!.visibility = View.GONE
                activity.overlayView!!.visibility = View.GONE
                activity.refreshMeasures()
                dialog.dismiss()
                activity.finish() }
            else -> {
                val activity = host as MapActivity
                PreferenceUtils.putString(activity.context, measureId.toString(), "")
                var index = -1
                var i = 0
                while (i < measures.size) {
                    if (measures.get(i).id == measureId) {
                        index = i
                    }
                    i++
                }

                measures.removeAt(index)
                PreferenceUtils.putString(
                    activity.context,
                    "AREA_MEASURE",
                    JsonSerializer().toJson(measures)
                )
                measures.sort()

                activity.detailsView.visibility = View.GONE
                activity.toolbarView.visibility = View.GONE
                activity.resetAll(activity.resetState)

                dialog.dismiss()
                activity.finish()
            }
        }

    }
}
