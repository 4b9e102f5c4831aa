/*
 * Receives activity results for the settings screen, with the requestMode given at construction
 * deciding how each result is handled. Mode 0 refreshes the area unit label, mode 1 refreshes the
 * distance unit label, and any other value treats the result as a share outcome. The unit handlers
 * act only on RESULT_OK (-1). They re-read the saved unit from preferences, with 9 as the default,
 * and turn it into text through SettingActivity's label helpers. Any other result code leaves the
 * label as it was.
 */
package field.areameasurement.gpsareameasurement.activities

import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.firebase.analytics.FirebaseAnalytics

import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

internal class SettingResultCallback(

    private val requestMode: Int,

    private val settingActivity: SettingActivity

) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {

        when (requestMode) {

            0 -> return handleAreaUnitResult(result)

            1 -> return handleDistanceUnitResult(result)

            else -> {

                handleShareResult(result)

            }

        }

    }

    private fun handleAreaUnitResult(result: ActivityResult) {

        if (result.resultCode == -1) {

            settingActivity.binding.areaUnitText.text =
                SettingActivity.getAreaUnitLabel(PreferenceUtils.getInt(settingActivity, 9, "areaUnit"))

        }

    }

    private fun handleDistanceUnitResult(result: ActivityResult) {

        if (result.resultCode == -1) {

            settingActivity.binding.distanceUnitText.text =
                SettingActivity.getDistanceUnitLabel(PreferenceUtils.getInt(settingActivity, 9, "dis_per_unit"))

        }

    }

    private fun handleShareResult(result: ActivityResult) {

        // Only RESULT_OK counts as shared; every other code takes the cancelled path. Two d_2.c0
        // calls run on success and one otherwise.
        when (result.resultCode) {

            -1 -> {

                com.bumptech.glide.d_2.c0(

                    FirebaseAnalytics.getInstance(settingActivity), "seting_SharSuces"

                )

                com.bumptech.glide.d_2.c0(

                    FirebaseAnalytics.getInstance(settingActivity), "reOpn_aftrShreSting"

                )

                // 0 is Toast.LENGTH_SHORT, the same length as the cancel message.
                Toast.makeText(

                    settingActivity, "Content shared successfully!", 0

                ).show()

            }

            else -> {

                com.bumptech.glide.d_2.c0(

                    FirebaseAnalytics.getInstance(settingActivity), "bakSetng_NoShar"

                )

                Toast.makeText(settingActivity, "Share cancelled.", Toast.LENGTH_SHORT).show()

            }

        }

    }

}
