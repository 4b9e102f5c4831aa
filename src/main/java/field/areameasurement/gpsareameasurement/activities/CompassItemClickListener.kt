package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import app.history.ImageAdapter

/**
 * A tap on a dial of the compass list (kind 0): counts as an action and opens CompassActivity with
 * that dial's drawable as Compass_id.
 */
class CompassItemClickListener(
    private val activity: CompassSelectionActivity,
    private val kind: Int
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        activity.actionTaken = true
        val adapter = activity.binding.mRecyclerViewApp.adapter as ImageAdapter
        activity.startActivity(
            Intent(activity, CompassActivity::class.java).putExtra("Compass_id", adapter.images[position])
        )
    }
}
