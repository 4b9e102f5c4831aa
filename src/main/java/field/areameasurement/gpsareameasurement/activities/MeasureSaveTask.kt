/*
 * Runs a deferred step for BetaMapActivity, selected by mode. Mode 0 detaches the map's click and
 * marker listeners and resets map state. Any other mode puts the image URI pending in
 * RewardedPrefs.labelValue into the first empty one of three image slots. It then builds a
 * MeasureWrapModel from the slots, the visible result row and the draw flags, stores it as JSON
 * under the measure id, swaps it into the AREA_MEASURE list and dismisses measureDialog.
 * labelValue is shared state: it must be set before the run and is cleared once a slot takes it.
 */
package field.areameasurement.gpsareameasurement.activities

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs
import json.JsonSerializer
import measure.MeasureItem

    class MeasureSaveTask
        (  private val activity: BetaMapActivity, private val mode: Int) : Runnable {
        override fun run() {
            when (mode) {
                0 -> { // clear map click listeners
                    // Both listeners are set to null before resetMapState, so map taps no longer
                    // reach the old listeners.
                    activity.googleMap!!.setOnMapClickListener(null)
                    activity.googleMap!!.setOnMarkerClickListener(null)
                    activity.resetMapState() }
                else -> { val b2 = BetaMapActivity.UNUSED_CODE; val imagePath: Uri = Uri.parse(RewardedPrefs.labelValue)
                    // Slots fill in order. For example, with image1Uri set and image2Uri null, the
                    // URI goes to slot 2, slot 3 stays hidden and the new description starts
                    // empty. With all three set, no slot changes and labelValue is kept.
                    if (activity.image1Uri == null) {
                        Log.e("onResumeTAG ", "CustomThemeFragment " + activity.imageView1 + "");
                        activity.overlayView!!.visibility = View.VISIBLE
                        activity.image1Uri = Uri.parse(RewardedPrefs.labelValue)
                        activity.description1 = ""
                        activity.imageView1!!.visibility = View.VISIBLE
                        activity.imageView2!!.visibility = View.GONE
                        activity.imageView3!!.visibility = View.GONE
                        activity.imageView1!!.setImageURI(activity.image1Uri)

                        // Clearing it stops a later run from placing the same image again.
                        RewardedPrefs.labelValue = null
                        activity.addImageView!!.visibility = View.VISIBLE
                    } else if (activity.image2Uri == null) {
                        Log.e("onResumeTAG ", "CustomThemeFragment " + activity.imageView2 + "");
                        activity.overlayView!!.visibility = View.VISIBLE
                        activity.image2Uri = Uri.parse(RewardedPrefs.labelValue)
                        activity.description2 = ""
                        activity.imageView2!!.visibility = View.VISIBLE
                        activity.imageView3!!.visibility = View.GONE
                        activity.imageView2!!.setImageURI(activity.image2Uri)

                        activity.addImageView!!.visibility = View.VISIBLE
                        RewardedPrefs.labelValue = null
                    } else if (activity.image3Uri == null) {
                        Log.e("onResumeTAG ", "CustomThemeFragment " + activity.imageView3 + "");
                        activity.overlayView!!.visibility = View.VISIBLE
                        activity.image3Uri = Uri.parse(RewardedPrefs.labelValue)
                        activity.description3 = ""
                        activity.imageView3!!.visibility = View.VISIBLE
                        activity.imageView3!!.setImageURI(activity.image3Uri)
                        // With the last slot taken, the add view is hidden because no free slot
                        // remains.
                        activity.addImageView!!.visibility = View.GONE
                        RewardedPrefs.labelValue = null
                    }

                    val saveModel = MeasureWrapModel()
                    // A null Uri interpolates as "null" (length 4), so the length test passes and
                    // the inner null check alone decides whether a slot is saved.
                    if ("${activity.image1Uri}".length > 0) {
                        if (activity.image1Uri != null) {
                            saveModel.setImage1("" + activity.image1Uri)
                            saveModel.setImgDiscription1("" + activity.description1)
                        }
                    }
                    if ("${activity.image2Uri}".length > 1) {
                        if (activity.image2Uri != null) {
                            saveModel.setImage2("" + activity.image2Uri)
                            saveModel.setImgDiscription2("" + activity.description2)
                        }
                    }
                    if ("${activity.image3Uri}".length > 2) {
                        if (activity.image3Uri != null) {
                            saveModel.setImage3("" + activity.image3Uri)
                            saveModel.setImgDiscription3("" + activity.description3)

                        }
                    }

                    // Rows are checked area, then distance, then poi. If none is visible, the
                    // earlier measureType, measureLabel and measureValue stay.
                    if (activity.binding.content.areaRow.visibility == View.VISIBLE) {
                        activity.measureType = "area"
                        activity.measureLabel = activity.resources.getString(R.string.area) + ":"
                        activity.measureValue = activity.binding.content.areaValue.text.toString()
                    } else if (activity.binding.content.distanceRow.visibility == View.VISIBLE) {
                        activity.measureType = "distance"
                        activity.measureLabel = activity.resources.getString(R.string.distance) + ":"
                        activity.measureValue = activity.binding.content.distanceValue.text.toString()
                    } else if (activity.binding.content.poiRow.visibility == View.VISIBLE) {
                        activity.measureType = "poi"
                        activity.measureLabel = activity.resources.getString(R.string.coordinates) + ":"
                        activity.measureValue = "${activity.poiFirstView!!.text}/${activity.poiSecondView!!.text}"
                    }
                    saveModel.id = activity.measureId
                    saveModel.setName(activity.measureName)
                    saveModel.setDiscription(activity.measureDescription)
                    saveModel.setWrapperArrayList(activity.wrapperList)
                    saveModel.setGroupColor(activity.groupColor)
                    // Label and value are joined with no space, giving the label text, a colon,
                    // then the value.
                    saveModel.setMeasuredInfo(activity.measureLabel + activity.measureValue)

                    // Priority is pencil, then drawMethod, then poi. With all three false, the
                    // model gets no draw method.
                    if (activity.isPencil) {
                        saveModel.setDrawMethod("pencil")
                    } else if (activity.isDrawMethod) {
                        saveModel.setDrawMethod("drawMethod")
                    } else if (activity.isPoi) {
                        saveModel.setDrawMethod("poi")
                    }

                    // Stored under the measure id as a string key, the same key
                    // DeleteMeasureListener blanks on delete.
                    PreferenceUtils.putString(
                        activity.context,
                        activity.measureId.toString(),
                        JsonSerializer().toJson(saveModel)
                    )

                    var measures = ArrayList<MeasureItem>()
                    // When present, arrayMarker is decoded into activity.measureList. That list
                    // plays no part in the update below.
                    val markerArray = PreferenceUtils.getString(activity.context, "arrayMarker")
                    if (!TextUtils.isEmpty(markerArray)) {
                        activity.measureList = JsonSerializer().fromJson(
                            markerArray,
                            MarkerPointListType2().type
                        )
                    }

                    val array = PreferenceUtils.getString(activity.context, "AREA_MEASURE")
                    if (!TextUtils.isEmpty(array)) {
                        // Tries MeasureWrapListType3 first and falls back to MeasureModelListType
                        // on any Throwable. A failure in the fallback leaves run. An empty or
                        // missing string leaves measures empty.
                        measures = try {
                            JsonSerializer().fromJson(
                                array,
                                MeasureWrapListType3().type
                            )
                        } catch (e: Throwable) {
                            JsonSerializer().fromJson(
                                array,
                                MeasureModelListType().type
                            )
                        }
                    }

                    var i = 0
                    var index = -1
                    // The last matching id wins. The id must be present, since index -1 makes the
                    // assignment below throw, which always happens when the list is empty.
                    while (i < measures.size) {
                        if (measures[i].id == activity.measureId) {
                            index = i
                        }
                        i++
                    }

                    // Replaces the entry in place, so the list keeps its order and length.
                    measures[index] = saveModel
                    PreferenceUtils.putString(
                        activity.context,
                        "AREA_MEASURE",
                        JsonSerializer().toJson(measures)
                    )
                    // The dialog closes only after both preference writes finish.
                    activity.measureDialog!!.dismiss() }
            }
        }
    }
