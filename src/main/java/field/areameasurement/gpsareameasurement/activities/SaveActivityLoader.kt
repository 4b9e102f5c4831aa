/*
 * Runs one of two setup jobs for SaveActivityNew, chosen by the mode passed at construction. Mode
 * 0 creates the shared Room database once and hands it to the activity. Any other mode reads the
 * id extra from the activity's intent and loads the JSON stored under that id. It fills the image
 * slots, name, description and group label, and copies the fields into the activity's
 * measureWrapModel when no group matches. Last, if the intent asks for it, it clicks the add-image
 * button after the stored images are in place.
 */
package field.areameasurement.gpsareameasurement.activities

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.room.Room
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import field.areameasurement.gpsareameasurement.Db.MyDbClass
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.ImageItem
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import app.colors.ColorGroup
import measure.MeasureItem

class SaveActivityLoader(
    val activity: SaveActivityNew,
    private val mode: Int  // 0 = setupDatabase, 1 = loadSavedData
  ) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        val dbClass = MyDbClass::class.java
        // The lock on the MyDbClass class object and the null check together build the instance at
        // most once among callers using the same lock; later runs return the existing INSTANCE.
        activity.dbHelper = synchronized(dbClass) {
          if (MyDbClass.INSTANCE == null) {
            // In Room, fallbackToDestructiveMigration drops and recreates tables when the schema
            // version changes without a migration, and allowMainThreadQueries permits queries on
            // the main thread.
            MyDbClass.INSTANCE = Room.databaseBuilder(activity.getApplicationContext(), dbClass, "coordinates_database")
              .fallbackToDestructiveMigration()
              .allowMainThreadQueries()
              .build()
          }
          MyDbClass.INSTANCE
        }
        return
      }
      else ->{
        // A missing id extra gives 0, and the key is the id's decimal string, matching how
        // MyPickerCallback saves it.
        activity.selectedId = activity.getIntent().getLongExtra("id",0)
        val id = "${activity.selectedId}"
        val str3_from_pref = PreferenceUtils.getString(activity.getApplicationContext(), ""+id)
        var drawItem: MeasureItem?= null
        var drawItem2: ArrayList<Any>? = null
        if (str3_from_pref != null && !TextUtils.isEmpty(str3_from_pref)) {
          try {
            // Stored text containing the substring wrapperArrayList is read as a full measurement,
            // and anything else is read as a bare list of LatLng points.
            if(str3_from_pref.contains("wrapperArrayList")){
              drawItem = Gson().fromJson<Any>( str3_from_pref, (MeasureWrapType()).type) as MeasureItem
              drawItem2 = null
            } else {
              drawItem2 = Gson().fromJson<Any>(
                str3_from_pref,
                (LatLngListType()).type
              ) as ArrayList<Any>
              drawItem = null
            }
          } catch (e2: Throwable) {
            // A parse error is logged and both results are cleared, so neither branch below runs
            // and only the addImage check still applies.
            Log.e("loadPrevData", "failed to parse stored data", e2)
            drawItem = null
            drawItem2 = null
          }
          if (drawItem != null) {
            activity.groupName = drawItem.groupName
            // The group colour is overwritten only when the stored value is non-null.
            drawItem.groupColor?.let { activity.groupColor = it }
            val img1 = drawItem.img1
            if (img1 != null) {
              // Setting a slot's flag clears the next slot's flag, and the next block sets it
              // again if that image exists, so a present img1 with a missing img2 leaves hasImage2
              // false.
              activity.hasImage1 = true
              activity.hasImage2 = false
              activity.imageLayout1!!.visibility = View.VISIBLE
              activity.imageView1!!.visibility = View.VISIBLE
              activity.imageView1!!.setImageURI(Uri.parse(img1))
              activity.imageDescText1!!.setText("" + drawItem.dis1)
              val selectedImageInfoWrapperphotoModel = ImageItem()
              selectedImageInfoWrapperphotoModel.uri = Uri.parse(img1)
              selectedImageInfoWrapperphotoModel.description = drawItem.dis1
              // Images go in at fixed positions 0, 1 and 2, and add at an index requires the list
              // to already hold at least that many items, so later slots depend on the earlier
              // ones having been added.
              activity.selectedImages!!.add(0, selectedImageInfoWrapperphotoModel)
            }
            val img2 = drawItem.img2
            if (img2 != null) {
              activity.hasImage2 = true
              activity.hasImage3 = false
              activity.imageLayout2!!.visibility = View.VISIBLE
              activity.imageView2!!.visibility = View.VISIBLE
              activity.imageView2!!.setImageURI(Uri.parse(img2))
              activity.imageDescText2!!.setText("" + drawItem.dis2)
              val selectedImageInfoWrapperphotoModel2 = ImageItem()
              selectedImageInfoWrapperphotoModel2.uri = Uri.parse(img2)
              selectedImageInfoWrapperphotoModel2.description = drawItem.dis2
              activity.selectedImages!!.add(1, selectedImageInfoWrapperphotoModel2)
            }
            val img3 = drawItem.img3
            if (img3 != null) {
              activity.hasImage3 = true
              activity.imageLayout3!!.visibility = View.VISIBLE
              activity.imageView3!!.visibility = View.VISIBLE
              activity.imageView3!!.setImageURI(Uri.parse(img3))
              activity.imageDescText3!!.setText("" + drawItem.dis3)
              val selectedImageInfoWrapperphotoModel3 = ImageItem()
              selectedImageInfoWrapperphotoModel3.uri = Uri.parse(img3)
              selectedImageInfoWrapperphotoModel3.description = drawItem.dis3
              activity.selectedImages!!.add(2, selectedImageInfoWrapperphotoModel3)
            }

            // Name, description and group are shown only when the stored point list is non-null
            // and non-empty.
            if (drawItem.wrapperArrayList != null && drawItem.wrapperArrayList!!
                .size != 0
            ) {
              activity.nameText!!.setText(drawItem.name)
              activity.descriptionText!!.setText(drawItem.discription)
              activity.groupText!!.setText(activity.getResources().getString(R.string.ungrouped))
              // the model is only filled in when no group matches
              var groupFound = false
              // The loop stops at the first group whose groupName equals the stored one and shows
              // its displayName; an empty list or no match leaves the ungrouped text.
              for (i in activity.groupList!!.indices) {
                if ((activity.groupList!![i] as ColorGroup).groupName.equals(activity.groupName)) {
                  activity.groupText!!.setText((activity.groupList!![i] as ColorGroup).displayName)
                  groupFound = true
                  break
                } else {
                  activity.groupText!!.setText(activity.getResources().getString(R.string.ungrouped))
                }
              }
              if (!groupFound) {
                val str25 = drawItem.name
                val drawItemWrapper = activity.measureWrapModel
                drawItemWrapper.name = str25
                drawItemWrapper.discription = drawItem.discription
                drawItemWrapper.groupName = drawItem.groupName
                drawItemWrapper.drawMethod = drawItem.drawMethod
                drawItemWrapper.image1 = drawItem.img1
                drawItemWrapper.image2 = drawItem.img2
                drawItemWrapper.image3 = drawItem.img3

                drawItemWrapper.imgDiscription1 = drawItem.dis1
                drawItemWrapper.imgDiscription2 = drawItem.dis2
                drawItemWrapper.imgDiscription3 = drawItem.dis3
                drawItemWrapper.wrapperArrayList = (drawItem.wrapperArrayList)
                // The stored names differ from the wrapper's: measurement maps to measuredInfo,
                // filter to filterFlag, imgN to imageN and disN to imgDiscriptionN.
                drawItemWrapper.measuredInfo = drawItem.measurement
                drawItemWrapper.filterFlag = drawItem.filter
                Log.d("TAG", "loadSavedData: "+drawItem.time)
                drawItemWrapper.time = drawItem.time
                drawItemWrapper.mapType = drawItem.mapType
              }
            }
          } else if (drawItem2 != null && drawItem2.size != 0) {
            for (i2 in drawItem2.indices) {
              // Each element is cast to LatLng, so every item in the plain list must deserialize
              // as one.
              val drawItemWrapperLatLng = MarkerPointWrapperModel(
                drawItem2[i2] as LatLng,
                null,
                false
              )
              // The two timestamps come from separate clock reads, so creationTime and sequenceId
              // can differ by a millisecond.
              drawItemWrapperLatLng.creationTime = System.currentTimeMillis()
              drawItemWrapperLatLng.sequenceId = System.currentTimeMillis().toDouble()
            }
          }
        } else {
          Log.e("loadPrevData", "str is null")
        }
        // This runs whether or not stored data was found, after any images have been placed.
        if (activity.getIntent()
            .getBooleanExtra("addImage", false)
        ) {
          activity.addImageButton!!.performClick()
        }
      }
    }
  }

}
