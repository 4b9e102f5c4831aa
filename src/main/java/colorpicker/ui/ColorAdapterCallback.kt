/*
 * Routes one untyped callback to one of several behaviours, chosen by the integer code given at
 * construction. Both the stored target and the incoming argument are cast to whatever that code
 * expects. Code 0 applies and saves a palette color picked in a ColorsFragment. Codes 1 and 2
 * forward a Boolean to a stored function. Code 3 starts an immediate update, and any other code
 * shows a Bitmap in a holder's icon. A code whose target or argument has the wrong type fails with
 * a ClassCastException when invoked.
 */
package colorpicker.ui

import A.AnimatorHolder
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.history.ImageViewHolder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import field.areameasurement.gpsareameasurement.R

@Suppress("UNCHECKED_CAST")
class ColorAdapterCallback(
    private val classType: Any,
    private val callBackType: Int
) : (Any?) -> Unit {
    override fun invoke(c: Any?) {
        when (callBackType) {
            0 -> {
                val position = c as Int
                Log.d("M_Color_Adapter", "ColorsAdapter in ColorsFragment")
                Log.d("M_Color_Adapter", "Position $position")
                val colorAdapterCallback = classType as ColorsFragment
                colorAdapterCallback.onColorSelected(colorAdapterCallback.colorList!![position])
                // Saves the tapped color under the same file and key that ColorsFragment reads to
                // preselect a color; commit() writes synchronously, and nothing is saved while the
                // fragment has no context.
                colorAdapterCallback.context?.getSharedPreferences(
                    "custom_color_picker",
                    Context.MODE_PRIVATE
                )
                    ?.edit()
                    ?.putInt(
                        "color_code",
                        colorAdapterCallback.colorList!![position]
                    )
                    ?.commit()

            }

            1 -> {
                val didDismiss = c as Boolean
                // Code 1 adds a fixed label to the flag, while code 2 passes only the flag.
                val onSaveClick = classType as (String, Boolean) -> Unit
                onSaveClick("Interstitial", didDismiss)
            }

            2 -> {
                val didDismiss = c as Boolean
                val onKeepClick = classType as (Boolean) -> Unit
                onKeepClick(didDismiss)
            }

            3 -> {
                val updateInfo = c as AppUpdateInfo
                with(classType as AnimatorHolder) {
                    if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                        // Only the immediate update type is requested; if it is not allowed,
                        // nothing happens.
                        val immediateUpdate = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                        if (updateInfo.isUpdateTypeAllowed(immediateUpdate)) {

                            // Only launches when a launcher is registered and the update flow was not used yet
                            appUpdateManager.startUpdateFlowForResult(
                                updateInfo,
                                updateResultLauncher as ActivityResultLauncher<IntentSenderRequest>?,
                                immediateUpdate
                            )
                        }
                    }
                }
            }

            else -> {
                val image = c as Bitmap?
                val holder = classType as ImageViewHolder
                // A null bitmap shows a transparent drawable, so the icon never keeps an earlier
                // image.
                if (image != null) {
                    holder.leftIcon.setImageBitmap(image)
                } else {
                    holder.leftIcon.setImageResource(R.drawable.transparent)
                }
            }
        }

    }
}
