/*
 * Handles every click on the save screen through one branch chosen by actionId, reading and
 * writing SaveActivityNew's fields directly instead of keeping state of its own. The three image
 * slots are described by imageModelList, the hasImageOne/Two/Three flags and the three layouts'
 * visibility, and the add, remove and save branches must keep these in step. Cases 5 to 7 record
 * selectedIndex and open progressDialog, and the else branch then deletes that slot and dismisses
 * the same dialog. Case 8 serializes a MeasureWrapModel with Gson into PreferenceUtils, both under
 * its own id and inside the AREA_MEASURE list, and then passes control to an interstitial.
 */
package field.areameasurement.gpsareameasurement.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorShape
import ads.InterstitialManager
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

/**
 * actionId is fixed for each instance, so every branch needs its own listener constructed with the
 * matching id.
 */
class SaveActivityClickListener(val activity: SaveActivityNew, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Closes progressDialog without the removal that the else branch performs, so
                // selectedIndex and the image list are left untouched.
                activity.progressDialog!!.dismiss()
                return
            }

            1 -> {
                val intent = Intent()
                intent.putExtra("Save", false)
                // Returns result code 31 with the Save extra set to false and finishes without
                // writing anything to preferences.
                activity.setResult(31, intent)
                activity.finish()
                return
            }

            2 -> {
                // mainDialog is dismissed again by cases 9 and 10.
                activity.mainDialog!!.show()
                return
            }

            3 -> {
                // Three filled slots is the limit, and a fourth image is refused with a toast
                // before any permission or intent work happens.
                if (activity.hasImageOne && activity.hasImageTwo && activity.hasImageThree) {
                    Toast.makeText(
                        activity.baseActivity,
                        activity.getString(R.string.max_text),
                        Toast.LENGTH_SHORT
                    ).show()
                }else {
                    // The capture intent is built before the permission check but is used only
                    // when the permission is already granted.
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // After capture an image, "onActivityResult" will be called
                    if (ContextCompat.checkSelfPermission(
                            activity.baseActivity!!,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Without camera permission this click only requests it, with request code
                        // 1. The answer arrives in the activity's onRequestPermissionsResult, and
                        // no capture starts here.
                        val permissionsToRequest = arrayOf(Manifest.permission.CAMERA)
                        activity.requestPermissions(
                            permissionsToRequest,
                            1
                        )
                    }  else {
                        // The activity must match cameraRequestCode in its result callback to pick
                        // out the captured image.
                        activity.startActivityForResult(
                            cameraIntent,
                            activity.cameraRequestCode
                        )
                    }
                }
                return
            }

            4 -> {
                if (activity.hasImageOne && activity.hasImageTwo && activity.hasImageThree) {
                    Toast.makeText(
                        activity.baseActivity,
                        activity.getString(R.string.max_text),
                        Toast.LENGTH_SHORT
                    ).show()
                }else {
                    // API 33 (Android 13) uses READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE
                    // for reading images, so the permission checked depends on the running
                    // version. Both paths request with code 345.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // The gallery opens at once only when the permission is already held;
                            // otherwise this click only asks for it.
                            activity.openGallery()
                        } else
                            ActivityCompat.requestPermissions(
                                activity, arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES
                                ), 345
                            )
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                activity.baseActivity!!,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            activity.openGallery()
                        } else
                            ActivityCompat.requestPermissions(
                                activity, arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), 345
                            )
                    }
                }
                return
            }

            5 -> {
                // Cases 5 to 7 differ only in the slot they touch. Each stores the slot index that
                // the else branch later removes, copies the slot's typed text into its model, and
                // opens progressDialog, which case 0 closes without removing anything.
                activity.selectedIndex = 0
                activity.imageModelList!![0].description =
                    activity.inputFieldOne?.text.toString()
                activity.progressDialog!!.show()
                return
            }

            6 -> {
                activity.selectedIndex = 1
                activity.imageModelList!![1].description =
                    activity.inputFieldTwo?.text.toString()
                activity.progressDialog!!.show()
                return
            }

            7 -> {
                activity.selectedIndex = 2
                activity.imageModelList!![2].description =
                    activity.inputFieldThree?.text.toString()
                activity.progressDialog!!.show()
                return
            }

            8 -> {
                // The name is the only required field. An empty name stops the save with a toast
                // whose duration is 1, which is Toast.LENGTH_LONG.
                if (TextUtils.isEmpty(activity.nameField?.text.toString())) {
                    Toast.makeText(
                        activity.baseActivity,
                        activity.getString(R.string.enter_name), 1
                    ).show()
                    return
                }
                val mMeasureWrap = MeasureWrapModel()
                // A slot is saved only if its layout is visible and the list is long enough for
                // its index. For example, with two images and the third layout visible, the check
                // size 2 > 2 fails, so image3 stays unset.
                if (activity.firstImageLayout!!.visibility == View.VISIBLE && activity.imageModelList!!.size > 0) {
                    activity.pendingValueA =
                        activity.inputFieldOne!!.text.toString()
                    activity.dateFormatted =
                        activity.imageModelList!![0].uri.toString()
                    mMeasureWrap.image1 = activity.dateFormatted
                    mMeasureWrap.imgDiscription1 = "" + activity.pendingValueA
                    Log.d("images", "loadPrevData: " + activity.dateFormatted)
                }
                if (activity.secondImageLayout!!.visibility == View.VISIBLE && activity.imageModelList!!.size > 1) {
                    activity.pendingValueC =
                        activity.inputFieldTwo!!.text.toString()
                    activity.pendingValueB =
                        activity.imageModelList!![1].uri.toString()
                    mMeasureWrap.image2 = activity.pendingValueB
                    mMeasureWrap.imgDiscrition2 = "" + activity.pendingValueC
                    Log.d("images", "loadPrevData: " + activity.pendingValueB)
                }
                if (activity.thirdImageLayout!!.visibility == View.VISIBLE && activity.imageModelList!!.size > 2) {
                    activity.pendingValueE =
                        activity.inputFieldThree!!.text.toString()
                    activity.pendingValueD =
                        activity.imageModelList!![2].uri.toString()
                    mMeasureWrap.image3 = activity.pendingValueD
                    mMeasureWrap.imgDiscription3 = "" + activity.pendingValueE
                    Log.d("images", "loadPrevData: " + activity.pendingValueD)
                }
                val strName = activity.nameField!!.text.toString()
                val strDescription = activity.descriptionField!!.text.toString()
                Log.d("dissssss", "saveCoordinates: $strDescription")
                // New ids are maxId + 1, so maxId 4 gives id 5. The edit branch overwrites this
                // with selectedId.
                mMeasureWrap.id = (activity.maxId + 1).toLong()
                mMeasureWrap.wrapperArrayList = activity.markerList as ArrayList<field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel>?
                mMeasureWrap.name = strName
                mMeasureWrap.discription = strDescription
                mMeasureWrap.groupColor = activity.groupColor
                // measuredUnit and measurement are joined with no separator between them.
                mMeasureWrap.measuredInfo = "" + activity.measuredUnit + activity.measurement
                mMeasureWrap.drawMethod = activity.drawMethod
                mMeasureWrap.filterFlag = activity.filterFlag
                mMeasureWrap.isShowDetails = activity.showDetails
                mMeasureWrap.time = activity.currentDateTime
                mMeasureWrap.mapType = activity.mapType
                Log.d(
                    "isShowDetails",
                    "loadPrevData: " + activity.intent.getBooleanExtra("edit", false)
                )
                // The edit extra chooses between creating a new record and overwriting the one
                // stored under selectedId.
                if (!activity.intent.getBooleanExtra("edit", false)) {
                    Log.d("TAG", "saveCoordinates:    0000000 ")
                    // Each record is written twice: as its own JSON under its id as the key, and
                    // again inside the AREA_MEASURE list. Both writes are needed to keep the two
                    // copies in step.
                    PreferenceUtils.setString(
                        activity.baseActivity, "" + (activity.maxId + 1), com.google.gson.Gson().toJson(mMeasureWrap)
                    )
                    // Stores the id just used under MAX_ID.
                    PreferenceUtils.setInt(
                        activity.baseActivity,
                        activity.maxId + 1,
                        "MAX_ID"
                    )
                    // While initialized is false, the head of savedAreaMeasures is dropped before
                    // the new record goes in at index 0. Since initialized is then set false, each
                    // later save on this screen replaces the entry the previous save added instead
                    // of adding another.
                    if (!activity.initialized) {
                        activity.savedAreaMeasures?.let {
                            if (it.size > 0) {
                                it.removeAt(0)
                            }
                        }
                    }
                    activity.initialized = false
                    // The newest record sits at index 0.
                    activity.savedAreaMeasures?.add(0, mMeasureWrap)

                    com.google.gson.Gson().toJson(activity.savedAreaMeasures)
                    // The whole list is rewritten under AREA_MEASURE on every save.
                    PreferenceUtils.setString(
                        activity.baseActivity, "AREA_MEASURE", com.google.gson.Gson().toJson(
                            activity.savedAreaMeasures
                        )
                    )
                    Toast.makeText(
                        activity.baseActivity,
                        activity.getString(R.string.area_updated),
                        Toast.LENGTH_SHORT
                    ).show()

                    // When no interstitial is loaded, nothing further runs in this branch and the
                    // activity stays open.
                    activity.interstitialAd?.let {
                        InterstitialManager.showAdDefaults(
                            it,
                            false,
                            SaveActivityListener(activity, 1),
                        )
                    }
                } else {
                    Log.d("TAG", "saveCoordinates:    11111111 ")
                    // In edit mode the record keeps the id of the entry being edited, so its
                    // per-id key is overwritten in place.
                    mMeasureWrap.id = activity.selectedId.toLong()
                    PreferenceUtils.setString(
                        activity.baseActivity, "" + activity.selectedId, com.google.gson.Gson().toJson(
                            mMeasureWrap
                        )
                    )
                    activity.savedAreaMeasures?.run {
                        // Replaces the first entry with the same id. If no entry matches, the list
                        // is saved unchanged and only the per-id key reflects the edit.
                        for (index in indices) {
                            if (mMeasureWrap.id == activity.savedAreaMeasures!![index].id) {
                                activity.savedAreaMeasures!![index] = mMeasureWrap
                                break
                            }
                        }
                    }
                    com.google.gson.Gson().toJson(activity.savedAreaMeasures)
                    PreferenceUtils.setString(
                        activity.baseActivity, "AREA_MEASURE", com.google.gson.Gson().toJson(
                            activity.savedAreaMeasures
                        )
                    )
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                        activity.baseActivity,
                        activity.getString(R.string.area_updated),
                        0
                    ).show()
                    activity.interstitialAd?.let {
                        InterstitialManager.showAdDefaults(
                            it,
                            false,
                            SaveActivityListener(activity, 0),
                        )
                    }
                }
                return
            }

            9 -> {
                // Swaps the main dialog for the color dialog.
                activity.colorDialog?.show()
                activity.mainDialog?.dismiss()
                return
            }

            10 -> {
                activity.headerTextView?.text = activity.getString(R.string.color_heading_edit)
                activity.mainDialog?.dismiss()
                return
            }

            11 -> {
                // Color picker dialog, opened at the group's current color
                val colorPickerBuilder = ColorPickerDialog.newBuilder()
                colorPickerBuilder.setDialogTitle(R.string.colorpicker_dialog_title)
                colorPickerBuilder.setDialogType(ColorPickerDialog.TYPE_PRESETS)
                colorPickerBuilder.setPresets(ColorPickerDialog.MATERIAL_COLORS)
                colorPickerBuilder.setColor(Color.BLACK)
                colorPickerBuilder.setShowAlphaSlider(false)
                colorPickerBuilder.setAllowPresets(true)
                colorPickerBuilder.setAllowCustom(true)
                colorPickerBuilder.setShowColorShades(true)
                colorPickerBuilder.setColorShape(ColorShape.CIRCLE)
                // parseColor needs a form such as "#RRGGBB" and throws IllegalArgumentException
                // otherwise. This later setColor replaces the black set above.
                colorPickerBuilder.setColor(Color.parseColor(activity.groupColor))
                colorPickerBuilder.create()
                    .show(activity.supportFragmentManager, "color-picker-dialog")
                return
            }

            12 -> {
                // The group name typed into colorHexField is required, while the color itself is
                // not checked here.
                if (activity.colorHexField?.text.toString().isNotEmpty()) {
                    Log.d(
                        "color",
                        """colorCode${activity.groupColor}
 Group Name${activity.colorHexField?.text.toString()}"""
                    )
                    // Ensures a leading '#', so "FF5722" becomes "#FF5722", the form that
                    // parseColor in case 11 expects.
                    if (!activity.groupColor!!.startsWith(
                            "#",
                            false
                        )
                    ) {
                        activity.groupColor =
                            "#" + activity.groupColor
                    }
                    activity.measureAdapterHelper!!.color = activity.groupColor
                    activity.measureAdapterHelper!!.name = activity.colorHexField?.text.toString()
                    // The helper is filled with the color and name and inserted. The color list is
                    // then read back from the repository so the new group appears.
                    activity.dbHelper!!.repository.insert(activity.measureAdapterHelper)
                    activity.headerTextView!!.text = activity.colorHexField?.text.toString()
                    activity.groupColor = "" + activity.groupColor
                    activity.colorDialog!!.dismiss()
                    activity.dbHelper!!.repository.getColors()
                    activity.measureList = activity.dbHelper!!.repository.getColors()
                    // emptyTextView is hidden once at least one color exists, and this branch
                    // never shows it again.
                    if (activity.measureList!!.size > 0) {
                        activity.emptyTextView!!.visibility = View.GONE
                    }
                    // setupImageList redraws the screen from the reloaded list.
                    activity.setupImageList(
                        activity.measureList!!
                    )
                    // Clearing the field leaves it empty for the next group.
                    activity.colorHexField?.setText("")
                } else {
                    Toast.makeText(
                        activity.baseActivity,
                        activity.getString(R.string.enter_color_name), Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }

            13 -> {
                // Closes the color dialog without inserting a group.
                activity.colorDialog!!.dismiss()
                return
            }

            else -> {
                // Text typed in each visible slot is copied into its model first, because the
                // rebuild below rewrites the fields from the models.
                if (activity.firstImageLayout!!.visibility == View.VISIBLE) {
                    activity.imageModelList!![0].description = "" + activity.inputFieldOne!!.text
                }
                if (activity.secondImageLayout!!.visibility == View.VISIBLE) {
                    activity.imageModelList!![1].description = "" + activity.inputFieldTwo!!.text
                }
                if (activity.thirdImageLayout!!.visibility == View.VISIBLE) {
                    activity.imageModelList!![2].description = "" + activity.inputFieldThree!!.text
                }
                // Removal shifts later entries down. With [A, B, C] and selectedIndex 0 the list
                // becomes [B, C], so B is redrawn in slot one and C in slot two.
                if (activity.selectedIndex == 0) {
                    activity.hasImageOne = false
                    activity.imageModelList!!.removeAt(activity.selectedIndex)
                    activity.firstImageLayout!!.visibility = View.GONE
                } else if (activity.selectedIndex == 1) {
                    activity.hasImageTwo = false
                    activity.imageModelList!!.removeAt(activity.selectedIndex)
                    activity.secondImageLayout!!.visibility = View.GONE
                } else if (activity.selectedIndex == 2) {
                    activity.hasImageThree = false
                    activity.imageModelList!!.removeAt(activity.selectedIndex)
                    activity.thirdImageLayout!!.visibility = View.GONE
                }
                activity.progressDialog!!.dismiss()
                // When the last image is removed the rebuild is skipped, and only the removed
                // slot's layout was hidden above.
                if (activity.imageModelList!!.size > 0) {

                    // The view references are looked up again by id before rebinding.
                    activity.firstImageView = activity.findViewById(R.id.imageView)
                    activity.secondImageView = activity.findViewById(R.id.imageView2)
                    activity.thirdPreview = activity.findViewById(R.id.imageView3)
                    activity.inputFieldOne = activity.findViewById(R.id.et_input_field_one)
                    activity.inputFieldTwo = activity.findViewById(R.id.et_input_field_two)
                    activity.inputFieldThree = activity.findViewById(R.id.et_input_field_three)

                    // All layouts are hidden first, then one is shown for each remaining entry, so
                    // the slot left over after the shift disappears.
                    activity.firstImageLayout!!.visibility = View.GONE
                    activity.secondImageLayout!!.visibility = View.GONE
                    activity.thirdImageLayout!!.visibility = View.GONE
                    for (pos in activity.imageModelList!!.indices) {
                        when (pos) {
                            0 -> {
                                // Each position sets its own flag and clears the next one. With
                                // two entries, hasImageOne and hasImageTwo end true and
                                // hasImageThree false, and cases 3 and 4 read these flags to
                                // decide whether a slot is free.
                                activity.hasImageOne = true
                                activity.hasImageTwo = false

                                activity.firstImageLayout!!.visibility = View.VISIBLE
                                val imageUri = activity.imageModelList!![pos].uri
                                Log.d("imageUri", "setImages: lyt1: $imageUri")
                                activity.firstImageView?.setImageURI(imageUri)
                                activity.inputFieldOne?.setText(activity.imageModelList!![pos].description)
                                // pendingValueA, C and E hold the slot descriptions, the same
                                // fields case 8 fills before saving.
                                activity.pendingValueA =
                                    activity.imageModelList!![pos].description
                            }
                            1 -> {
                                activity.hasImageTwo = true
                                activity.hasImageThree = false

                                val imageUri = activity.imageModelList!![pos].uri
                                Log.d("imageUri", "setImages: lyt2: $imageUri")
                                activity.secondImageView?.setImageURI(imageUri)
                                activity.secondImageLayout!!.visibility = View.VISIBLE
                                activity.inputFieldTwo?.setText(activity.imageModelList!![pos].description)
                                activity.pendingValueC =
                                    activity.imageModelList!![pos].description
                            }
                            2 -> {
                                activity.hasImageThree = true

                                val imageUri = activity.imageModelList!![pos].uri
                                Log.d("imageUri", "setImages: lyt3: $imageUri")
                                activity.thirdPreview?.setImageURI(imageUri)
                                activity.thirdImageLayout!!.visibility = View.VISIBLE
                                activity.inputFieldThree?.setText(activity.imageModelList!![pos].description)
                                activity.pendingValueE =
                                    activity.imageModelList!![pos].description
                            }
                        }
                    }
                }
            }
        }
    }


}
