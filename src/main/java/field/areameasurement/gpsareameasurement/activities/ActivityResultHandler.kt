/*
 * Receives callbacks for several screens and picks its behaviour from the owner activity and the
 * kind given at construction. As a measure listener it shows an interstitial before a saved item
 * is edited, and as a tab strategy it titles the saved-measurement tabs. As an activity-result
 * callback, kind 0 answers a storage-permission request, kind 1 adds a captured image to the save
 * screen, and any other kind opens the map loader after the map tool screen returns OK. Each path
 * casts owner to one specific activity, so an instance only works where that activity is the
 * owner.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.InterstitialManager
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.ImageItem
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs
import kotlin.jvm.internal.Ref
import measure.MeasureItem
import measure.MeasureListener

class ActivityResultHandler(
    private val owner: BaseActivity,
    private val kind: Int,
) : ActivityResultCallback<Any>, MeasureListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onMeasureBase(l: Long, item: MeasureItem) {
        val activity = owner as SavedMeasurementsNewActivity
        // The date goes into a Ref box that is handed to EditMeasurementCallback together with the
        // row id and the item.
        val dateRef = Ref.ObjectRef<String?>()
        // The part of the time string before the first separator
        dateRef.element = item.time?.split("\\|")?.getOrNull(0)?.trim()
        Log.d("TAG", "coordinateId: maptype  " + item.mapType + "  ")
        Log.d("TAG", "coordinateId: measuretype  " + item.measurement + "  ")
        Log.d("TAG", "coordinateId: name  " + item.name + "  ")
        // With no interstitial manager no callback is created, so the click leads nowhere;
        // otherwise the edit is handed to EditMeasurementCallback through the ad call.
        activity.interstitialManager?.let { ad ->
            InterstitialManager.showAdDefaults(ad, false, EditMeasurementCallback(activity, l, item, dateRef))
        }
    }

    /** The saved list's row icon exports the row's points and shares the file (MeasureHistoryAdapter.exportData). */
    override fun onItemMenuClicked(view: View, position: Int) = SavedMeasurementsNewActivity.measurementAdapter!!.exportData(view)

    /**
     * Kind 3: the saved measurements screen's tab titles, in HistoryPagerAdapter's page order.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = owner as SavedMeasuresActivity
        // Positions 0 to 2 map to all, area and distance; position 3 and any larger position fall
        // to the tab_poi title.
        tab.text = activity.getString(
            when (position) {
                0 -> R.string.tab_all
                1 -> R.string.lbl_area
                2 -> R.string.lbl_distance
                else -> R.string.tab_poi
            }
        )
    }

    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // A permission launcher delivers a Boolean here; false with no rationale to show
                // means the system will not ask again, so the dialog offers the settings screen
                // instead.
                val granted = result as Boolean
                val activity = owner as CustomerSupportActivity
                if (granted) {
                    activity.openGallery()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, activity.storagePermission)) {
                    AlertDialog.Builder(activity).setTitle(activity.getString(R.string.permission_required))
                        .setMessage(activity.getString(R.string.storage_permission_message))
                        .setPositiveButton(activity.getString(R.string.open_settings), PermissionDialogClickListener(activity, 0))
                        .setNegativeButton(activity.getString(R.string.no), DismissDialogListener(1)).show()
                } else {
                    // Denied while a rationale is still allowed, so a toast is enough and a later
                    // tap can ask again.
                    Toast.makeText(activity, activity.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                // The image URI string comes from RewardedPrefs.labelValue; a cancelled result or
                // an empty value adds nothing.
                if (activityResult.resultCode == Activity.RESULT_OK && !RewardedPrefs.labelValue.isNullOrEmpty()) {
                    val uri = Uri.parse(RewardedPrefs.labelValue)
                    // Clearing the stored value keeps a later result from adding the same image a
                    // second time.
                    RewardedPrefs.labelValue = ""
                    val image = ImageItem()
                    image.uri = uri
                    image.description = ""
                    val activity = owner as SaveActivityNew
                    activity.imageModelList!!.add(image)
                    // Images fill the first free of three preview slots; a fourth image is still
                    // appended to imageModelList but gets no preview.
                    if (!activity.hasImageOne) {
                        activity.hasImageOne = true
                        activity.firstImageLayout!!.visibility = View.VISIBLE
                        activity.firstImageView!!.setImageURI(uri)
                    } else if (!activity.hasImageTwo) {
                        activity.hasImageTwo = true
                        activity.secondImageView!!.setImageURI(uri)
                        activity.secondImageLayout!!.visibility = View.VISIBLE
                    } else if (!activity.hasImageThree) {
                        activity.hasImageThree = true
                        activity.thirdPreview!!.setImageURI(uri)
                        activity.thirdImageLayout!!.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = owner as SelectMapToolTypeActivity
                    // selectedIndex 0 sends measurewith Pencil and any other index sends Hand;
                    // measuretype is passed through unchanged.
                    val intent = if (activity.selectedIndex == 0) {
                        Intent(activity, LoadingMapActivity::class.java)
                            .putExtra("measuretype", activity.measureType).putExtra("measurewith", "Pencil")
                    } else {
                        Intent(activity, LoadingMapActivity::class.java)
                            .putExtra("measuretype", activity.measureType).putExtra("measurewith", "Hand")
                    }
                    activity.intentGlobal = intent
                    activity.startActivity(activity.intentGlobal)
                }
            }
        }
    }
}
