/*
 * Receives location broadcasts for BetaMapActivity and applies each fix to its map screen. The fix
 * arrives as a JSON string extra, is decoded into CurrentLocationModel and stored on the activity.
 * Once the map exists, an address lookup is launched on the activity's lifecycle scope. While the
 * location button flow is active, a GPS measurement in progress may append the fix as a marker;
 * otherwise the camera is moved to it once. In both cases the accuracy icon is then refreshed. All
 * the state this receiver reads and changes lives on the activity.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.CurrentLocationModel
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel
import field.areameasurement.gpsareameasurement.utils.LatLngBoundsHelper
import json.JsonSerializer
import kotlinx.coroutines.launch

class LocationReceiver(private val activity: BetaMapActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("accuracy", "onReceive: ")
        Log.e("LocalBroadcastManager", "onReceive: ")
        // Broadcasts with no extras are ignored, and the previous model stays in place.
        if (intent.extras != null) {
            val currentLocationIntent = intent.getStringExtra("currentLocationModel")
            val gson = JsonSerializer()
            val currentLocationModel: CurrentLocationModel? = gson.fromJson<CurrentLocationModel>(
                currentLocationIntent,
                CurrentLocationTypeToken().type
            )
            activity.currentLocationModel = currentLocationModel
            if (activity.googleMap != null) {
                // The address lookup receives latitude and longitude joined by two spaces, for
                // example "48.1  11.5".
                val currentLatLong: String =
                    currentLocationModel!!.latitude.toString() + "  " + activity.currentLocationModel!!.longitude
                Log.d("TAG", "onClick currentLocationModel:  $currentLatLong ")
                // Resolves the address of the received position in the background
                activity.lifecycleScope.launch {
                    activity.updateAddress(context, currentLatLong)
                }




                if (activity.isLocationButtonClicked) {
                    val accuracy: Double? = activity.currentLocationModel?.accuracy
                    if(activity.isGpsMeasuring){
                        val currentLatLong: LatLng? = if (activity.currentLocationModel != null) LatLng(
                            activity.currentLocationModel!!.latitude,
                            activity.currentLocationModel!!.longitude
                        ) else null
                        // The first point is always accepted; later points only when accuracy is
                        // below 20.0. With three markers held, a fix with accuracy 25 is dropped
                        // and one with accuracy 12 is appended.
                        if (activity.markerPoints!!.size == 0||(accuracy!!<20.0)) {
                            val points = MarkerPointWrapperModel(
                                currentLatLong, null, false)

                            // The two stamps come from separate currentTimeMillis calls, so they
                            // can differ by a millisecond.
                            points.creationTime = System.currentTimeMillis()
                            points.sequenceId = System.currentTimeMillis().toDouble()
                            activity.markerPoints!!.add(points)
                            activity.updateMarkers(activity.markerPoints)

                        }
                    }
                    else if (activity.shouldMoveCamera) {

                        val builder: LatLngBounds.Builder = LatLngBounds.builder()
                        val currentLatLong: LatLng? = if (activity.currentLocationModel != null) LatLng(
                            activity.currentLocationModel!!.latitude,
                            activity.currentLocationModel!!.longitude
                        ) else null
                        // The helper's bounds are re-included corner by corner, so newLatLngBounds
                        // gets an area around the point, animated with the activity's
                        // boundsPadding.
                        val areaBounds: LatLngBounds = LatLngBoundsHelper.createBounds(currentLatLong)
                        builder.include(areaBounds.northeast)
                        builder.include(areaBounds.southwest)
                        // The camera moves only while infoLayout is hidden. Otherwise
                        // shouldMoveCamera stays true, so a later broadcast tries the move again.
                        if (activity.infoLayout!!.visibility == View.GONE) {
                            activity.googleMap!!.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    builder.build(),
                                    activity.boundsPadding
                                )
                            )
                            activity.shouldMoveCamera = false
                        }

                    }

                    Log.e("accuracy", "accuracy: $accuracy")
                    // The thresholds are checked from largest down: 25 gives yellow and 7 gives
                    // the second green. An accuracy of 0 or below, or a null accuracy, leaves the
                    // icon as it was.
                    if (accuracy != null) {
                        if (accuracy > 30) {
                            activity.accuracyImageView!!.setImageDrawable(activity.resources.getDrawable(R.drawable.red_accuracy))

                        } else if (accuracy > 20) {
                            activity.accuracyImageView!!.setImageDrawable(activity.resources.getDrawable(R.drawable.yellow_accuracy))

                        } else if (accuracy > 10) {
                            activity.accuracyImageView!!.setImageDrawable(activity.resources.getDrawable(R.drawable.green_accuracy_one))

                        } else if (accuracy > 5) {
                            activity.accuracyImageView!!.setImageDrawable(activity.resources.getDrawable(R.drawable.green_accuracy_two))

                        } else if (accuracy > 0) {
                            activity.accuracyImageView!!.setImageDrawable(activity.resources.getDrawable(R.drawable.green_accuracy_three))

                        }
                    }

                }
            }
        }
    }
}
