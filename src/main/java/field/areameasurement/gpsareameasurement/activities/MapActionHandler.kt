/*
 * Routes ad, reward, measurement and feedback-dialog callbacks back into BetaMapActivity. Each
 * instance carries a mode, and only onAdClosed acts differently per mode, choosing which screen or
 * action follows a closed ad. Reward callbacks resume actions held by the activity's
 * adActionHandler after a short delay. Marker callbacks add or redraw markers. The share callbacks
 * write marker data to a file or use the saved image path, then send it through a FileProvider
 * URI.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.google.android.gms.maps.model.LatLng
import ads.InterstitialCallback
import app.billing.RewardListener2
import app.feedback.dialog.FeedbackDialogListener
import json.JsonSerializer
import app.measure.MeasureSaveListener
import java.io.File
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

class MapActionHandler(private val activity: BetaMapActivity, private val mode: Int) :
    InterstitialCallback, RewardListener2, MeasureSaveListener, FeedbackDialogListener {

    private fun noOpI() {}
    private fun noOpJ() {}
    private fun noOpM() {}
    private fun noOpL() {}
    private fun noOpS() {}
    private fun noOpP() {}
    private fun noOpU() {}
    private fun noOpN() {}
    private fun noOpO() {}
    private fun noOpT() {}
    private fun noOpR() {}
    private fun noOpV() {}

    /**
     * The work is posted to the main looper 300 ms later instead of running inline, and a null
     * adActionHandler makes it a no-op. Video rewards resume the current action, while
     * interstitial rewards resume the saved one.
     */
    override fun onVideoRewardEarned() {
        Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: ")
        Handler(Looper.getMainLooper()).postDelayed({
            activity.adActionHandler?.resumeAction()
        }, 300)
    }

    override fun onInterRewardEarned() {
        Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: ")
        Handler(Looper.getMainLooper()).postDelayed({
            activity.adActionHandler?.resumeSavedAction()
        }, 300)
    }

    override fun onMarkersUpdated() {
        activity.updateMarkers(activity.markerPoints)
        Log.d("TAG", "onMarkerCreated111: ")
    }

    /**
     * The marker is stamped with the time the callback arrives.
     */
    override fun onMarkerCreated(latLng: LatLng) {
        activity.addMarker(latLng, System.currentTimeMillis())
        Log.d("TAG", "onMarkerCreated2222: ")

    }

    /**
     * Every branch calls the empty noOpS, so a failed ad has no effect in any mode.
     */
    override fun onAdFailed() {
        when (mode) {
            0 -> noOpS()
            1 -> noOpS()
            else -> noOpS()
        }
    }


    /**
     * Modes 3 to 5 return and the other modes call the empty noOpS; in both cases nothing happens.
     */
    override fun onAdShown() {
        when (mode) {
            0 -> noOpS()
            1 -> noOpS()
            2 -> noOpS()
            3 -> return
            4 -> return
            5 -> return
            else -> noOpS()
        }
    }



    /**
     * Modes 0 and 1, and any value not listed such as 4, open FilePickerActivity for a result
     * under filePickerRequestCode. Mode 2 saves the measure with a null argument. Mode 3 opens
     * CopiedInformationActivity with detailsModel under "mapLatLongModel". Mode 5 opens the area
     * screen if isSpecifyArea is set, else the distance screen if isSpecifyDistance is set, else
     * nothing.
     */
    override fun onAdClosed(adShown: Boolean) {
        when (mode) {
            0, 1 -> {
                activity.startActivityForResult(
                    Intent(activity, FilePickerActivity::class.java),
                    activity.filePickerRequestCode
                )
            }
            2 -> activity.saveMeasure(null)
            3 -> {
                val intent = Intent(activity, CopiedInformationActivity::class.java)
                activity.startActivity(intent.putExtra("mapLatLongModel", activity.detailsModel))
            }
            5 -> {
                if (activity.isSpecifyArea) {
                    activity.specifyAreaLauncher.launch(Intent(activity, SpecifyAreaActivity::class.java))
                } else if (activity.isSpecifyDistance) {
                    activity.specifyDistanceLauncher.launch(Intent(activity, SpecifyDistanceActivity::class.java))
                }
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
     * Builds the file name DATA_<timestamp>_Area_Calculator.txt and serialises the activity's
     * LatLng list to JSON. It writes the JSON through saveDataFile and shares the returned path as
     * a generic binary stream. The FileProvider authority is the package name plus ".provider"; it
     * must match a provider declared in the manifest, or getUriForFile throws. Any exception,
     * including that one, is printed and no share sheet appears.
     */
    override fun onShareDataFile() {
        try {
            val str1 = "DATA_" + PreferenceUtils.getTimestamp() + "_Area_Calculator"
            val str = str1
            val markerPoints = activity.getLatLngs(activity.markerPoints)
            Log.e("latLngsList", "latLngs: " + markerPoints.size)
            val json: String = JsonSerializer().toJson(markerPoints)
            val path: String = activity.saveDataFile(json, "$str.txt")
            val file = File(path)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/octet-stream"
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    activity.activityContext,
                    activity.activityContext.getPackageName().toString() + ".provider",
                    file
                )
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same steps as onShareDataFile, but writes through saveTextFile and sends the
     * file as text/plain. Failures are logged under the MapActionHandler tag.
     */
    override fun onShareTextFile() {
        try {
            val str1 = "DATA_" + PreferenceUtils.getTimestamp() + "_Area_Calculator"
            val str = str1
            val markerPoints = activity.getLatLngs(activity.markerPoints)
            Log.e("latLngsList", "latLngs: " + markerPoints.size)
            val json: String = JsonSerializer().toJson(markerPoints)
            val path: String = activity.saveTextFile(json, "$str.txt")
            val file = File(path)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    activity.activityContext,
                    activity.activityContext.getPackageName().toString() + ".provider",
                    file
                )
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            Log.e("MapActionHandler", "Could not share text file", e)
        }
    }

    /**
     * Shares only when imagePath is neither null nor empty; TextUtils.isEmpty covers both cases.
     */
    override fun onShareImage() {
        if (!TextUtils.isEmpty(activity.imagePath)) {
            val file = File(activity.imagePath)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpg"
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    activity.activityContext,
                    activity.activityContext.getPackageName().toString() + ".provider",
                    file
                )
            )
            activity.startActivity(intent)
        }
    }
}
