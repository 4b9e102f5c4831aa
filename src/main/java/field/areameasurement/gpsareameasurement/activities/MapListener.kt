/*
 * Handles several map and activity-result callbacks for a BetaMapActivity, reading and changing
 * that activity's public state while keeping none of its own. The listenerType matters only for
 * activity results: 1 reloads the area unit, 2 reloads the distance unit, and anything else
 * attaches a picked image after a short delay. Map taps add points or end a marker drag, and
 * marker taps select or deselect markers. A snapshot is posted to the UI thread, and the marker
 * list is stored as JSON before MapActionHandler type 8 runs.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.vungle.ads.C_2
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.DragModel
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs
import json.JsonSerializer
import app.feedback.dialog.TaskRunner
import java.util.ArrayList

class MapListener(private val activity: BetaMapActivity, private val listenerType: Int) : GoogleMap.OnMapClickListener,
    ActivityResultCallback<ActivityResult>, OnCameraIdleListener, OnMarkerClickListener,
    SnapshotReadyCallback {

    override fun onActivityResult(result: ActivityResult) {
        when (this.listenerType) {
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Re-reads the areaUnit preference and then refreshes the selected area type
                    // and the unit label so both match it.
                    activity.areaUnit = PreferenceUtils.getIntValue(activity, 9, "areaUnit")
                    activity.setSelectedAreaType()
                    activity.binding.contentBinding.skuTvUnitAreaCalculated.setText(activity.getLabelResId())
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.distanceUnit = PreferenceUtils.getIntValue(activity, 9, "dis_per_unit")
                    // The distance is recomputed from the full markerList so the shown value
                    // reflects the newly chosen unit.
                    activity.showDistanceValue(activity.calculateAbsoluteDistance(activity.markerList))
                    activity.binding.contentBinding.skuTvUnitAreaCalculated.setText(activity.unitLabel())
                }
            }
            else -> {
                Log.d("TAG", "onActivityResult: ")
                // Proceeds only when the result is OK and RewardedPrefs.labelValue is a non-empty
                // string that Uri.parse turns into a Uri.
                if (result.resultCode == Activity.RESULT_OK && RewardedPrefs.labelValue != "" && Uri.parse(
                        RewardedPrefs.labelValue
                    ) != null
                ) {
                    activity.progressDialog = ProgressDialog(activity)
                    activity.progressDialog!!.setMessage("Adding Image to data")
                    activity.progressDialog!!.show()
                    // Posting with a 100 ms delay lets the progress dialog appear before
                    // MeasureSaveTask type 1 runs on the same main thread.
                    val activityHandler = Handler(Looper.getMainLooper())
                    activityHandler.postDelayed(MeasureSaveTask(activity, 1), 100)
                }
            }
        }
    }

    override fun onCameraIdle() {
        // Each time the camera settles, the sku_btn_signIn view is passed to showOverlay.
        val overlay: View = activity.findViewById(R.id.sku_btn_signIn)
        activity.showOverlay(overlay)
    }

    override fun onMapClick(latLng: LatLng) {
        // Any tap ends line drawing and stops and hides the animated cursor, even when the map is
        // locked.
        if (activity.isDrawingLine) {
            activity.isDrawingLine = false
        }
        if (activity.isCursorAnimating) {
            activity.isCursorAnimating = false
            activity.cursorImage!!.clearAnimation()
            activity.cursorImage!!.visibility = View.GONE
        }
        // While the map is locked, the tap adds no point and only shows the unlock toast.
        if (!activity.isMapLockedByUtility) {
            Log.d("TAG", "HandHandHand11111: ")
            // A tap while a marker is being dragged ends the drag instead of adding a point
            if (activity.draggableMarkerView!!.tag != null && (activity.draggableMarkerView!!.tag as DragModel).markerObj) {
                activity.resetDragState()
            } else {
                // latLngHandler and draggableMarkerView are force-unwrapped, so this callback must
                // not fire before the activity sets them.
                activity.latLngHandler!!.addPoint(latLng)
                Log.d("TAG", "HandHandHand222222: ")
            }
            activity.refreshMarkers()
        } else {
            Toast.makeText(
                activity, activity.getString(R.string.txt_unlock_map_message),
                Toast.LENGTH_SHORT
            ).show()
        }
        val areaHandler = Handler(Looper.getMainLooper())
        // A C_2 task of type 13 carrying the tapped position runs 100 ms later, whether or not the
        // map is locked.
        areaHandler.postDelayed(C_2(13, activity, latLng), 100)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The clicked marker is recorded before the lock check, so selectedRootMarker changes even
        // on a locked map.
        activity.selectedRootMarker = marker

        if (activity.isMapLockedByUtility) {
            // Returning true consumes the click, so the map skips its default marker handling,
            // such as moving the camera and opening an info window.
            return true
        }

        activity.leftHandleImg!!.visibility = View.GONE
        activity.rightHandleImg!!.visibility = View.GONE

        if (activity.isCursorAnimating) {
            activity.isCursorAnimating = false
            activity.cursorImage!!.clearAnimation()
            activity.cursorImage!!.visibility = View.GONE
        }

        val dragViewTag = activity.draggableMarkerView!!.tag
        // Markers without a tag are ignored. With no drag in progress, the marker is selected. A
        // marker with a different creationTime replaces the current drag. The same marker with
        // markerObj set ends the drag, and otherwise it is selected again.
        if (marker.tag != null) {
            val clickedMarkerTag = marker.tag as DragModel?
            if (dragViewTag !is DragModel) {
                activity.selectMarker(marker)
            } else if (clickedMarkerTag!!.creationTime != dragViewTag.creationTime) {
                activity.resetDragState()
                activity.selectMarker(marker)
            } else if (clickedMarkerTag.markerObj) {
                activity.resetDragState()
            } else {
                activity.selectMarker(marker)
            }
        }
        return true
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        // A null bitmap skips everything here, including saving the markers.
        if (bitmap != null) {
            try {
                // The bitmap goes to a C_2 task of type 12 on the UI thread; an exception thrown
                // while posting it is only printed.
                activity.runOnUiThread(C_2(12, activity, bitmap))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val markerList = activity.markerList
            // A null or empty markerList stores the JSON of an empty list, so arrayMarker never
            // keeps markers from an earlier save.
            if (markerList != null && markerList.size > 0) {
                PreferenceUtils.putValue(activity.applicationContext, "arrayMarker", JsonSerializer().toJson(markerList))
            } else {
                PreferenceUtils.putValue(
                    activity.applicationContext,
                    "arrayMarker",
                    JsonSerializer().toJson(ArrayList<LatLng>())
                )
            }
            // MapActionHandler type 8 is started through TaskRunner with the activity's mapMode
            // only after arrayMarker has been written.
            TaskRunner.execute(activity.mapMode, MapActionHandler(activity, 8))
        }
    }
}
