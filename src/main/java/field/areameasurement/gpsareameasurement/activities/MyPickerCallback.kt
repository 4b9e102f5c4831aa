/*
 * Routes a click to one of many numbered actions on a BetaMapActivity, chosen by the action code
 * given at construction, so one listener class can serve many buttons and dialog options. Most
 * codes forward to the activity: they replay clicks on measure-layout buttons, fill and show the
 * image preview dialog, switch the map type, check gallery permission, or clear the drawing and
 * close the discard dialog. Code 15 is the heavy path. It packs the current measurement into a
 * MeasureWrapModel, stores it as JSON under the saved id, and locates the matching entry in the
 * stored area list. It then opens SaveActivityNew in edit mode and finishes the activity. Code 16
 * picks the drawing mode from the pencil and marker flags and wires the map listeners to match.
 */
package field.areameasurement.gpsareameasurement.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import measure.MeasureItem

/**
 * Holds the target activity and a fixed action code, so the same instance always performs the same
 * action; codes 0 to 19 have their own branches and any other value falls to the else branch.
 */
class MyPickerCallback(
    val activity: BetaMapActivity,
    val action: Int
  ) : View.OnClickListener {
  /**
   * Each branch reads and writes activity fields directly, so any view or dialog it dereferences
   * with !! must already exist on the activity before the matching control can be clicked.
   */
  override fun onClick(view: View?) {
  when (action) {
    0 -> {
        // Codes 0 to 3 replay a click on an existing control, so the behaviour lives in that
        // control's own listener rather than here.
        activity.binding.measureLayout.btnDone.performClick()
        return

    }
    1 -> {
     activity.clickTargetView?.performClick()
      return
    }
    2 -> {
        activity.binding.measureLayout.btnUndo.performClick()
        return
    }
    3 -> {
        activity.binding.measureLayout.btnClear.performClick()
        return
    }

    4 -> {


        // Codes 4, 5 and 6 share one preview dialog and differ only in which image slot (1, 2 or
        // 3) supplies the URI and description.
        activity.imagePreviewDialog!!.show()

         activity.previewImageView!!.setImageURI(activity.imageUri1)
         activity.previewTextView!!.setText(activity.imageDescription1)
        return
    }

    5 -> {


        activity.imagePreviewDialog!!.show()

         activity.previewImageView!!.setImageURI(activity.imageUri2)
         activity.previewTextView!!.setText(activity.imageDescription2)
        return
    }
    6 -> {

        activity.imagePreviewDialog!!.show()

         activity.previewImageView!!.setImageURI(activity.imageUri3)
         activity.previewTextView!!.setText(activity.imageDescription3)
        return
    }

    7 -> {
        // Codes 7, 17, 19 and any unknown code run this same three-step sequence: clear the map,
        // reset the drawing state, close the discard dialog.
        activity.clearMap()
        activity.resetDrawing()
        activity.discardDialog!!.dismiss()
        return
        }
    8 ->{
        // READ_MEDIA_IMAGES exists from API 33, so older versions check READ_EXTERNAL_STORAGE
        // instead; in both cases the gallery opens at once when granted, otherwise only a
        // permission request is made here.
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ (Tiramisu)
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                activity.openGallery()
            } else {
                // Request code 345 is what the activity receives in its permission result callback
                // to tell this request apart from others.
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 345)
            }
        } else {
            // Below Android 13
            if (ContextCompat.checkSelfPermission(activity.context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // the permission has been granted
                activity.openGallery()
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 345)
            }
        }

        return
    }
    9 -> {
        // The safe calls make hiding either panel a no-op when that view is null, and the measure
        // views are reset either way.
        activity.detailsLayout?.visibility = View.GONE
       activity.detailsOverlay?.visibility = View.GONE
       activity.resetMeasureViews()
        return
    }
      10 ->{
          activity.imagePreviewDialog!!.dismiss()
      }
      11 ->{
          // switch the map type
          activity.mapTypeDialog!!.dismiss()
          // The type is stored in the shared static BetaMapActivity.mapType before being applied,
          // and code 15 writes that static value into the saved wrapper; codes 11, 12, 13 and 14
          // select types 1, 2, 4 and 3 in that order.
          BetaMapActivity.mapType = 1
          activity.changeMapType(1)
      }
      12 ->{
          activity.mapTypeDialog!!.dismiss()
          BetaMapActivity.mapType = 2
          activity.changeMapType(2)
      }
      13 ->{
          activity.mapTypeDialog!!.dismiss()
          BetaMapActivity.mapType = 4
          activity.changeMapType(4)
      }

      14 ->{
          activity.mapTypeDialog!!.dismiss()
          BetaMapActivity.mapType = 3
          activity.changeMapType(3)
      }

      15 ->{
          // store the edited measurement and open it in SaveActivityNew
          val progressDialog = ProgressDialog(activity)
          // The user cannot cancel the progress dialog, and show() is wrapped in try so a failure
          // to display it does not stop the save.
          progressDialog.setMessage(activity.getResources().getString(R.string.please_wait))
          progressDialog.setCancelable(false)

          try {
              progressDialog.show()
          } catch (e: java.lang.Exception) {
              e.printStackTrace()
          }
          // A DialogDismissTask for this dialog is posted to the main looper with a one-second
          // delay; the dialog is also dismissed directly near the end of this branch if it is
          // still showing.
          Handler(Looper.getMainLooper()).postDelayed(DialogDismissTask(progressDialog, 0), 1000L)
          val drawItemWrapper = MeasureWrapModel()
          // A slot is copied only when its URI is non-null; the description is prefixed with "" so
          // a null description becomes the text "null" instead of a null field.
          if ("${activity.imageUri1}".length > 0) {
              if (activity.imageUri1 != null) {
                  drawItemWrapper.image1 = activity.imageUri1.toString()
                  Log.d("images", "Path: " + activity.imageUri1)
                  drawItemWrapper.imgDiscription1 = ""+activity.imageDescription1
              }
          }
          if ("${activity.imageUri2}".length > 1) {
              if (activity.imageUri2 != null) {
                  drawItemWrapper.image2 = activity.imageUri2.toString()
                  Log.d("images", "Path: " + activity.imageUri2)
                  drawItemWrapper.imgDiscription2 = ""+activity.imageDescription2
              }
          }
          if ("${activity.imageUri3}".length > 2) {
              if (activity.imageUri3 != null) {
                  drawItemWrapper.image3 =  activity.imageUri3.toString()
                  Log.d("images", "Path: " + activity.imageUri3)
                  drawItemWrapper.imgDiscription3 = ""+activity.imageDescription3
              }
          }

          // The visible result panel decides the filter flag and label: area wins over distance,
          // and distance wins over POI. If no panel is visible, the previous activity values are
          // kept. For POI the measurement is count/total, so 3 and 10 give "3/10".
          if (activity.binding.measureLayout.areaLayout.visibility == View.VISIBLE) {
              activity.filterFlag = "area"
              activity.measuredUnit = "${activity.getResources().getString(R.string.area)}:"
              activity.measurement = activity.binding.measureLayout.areaText.getText().toString()
          } else if (activity.binding.measureLayout.distanceLayout.visibility == View.VISIBLE) {
              activity.filterFlag = "distance"
              activity.measuredUnit = "${activity.getResources().getString(R.string.distance)}:"
              activity.measurement = activity.binding.measureLayout.distanceText.getText().toString()
          } else if (activity.binding.measureLayout.poiLayout.visibility == View.VISIBLE) {
              activity.filterFlag = "poi"
              activity.measuredUnit = "${activity.getResources().getString(R.string.DetectPOI)}:"
              activity.measurement = "" +
              activity.poiCountText!!.getText() + "${"/"}" + activity.poiTotalText!!.getText()
          }

          if (activity.binding.measureLayout.areaLayout.visibility == View.VISIBLE) {
              activity.filterFlag = "area"
              activity.measuredUnit = "${activity.getResources().getString(R.string.area)}:"
              activity.measurement = activity.binding.measureLayout.areaText.getText().toString()
          } else if (activity.binding.measureLayout.distanceLayout.visibility == View.VISIBLE) {
              activity.filterFlag = "distance"
              activity.measuredUnit = "${activity.getResources().getString(R.string.distance)}:"
              activity.measurement = activity.binding.measureLayout.distanceText.getText().toString()
          } else if (activity.binding.measureLayout.poiLayout.visibility == View.VISIBLE) {
              activity.filterFlag = "poi"
              activity.measuredUnit = "${activity.getResources().getString(R.string.DetectPOI)}:"
              activity.measurement = "" +activity.poiCountText!!.getText() + "${"/"}" + activity.poiTotalText!!.getText()
          }

          drawItemWrapper.id = activity.savedId
          drawItemWrapper.name = activity.measureName
          drawItemWrapper.discription = activity.measureDescription
          drawItemWrapper.wrapperArrayList = activity.wrapperArrayList
          drawItemWrapper.groupColor = activity.groupColor
          // The label ends in a colon and is joined directly to the measurement text with no
          // space.
          drawItemWrapper.measuredInfo = activity.measuredUnit+activity.measurement
          drawItemWrapper.filterFlag = activity.filterFlag
          drawItemWrapper.mapType = BetaMapActivity.mapType
          drawItemWrapper.time = activity.measureTime
          // If none of the three mode flags is set, drawMethod keeps whatever default a new
          // MeasureWrapModel has.
          if (activity.isPencilMode) {
              drawItemWrapper.drawMethod  = "pencil"
              Log.d("methodasa", "draw: " + "pencil")
          } else if (activity.isMarkerMode) {
              drawItemWrapper.drawMethod  = "marker"
              Log.d("methodasa", "draw: " + "marker")
          } else if (activity.isPoiMode) {
              drawItemWrapper.drawMethod  = "poi"
              Log.d("methodasa", "draw: " + "poi")
          }
          // The id is the preference key, and SaveActivityLoader reads this same key back when it
          // runs in load mode.
          PreferenceUtils.saveString(activity, "${activity.savedId}", Gson().toJson(drawItemWrapper))
          var arrayList = ArrayList<Any>()
          val e = PreferenceUtils.getString(activity, "arrayMarker")
          if (!TextUtils.isEmpty(e)) {
              // A stored marker list replaces the activity's markerList; an empty or missing
              // string leaves it unchanged.
              activity.markerList = Gson().fromJson<Any>(e, MarkerListTypeToken().type) as ArrayList<field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel>
          }
          val e2 = PreferenceUtils.getString(activity, "AREA_MEASURE")
          if (!TextUtils.isEmpty(e2)) {
              // try the wrapper list type first, fall back to the plain list type
              arrayList = try {
                  // The stored area list is parsed as wrapper items first, and if that throws it
                  // is parsed again with the plain measure list type.
                  Gson().fromJson<Any>(e2, MeasureWrapListToken().type) as ArrayList<Any>
              } catch (th: Throwable) {
                  Gson().fromJson<Any>(e2, MeasureListToken().type) as ArrayList<Any>
              }
          }
          // find the stored entry with the same id
          var i = -1
          var i2 = 0
          // Every entry is scanned, and i keeps the index of the last one whose id equals savedId,
          // since i2 always equals the loop index here. For example, ids [5, 7, 5] with savedId 5
          // give i = 2. If nothing matches, i stays -1. Each entry is cast to MeasureItem, so
          // every stored item must be one.
          for (size in arrayList.indices) {
              if (i2 < arrayList.size) {
                  if ((arrayList[size] as MeasureItem).id ==  activity.savedId) {
                      i = i2
                  }
                  i2++
              }
          }
          arrayList[i] = drawItemWrapper
          // The label is chosen again without the trailing colon, so the intent carries the bare
          // label while the stored measuredInfo keeps the colon form.
          if (activity.binding.measureLayout.areaLayout.visibility == View.VISIBLE) {
              activity.measuredUnit = activity.getResources().getString(R.string.area)
              activity.measurement = activity.binding.measureLayout.areaText.getText().toString()
          } else if (activity.binding.measureLayout.distanceLayout.visibility == View.VISIBLE) {
              activity.measuredUnit = activity.getResources().getString(R.string.distance)
              activity.measurement = activity.binding.measureLayout.distanceText.getText().toString()
          } else if (activity.binding.measureLayout.poiLayout.visibility == View.VISIBLE) {
              activity.measuredUnit = activity.getResources().getString(R.string.DetectPOI)
              activity.measurement = "" +
              activity.poiCountText!!.getText() + "/" + activity.poiTotalText!!.getText()
          }
          val intent = Intent(activity, SaveActivityNew::class.java)
          intent.putExtra("edit", true)
          intent.putExtra("id", activity.savedId)
          intent.putExtra("measuredUnit", activity.measuredUnit)
          intent.putExtra("measurement", activity.measurement)
          // The intent passes savedTime, while the stored wrapper took measureTime.
          intent.putExtra("time", activity.savedTime)
          Log.d("TAG", "onClickidOfSavedData: " + activity.savedId)
          Log.d("TAG", "onClickidOfSavedData: " + activity.savedTime)
          intent.putExtra("filterFlag", activity.filterFlag)
          // Here the fallback when neither pencil nor marker mode is set is "poi", even if
          // isPoiMode is false.
          if (activity.isPencilMode) {
              intent.putExtra("drawMethod", "pencil")
              Log.d("methodasa", "draw: " + "pencil")
          } else if (activity.isMarkerMode) {
              intent.putExtra("drawMethod", "marker")
              Log.d("methodasa", "draw: " + "marker")
          } else {
              intent.putExtra("drawMethod", "poi")
              Log.d("methodasa", "draw: " + "poi")
          }
          activity.saveDialog!!.dismiss()
          // The save dialog closes first, then SaveActivityNew starts with request code 31, the
          // views reset, and this activity finishes.
          activity.startActivityForResult(intent, 31)
          activity.resetMeasureViews()
          if (progressDialog.isShowing) {
              progressDialog.dismiss()
          }
          activity.finish()

          return
      }
      16 ->{
          activity.saveDialog!!.dismiss()
          // Only pencil-without-marker selects pencil mode, and only marker-without-pencil selects
          // marker mode; both set or neither set ends in POI mode.
          if (activity.isPencilMode && !activity.isMarkerMode) {

              // Pencil mode makes the auto-zoom control unclickable and removes the map and marker
              // click listeners. It then clears the drawing and dragging flags before
              // startPencilDrawing.
              activity.findViewById<View>(R.id.llAutoZoom).setClickable(false)
              activity.isPencilMode = true
              activity.isMarkerMode = false
              activity.isPoiMode = false
              if (activity.googleMap != null) {
                  activity.googleMap!!.setOnMapClickListener(null)
                  activity.googleMap!!.setOnMarkerClickListener(null)
              }
              activity.isDrawing = false
              activity.isDragging = false
              activity.startPencilDrawing()
          } else if (!activity.isPencilMode && activity.isMarkerMode) {
              activity.isPencilMode = false
              activity.isMarkerMode = true
              activity.isPoiMode = false
              activity.findViewById<View>(R.id.llAutoZoom).setClickable(true)
              // Marker and POI modes both install the map and marker click listeners; only marker
              // mode re-enables auto-zoom, and POI mode leaves its clickability as it was.
              activity.setupMapClickListener()
              activity.setupMarkerClickListener()
          } else {
              activity.isPencilMode = false
              activity.isMarkerMode = false
              activity.isPoiMode = true
              activity.setupMapClickListener()
              activity.setupMarkerClickListener()
          }
          // The mode picker is hidden after any of the three outcomes.
          activity.drawModeLayout!!.visibility =  View.GONE

      }
      17 ->{
          activity.clearMap()
          activity.resetDrawing()
          activity.discardDialog!!.dismiss()
      }
      18 ->{
          // Closes the satellite dialog rather than the map-type dialog and applies type 2, the
          // same type that code 12 selects.
          activity.satelliteDialog!!.dismiss()
          BetaMapActivity.mapType = 2
          activity.changeMapType(2)

      }
      19 ->{
          activity.clearMap()
          activity.resetDrawing()
          activity.discardDialog!!.dismiss()

      }
      else->{
          activity.clearMap()
          activity.resetDrawing()
          activity.discardDialog!!.dismiss()
      }
        }
    }
}
