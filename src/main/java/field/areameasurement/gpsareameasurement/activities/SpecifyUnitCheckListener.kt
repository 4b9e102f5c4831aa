/*
 * Reacts to a radio choice on either the area-unit or the distance-unit screen, picked by kind. It
 * casts the host to the matching activity and logs an analytics event. It then maps the checked
 * radio id to a unit code stored on that activity, saves the code to preferences, sets RESULT_OK
 * and finishes. A single tap therefore both saves the choice and closes the screen.
 */
package field.areameasurement.gpsareameasurement.activities

import base.ActivityContextWrapper
import android.app.Activity
import android.widget.RadioGroup
import com.bumptech.glide.d_2
import com.bumptech.glide.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

// kind 0 serves the area unit list, any other kind the distance unit list
class SpecifyUnitCheckListener(
    val host: ActivityContextWrapper,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                // This throws ClassCastException if kind 0 is paired with a host other than
                // SpecifyAreaActivity. The same holds for any other kind with a host other than
                // SpecifyDistanceActivity.
                val activity = host as SpecifyAreaActivity
                d_2.c0(
                    FirebaseAnalytics.getInstance(activity),
                    "setngSpcfyAreaUnt_slctArea"
                )
                // An id not listed here leaves areaUnit unchanged, so the previous value is saved
                // again. Checking acres, for example, stores 11 under the areaUnit key.
                when (checkedId) {
                    R.id.acres       -> activity.areaUnit = 11
                    R.id.hectares    -> activity.areaUnit = 36
                    R.id.miles2      -> activity.areaUnit = 37
                    R.id.feet2       -> activity.areaUnit = 15
                    R.id.meter2      -> activity.areaUnit = 12
                    R.id.kilometer2  -> activity.areaUnit = 10
                    R.id.centimeter2 -> activity.areaUnit = 20
                    R.id.mm2         -> activity.areaUnit = 9
                    R.id.yard2       -> activity.areaUnit = 13
                    R.id.inch2       -> activity.areaUnit = 14
                }
                // The value is written before setResult and finish, so it is stored by the time
                // the result is delivered.
                PreferenceUtils.saveInt(activity, activity.areaUnit, "areaUnit")
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                val activity = host as SpecifyDistanceActivity
                d_2.c0(
                    FirebaseAnalytics.getInstance(activity),
                    "setngSpcfyDstncUntCros_NoActn"
                )
                // Unlisted ids keep the current distancePerUnit. Checking rb_km, for instance,
                // sets 10, and that value is saved under dis_per_unit.
                when (checkedId) {
                    R.id.rb_ft2  -> activity.distancePerUnit = 36
                    R.id.rb_dm  -> activity.distancePerUnit = 37
                    R.id.rb_ft2_acre -> activity.distancePerUnit = 15
                    R.id.rb_dm_acre   -> activity.distancePerUnit = 38
                    R.id.rb_km     -> activity.distancePerUnit = 10
                    R.id.rb_ft     -> activity.distancePerUnit = 20
                    R.id.rb_m   -> activity.distancePerUnit = 9
                    R.id.rb_mile     -> activity.distancePerUnit = 13
                    R.id.rd_mile_road     -> activity.distancePerUnit = 14
                }
                c_2.v(activity.distancePerUnit, "distancePerimeterUnit:  ", "MYTAG")
                PreferenceUtils.saveInt(activity, activity.distancePerUnit, "dis_per_unit")
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
