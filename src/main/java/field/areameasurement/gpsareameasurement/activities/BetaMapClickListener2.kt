/*
 * Handles clicks on the map screen by running the action picked by the integer code given at
 * construction, and each action reads and changes state held on the BetaMapActivity it wraps. Most
 * codes re-apply settings, redraw measurements and close an options or selection dialog. Others
 * zoom the map, toggle the bottom sheet or the menu, start tracking, or run an interstitial ad
 * with a MapActionHandler callback. Code 25 saves the current measurement to preferences, merges
 * it into the list stored under AREA_MEASURE and finishes the activity. Code 27 loads that same
 * list and asks the user to confirm before handing it to DeleteMeasureListener.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.gson.reflect.TypeToken
import json.JsonSerializer
import ads.InterstitialManager
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel as MarkerPoint
import java.lang.reflect.Type

/**
 * The action code is fixed at construction and is the only thing onClick branches on; the clicked
 * view itself is ignored.
 */
class BetaMapClickListener2(
    private val action: Int,
    private val activity: BetaMapActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each branch reads the activity's fields at click time, so those fields must be set up
        // before a click arrives; any code not matched below falls to the else branch.
        when (action) {
            // Codes 0 to 4 and 26 share this body: apply the settings, redraw with them, then
            // close optionsDialog, which must be non-null or the !! throws.
            0 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.optionsDialog!!.dismiss()
            }
            1 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.optionsDialog!!.dismiss()
            }
            2 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.optionsDialog!!.dismiss()
            }
            3 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.optionsDialog!!.dismiss()
            }
            4 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.optionsDialog!!.dismiss()
            }
            5 -> {
                // Animates one zoom step in; if googleMap is null the click does nothing.
                activity.googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            }
            6 -> {
                // Codes 6, 7 and 9 to 16 repeat the same sequence but close selectionDialog
                // instead, so that dialog must exist when these buttons are clicked.
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            7 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            8 -> {
                // Counterpart of code 5: one zoom step out, skipped while googleMap is null.
                activity.googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
            }
            9 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            10 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            11 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            12 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            13 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            14 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            15 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            16 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.selectionDialog!!.dismiss()
            }
            17 -> {
                // Toggles the bottom sheet between expanded (3) and collapsed (4)
                val bottomSheetBehavior = activity.bottomSheetBehavior
                // When the behaviour is missing the else branch runs, but its null-safe call then
                // does nothing, so only a present sheet ever changes state.
                if (bottomSheetBehavior != null && bottomSheetBehavior.state == 3) {
                    bottomSheetBehavior.state = 4
                } else {
                    activity.bottomSheetBehavior?.state = 3
                }
            }
            18 -> {
                // Gives the adapter the activity's address list, empties that list, then asks the
                // adapter to redraw.
                val poiAddressListAdapter = activity.mapAdapter
                val addressList = activity.addressList
                poiAddressListAdapter.items = addressList
                addressList.clear()
                poiAddressListAdapter.notifyDataSetChanged()
            }
            19 -> {
                // Shows an interstitial with no loading dialog and passes MapActionHandler with
                // code 5 as the callback; without an interstitialManager the click does nothing.
                activity.interstitialManager?.let {
                    InterstitialManager.showAdDefaults(it, showDialog = false, callback = MapActionHandler(activity, 5))
                }
            }
            20 -> {
                // The guard keeps a second tap during tracking from starting tracking again.
                if (!activity.isTracking) {
                    activity.startTracking()
                }
            }
            21 -> {
                // Delegates to the reset button's own click handler; nothing happens if
                // resetButton is null.
                activity.resetButton?.performClick()
            }
            22 -> {
                val targetBinding = activity.getBinding()
                // Closes the menu first, then simulates a tap on info_btn2 so that button's
                // listener does the rest.
                val targetImageView = targetBinding.menuLayout
                targetImageView.setVisibility(View.GONE)
                val target2 = activity.findViewById<View>(R.id.info_btn2)
                target2.performClick()
            }
            23 -> {
                val wrappers = activity.wrapperList
                activity.getBinding().menuLayout.setVisibility(View.GONE)
                // The ad, with MapActionHandler code 2 as its callback, runs only when the wrapper
                // list has at least one entry; a null or empty list shows the
                // do_not_captured_image toast instead.
                if (wrappers != null && wrappers.size != 0) {
                    activity.interstitialManager?.let {
                        InterstitialManager.showAdDefaults(it, showDialog = false, callback = MapActionHandler(activity, 2))
                    }
                } else {
                    Toast.makeText(
                        activity.context,
                        activity.context.getResources().getString(R.string.do_not_captured_image),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            24 -> {
                // infoDialog must already be built or the !! throws; the menu is hidden after the
                // dialog is shown.
                activity.infoDialog!!.show()
                val targetBinding2 = activity.getBinding()
                val targetImageView2 = targetBinding2.menuLayout
                targetImageView2.setVisibility(View.GONE)
            }
            25 -> {
                // Non-cancelable progress shown while the save below runs on the calling thread;
                // it is dismissed just before finish.
                val progressDialog = ProgressDialog(activity.context)
                progressDialog.setMessage("Saving Measurements")
                progressDialog.setCancelable(false)
                progressDialog.show()
                Handler(Looper.getMainLooper())
                activity.getBinding().menuLayout.setVisibility(View.GONE)
                // A fresh model filled from the activity's current state; nothing is copied from a
                // stored version of the same measurement.
                val measureWrapModel = MeasureWrapModel()
                // For a null URI, toString() yields the text null, which passes the length test,
                // so the let below is what skips a missing image; the three slots use thresholds
                // 0, 1 and 2.
                if (activity.imageUri1.toString().length > 0) {
                    val uri = activity.imageUri1
                    uri?.let {
                        measureWrapModel.setImage1(uri.toString())
                        measureWrapModel.setImgDiscription1(activity.imageDescription1.toString() + "")
                        Log.d("methodasa", "draw: 11111111111")
                    }
                }
                if (activity.imageUri2.toString().length > 1) {
                    val uri2 = activity.imageUri2
                    uri2?.let {
                        measureWrapModel.setImage2(uri2.toString())
                        measureWrapModel.setImgDiscription2(activity.imageDescription2.toString() + "")
                        Log.d("methodasa", "draw: 22222222222")
                    }
                }
                if (activity.imageUri3.toString().length > 2) {
                    val uri3 = activity.imageUri3
                    uri3?.let {
                        measureWrapModel.setImage3(uri3.toString())
                        measureWrapModel.setImgDiscription3(activity.imageDescription3.toString() + "")
                        Log.d("methodasa", "draw: 3333333333333")
                    }
                }
                // The first visible result container sets filterFlag and the label/value pair; if
                // none is visible, measuredLabel and measuredValue keep their earlier values. For
                // poi the value is latitude and longitude joined by a slash, such as 12.5/77.3.
                if (activity.getBinding().infoLayout.areaContainer.visibility == View.VISIBLE) {
                    activity.filterFlag = "area"
                    val g = activity.getResources().getString(R.string.lbl_area) + ":"
                    activity.measuredLabel = g
                    activity.measuredValue = activity.getBinding().infoLayout.areaValueText.getText().toString()
                    Log.d("methodasa", "draw: 4444444444444" + activity.measuredValue)
                } else if (activity.getBinding().infoLayout.distanceContainer.visibility == View.VISIBLE) {
                    activity.filterFlag = "distance"
                    val g2 = activity.getResources().getString(R.string.lbl_distance) + ":"
                    activity.measuredLabel = g2
                    activity.measuredValue = activity.getBinding().infoLayout.distanceValueText.getText().toString()
                    Log.d("methodasa", "draw: 5555555555555")
                } else if (activity.getBinding().infoLayout.poiContainer.visibility == View.VISIBLE) {
                    activity.filterFlag = "poi"
                    val g3 = activity.getResources().getString(R.string.txt_poi_alert) + ":"
                    activity.measuredLabel = g3
                    activity.measuredValue = activity.latitudeText!!.getText()
                        .toString() + "/" + activity.longitudeText!!.getText().toString()
                    Log.d("methodasa", "draw: 66666666666666")
                }
                val currentDateWithTime = PreferenceUtils.getCurrentDateTime()
                measureWrapModel.setId(activity.measureId)
                measureWrapModel.setName(activity.measureName)
                measureWrapModel.setDiscription(activity.measureDescription)
                measureWrapModel.setWrapperArrayList(activity.wrapperList)
                measureWrapModel.setGroupColor(activity.groupColor)
                measureWrapModel.setMeasuredInfo(activity.measuredLabel + activity.measuredValue)
                measureWrapModel.setFilterFlag(activity.filterFlag)
                Log.d("methodasa", "mapValue: " + MapActivity.mapValue)
                // When editing, either branch stores BetaMapActivity.currentMapType, because the
                // else branch runs only when it equals the intent's mapType extra (default 2);
                // when the screen is opened any other way, type 2 is saved.
                if (activity.openedFrom == "fromEdit") {
                    val intExtra = activity.getIntent().getIntExtra("mapType", 2)
                    val staticMapType = BetaMapActivity.currentMapType
                    if (staticMapType != intExtra) {
                        measureWrapModel.setMapType(staticMapType)
                    } else {
                        measureWrapModel.setMapType(intExtra)
                    }
                } else {
                    measureWrapModel.setMapType(2)
                }
                measureWrapModel.setTime(currentDateWithTime)
                // Pencil wins over marker and marker over poi; with no mode set, no draw method is
                // stored.
                if (activity.isPencilMode) {
                    measureWrapModel.setDrawMethod("pencil")
                    Log.d("methodasa", "draw: pencil")
                } else if (activity.isMarkerMode) {
                    measureWrapModel.setDrawMethod("marker")
                    Log.d("methodasa", "draw: marker")
                } else if (activity.isPoiMode) {
                    measureWrapModel.setDrawMethod("poi")
                    Log.d("methodasa", "draw: poi")
                }
                // The single measurement is also stored on its own with its id as the key, apart
                // from the AREA_MEASURE list written further down.
                PreferenceUtils.putString(activity.context, activity.measureId.toString(), JsonSerializer().toJson(measureWrapModel))
                var arrayList2: ArrayList<MarkerPoint>
                // Refreshes markerList from the arrayMarker preference when it holds text; an
                // empty or missing value leaves markerList unchanged.
                val preferenceUtilsValue = PreferenceUtils.getString(activity.context, "arrayMarker")
                if (!TextUtils.isEmpty(preferenceUtilsValue as CharSequence?)) {
                    arrayList2 = JsonSerializer().fromJson<List<MarkerPoint>>(preferenceUtilsValue, object : TypeToken<List<MarkerPoint>>() {}.type) as ArrayList<MarkerPoint>
                    activity.markerList = arrayList2
                    Log.d("methodasa", "draw: 777777777777777")
                }
                var measureWrapModels: ArrayList<MeasureWrapModel?>?
                val preferenceUtilsValue2 = PreferenceUtils.getString(activity.context, "AREA_MEASURE")
                if (!TextUtils.isEmpty(preferenceUtilsValue2 as CharSequence?)) {
                    // A failed parse as List is retried as ArrayList, and a second failure is not
                    // caught and propagates out of onClick; a missing or empty value starts from
                    // an empty list.
                    try {
                        val type: Type = object : TypeToken<List<MeasureWrapModel>>() {}.type
                        measureWrapModels = JsonSerializer().fromJson(preferenceUtilsValue2, type) as ArrayList<MeasureWrapModel?>
                        Log.d("methodasa", "draw: 888888888888888888")
                    } catch (e: Throwable) {
                        val type2: Type = object : TypeToken<ArrayList<MeasureWrapModel>>() {}.type
                        measureWrapModels = JsonSerializer().fromJson(preferenceUtilsValue2, type2) as ArrayList<MeasureWrapModel?>
                    }
                } else {
                    measureWrapModels = ArrayList()
                }
                val size: Int = measureWrapModels!!.size
                // A linear scan that keeps the last index whose id matches measureId, since no
                // break stops it: for ids [5, 7, 5] and measureId 5, i3 ends at 2.
                var i3 = -1
                for (i4 in 0 until size) {
                    if (measureWrapModels[i4]?.getId() == activity.measureId) {
                        Log.d("methodasa", "draw: 9999999999999999")
                        i3 = i4
                    }
                }
                // A match is overwritten in place, which keeps the list order; otherwise the
                // measurement is appended, so saving twice with the same id leaves one entry.
                if (i3 != -1) {
                    measureWrapModels.set(i3, measureWrapModel)
                    Log.d("methodasa", "draw: 1000000000000000")
                } else if (i3 == -1) {
                    measureWrapModels.add(measureWrapModel)
                    Log.d("methodasa", "draw: Added new item to list")
                }
                JsonSerializer().toJson(measureWrapModels)
                // The merged list replaces the whole AREA_MEASURE value; the reset click, saved
                // indicator and dismiss all happen before finish closes the screen.
                PreferenceUtils.putString(activity.context, "AREA_MEASURE", JsonSerializer().toJson(measureWrapModels))
                activity.resetButton?.performClick()
                activity.savedIndicator?.visibility = View.VISIBLE
                progressDialog.dismiss()
                activity.finish()
            }
            26 -> {
                activity.applySettings()
                activity.refreshMeasurements()
                activity.optionsDialog!!.dismiss()
            }
            27 -> {
                val targetBinding3 = activity.getBinding()
                val targetImageView3 = targetBinding3.menuLayout
                targetImageView3.setVisibility(View.GONE)
                // Captures the id now so the dialog listener deletes the measurement that was open
                // when the button was pressed.
                val measureId = activity.measureId
                var arrayList = ArrayList<MarkerPoint>()
                val preferenceUtilsValue3: String? = PreferenceUtils.getString(activity.context, "arrayMarker")
                if (!TextUtils.isEmpty(preferenceUtilsValue3 as CharSequence?)) {
                    arrayList = JsonSerializer().fromJson(preferenceUtilsValue3, object : TypeToken<List<MarkerPoint>>() {}.type) as ArrayList<MarkerPoint>
                    activity.markerList = arrayList
                }
                // Starts empty so the delete listener gets an empty list when nothing is stored;
                // the parse fallback mirrors the save branch and differs only in its nullable type
                // token.
                var arrayList3: ArrayList<MeasureWrapModel?>? = ArrayList()
                val preferenceUtilsValue4: String? = PreferenceUtils.getString(activity.context, "AREA_MEASURE")
                if (!TextUtils.isEmpty(preferenceUtilsValue4 as CharSequence?)) {
                    try {
                        arrayList3 = JsonSerializer().fromJson(preferenceUtilsValue4, object : TypeToken<List<MeasureWrapModel>>() {}.type) as ArrayList<MeasureWrapModel?>
                    } catch (e: Throwable) {
                        arrayList3 = JsonSerializer().fromJson(preferenceUtilsValue4, object : TypeToken<List<MeasureWrapModel>?>() {}.type) as ArrayList<MeasureWrapModel?>
                    }
                }
                // Confirmation dialog before deleting the measurement
                val builder = androidx.appcompat.app.AlertDialog.Builder(activity.context)
                val alertContext = builder.context
                builder.setMessage(alertContext.getText(R.string.delete_measure_confirm))
                // Nothing is removed until the positive button is pressed, and
                // DeleteMeasureListener then gets the id, the loaded list and code 0; the negative
                // button only dismisses.
                builder.setPositiveButton(R.string.dialog_delete, DeleteMeasureListener(activity, measureId, arrayList3 as ArrayList<measure.MeasureItem>, 0))
                val dismissListener: DismissDialogListener = DismissDialogListener(0)
                builder.setNegativeButton(alertContext.getText(R.string.no), dismissListener)
                val twoButtonDialog = builder.create()
                twoButtonDialog.show()
            }
            28 -> {
                // isMenuVisible is read before it is flipped, so one tap hides a shown menu and
                // the next tap shows it again.
                if (activity.isMenuVisible) {
                    val targetBinding4 = activity.getBinding()
                    val targetImageView4 = targetBinding4.menuLayout
                    targetImageView4.setVisibility(View.GONE)
                } else {
                    val targetBinding5 = activity.getBinding()
                    val targetImageView5 = targetBinding5.menuLayout
                    targetImageView5.setVisibility(View.VISIBLE)
                }
                activity.isMenuVisible = !activity.isMenuVisible
            }
            else -> {
                // Any code not listed above shows an interstitial and passes MapActionHandler code
                // 3 as the callback; without an interstitialManager nothing happens.
                activity.interstitialManager?.let {
                    InterstitialManager.showAdDefaults(it, showDialog = false, callback = MapActionHandler(activity, 3))
                }
            }
        }
    }
}
