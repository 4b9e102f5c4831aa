/*
 * Serves as one callback object for several map-screen events: ad close or failure, the
 * share-options dialog, activity results, location updates and showcase steps, all routed back
 * into MapActivity. The constructor's mode picks the branch. For ads, mode 0 saves the
 * measurement, mode 3 opens the file picker only if the ad fails, and mode 4 or any unlisted mode
 * opens it once the ad closes. The share actions serialize the activity's points to JSON, write a
 * file and send it through a FileProvider URI. Showcase modes 7 and 8 each show one highlight and
 * chain to a new handler with the next mode.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import dialogs.ShareOptionsListener
import showcase.ShowcaseBuilder
import com.google.android.gms.maps.model.LatLng
import json.JsonSerializer
import androidx.activity.result.ActivityResultCallback
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs
import java.io.File
import java.lang.ref.WeakReference
import ads.InterstitialCallback
import maps.LocationUpdateListener

class MapActionHandler2(
    @JvmField val activity: MapActivity,
    val mode: Int
) : InterstitialCallback, ActivityResultCallback<ActivityResult>, ShareOptionsListener, LocationUpdateListener {

    override fun onShareFile() {
        with(activity) {
            try {
                val type = "txt"
                // The name is built from PreferenceUtils.getCurrentDateTime(), giving
                // DATA_<datetime>_Area_Calculator.txt, and the file holds the JSON list of points.
                val filename = "DATA_${PreferenceUtils.getCurrentDateTime()}_Area_Calculator"
                val latLngs = toLatLngList(pointsList)
                Log.e("latLngsList", "latLngs: ${latLngs.size}")
                val jsonLatLong = JsonSerializer().toJson(latLngs)
                // The string returned by saveJsonFile is used as the path of the file that is
                // shared.
                val txtFile = File(saveJsonFile(jsonLatLong, "$filename.$type"))
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "application/octet-stream"
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mContext, "${mContext.packageName}.provider", txtFile)
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onExport() {
        with(activity) {
            exportPoints(pointsList)
        }
    }

    /**
     * Mode 3 does nothing on close, because its picker is started only from onAdFailed. Mode 4 and
     * any unlisted mode both start FilePickerActivity for a result with the activity's
     * filePickerRequestCode.
     */
    override fun onAdClosed(isInterstitialAdShown: Boolean) {
        when (mode) {
            0 -> {
                activity.saveMeasure(null)
            }

            3 -> {
            }

            4 -> {
                activity.startActivityForResult(
                    Intent(activity, FilePickerActivity::class.java),
                    activity.filePickerRequestCode
                )
            }

            else -> {
                activity.startActivityForResult(
                    Intent(activity, FilePickerActivity::class.java),
                    activity.filePickerRequestCode
                )
            }
        }
    }

    /**
     * Proceeds only for RESULT_OK with a non-empty RewardedPrefs.labelValue. It then shows an
     * "Adding Image to data" dialog and posts MapSaveRunnable mode 0 to the main looper 100 ms
     * later, so the posted work runs only after show() has returned.
     */
    override fun onActivityResult(obj: ActivityResult) {
        val activityResult = obj as ActivityResult
        Log.d("TAG", "onActivityResult: ")
        if (activityResult.resultCode == Activity.RESULT_OK && RewardedPrefs.labelValue != "") {
            if (Uri.parse(RewardedPrefs.labelValue) != null) {
                with(activity) {
                    progressDialog = ProgressDialog(mContext)
                    progressDialog.setMessage("Adding Image to data")
                    progressDialog.show()
                    Handler(Looper.getMainLooper()).postDelayed(
                        MapSaveRunnable(this@MapActionHandler2, 0),
                        100L
                    )
                }
            }
        }
    }

    /**
     * Follows the same steps as onShareFile, except that saveTextFile writes the file, the intent
     * type is text/plain and failures are logged under "MapActionHandler2".
     */
    override fun onShareText() {
        with(activity) {
            try {
                val type = "txt"
                val filename = "DATA_${PreferenceUtils.getCurrentDateTime()}_Area_Calculator"
                val latLngs = toLatLngList(pointsList)
                Log.e("latLngsList", "latLngs: ${latLngs.size}")
                val jsonLatLong = JsonSerializer().toJson(latLngs)
                val txtFile = File(saveTextFile(jsonLatLong, "$filename.$type"))
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mContext, "${mContext.packageName}.provider", txtFile)
                )
                startActivity(intent)
            } catch (e: Exception) {
                Log.e("MapActionHandler2", "Could not share text file", e)
            }
        }
    }

    override fun onShareImage() {
        with(activity) {
            // An empty or null imagePath skips sharing without any message.
            if (!TextUtils.isEmpty(imagePath)) {
                val file = File(imagePath)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/jpg"
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mContext, "${mContext.packageName}.provider", file)
                )
                startActivity(intent)
            }
        }
    }


    /**
     * Only mode 3 reacts to a failed ad, by opening the file picker. Mode 0 and every other mode
     * do nothing, so mode 0's saveMeasure runs only after a close.
     */
    override fun onAdFailed() {
        when (mode) {
            3 -> {
                activity.startActivityForResult(
                    Intent(activity, FilePickerActivity::class.java),
                    activity.filePickerRequestCode
                )
            }

            0 -> {

            }
        }
    }

    /**
     * Each location fix becomes a point stamped with the current wall-clock time in milliseconds.
     */
    override fun onLocationUpdate(latLng: LatLng) {
        activity.addPoint(latLng, System.currentTimeMillis())
    }

    override fun onAdShown() {
    }

    /**
     * Mode 7 highlights the magnetic button and passes a mode-8 handler as its listener. Mode 8
     * highlights the mapLanddit button and passes a mode-9 handler. Any other mode shows nothing.
     */
    fun showShowcase() {
        when (mode) {
            7 -> {
                val image = activity.findViewById<View>(R.id.btn_magnetic_mapActv)

                ShowcaseBuilder(activity).apply {
                    title = activity.resources.getString(R.string.map_magnetic_screen_shout)
                    subtitle = activity.resources.getString(R.string.map_magnetic_screen_shout_deci)
                    textColor = ContextCompat.getColor(activity.mContext, R.color.colorPrimaryText)
                    textSize = 15
                    listener = MapActionHandler2(activity, 8)
                    // The target view is held through a WeakReference, so the showcase does not
                    // keep the view from being garbage collected.
                    targetView = WeakReference(image)
                    show()
                }
            }

            8 -> {
                val image = activity.findViewById<View>(R.id.mapLanddit_buttonMapActv)

                ShowcaseBuilder(activity).apply {
                    title = activity.resources.getString(R.string.mapLanddit_showcase_mapActv)
                    subtitle = activity.resources.getString(R.string.mapLanddit_showcase_deci_mapActv)
                    textColor = ContextCompat.getColor(activity.mContext, R.color.colorPrimaryText)
                    textSize = 15
                    listener = MapActionHandler2(activity, 9)
                    targetView = WeakReference(image)
                    show()
                }
            }


        }
    }

    /**
     * Modes 7 and 8 are the intermediate steps and record nothing. Any other mode, such as the
     * mode-9 handler at the end of the chain, stores the "is_map_showcase_shown" flag through
     * RewardedPrefs.
     */
    fun saveShowcaseShown() {
        when (mode) {
            7, 8 -> {}
            else -> {
                RewardedPrefs.markRewardedShown(activity.mContext, "is_map_showcase_shown")
            }
        }
    }


}
