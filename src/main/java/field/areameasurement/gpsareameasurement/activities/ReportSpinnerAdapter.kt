/*
 * Spinner adapter for the report screen: its first entry can't be chosen, and its drop-down rows
 * are drawn in colorTxtCard.
 */
package field.areameasurement.gpsareameasurement.activities

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import field.areameasurement.gpsareameasurement.R

/**
 * The list must be non-null, since null fails the cast to List<Any?> during construction.
 */
class ReportSpinnerAdapter(val activity: ReportActivity, stringArrayList: ArrayList<*>?) :
    ArrayAdapter<Any?>(activity, R.layout.spinner_text, stringArrayList as List<Any?>) {
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // The cast holds because, with only a layout resource given, ArrayAdapter requires
        // spinner_text to be a TextView.
        val view = super.getDropDownView(position, convertView, parent) as TextView

        if (position == 0) {
            view.setTextColor(activity.resources.getColor(R.color.colorTxtCard))
        } else {
            view.setTextColor(activity.resources.getColor(R.color.colorTxtCard))
        }
        return view
    }
}
