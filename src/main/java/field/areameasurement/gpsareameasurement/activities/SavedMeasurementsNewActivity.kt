/*
 * Shows the stored area measurements as a list that can be filtered by name, then closes,
 * returning the selected item's state to the caller. onCreate reads a JSON list from preferences,
 * sorts it and hands it to a MeasureHistoryAdapter. The list and adapter live in the companion
 * object, so they are shared by every instance and outlive each one. A query rebuilds the
 * adapter's list from the full stored list. The cancel image finishes with a RESULT_OK intent when
 * an item is selected; the back key finishes without setting a result. Exit events are logged
 * unless analyticsDisabled is set.
 */
package field.areameasurement.gpsareameasurement.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.MeasureHistoryAdapter
import com.bumptech.glide.logEventFirebaseAnalytics
import com.bumptech.glide.selectedPosition
import com.bumptech.glide.setLanguage
import com.google.firebase.analytics.FirebaseAnalytics
import ads.InterstitialManager
import json.JsonSerializer
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import bindings.SavedMeasurementsBinding as SavedMeasurementsNewBinding
import kotlinx.coroutines.launch
import measure.MeasureItem
import java.io.Serializable
import java.util.Locale

class SavedMeasurementsNewActivity : LocaleBaseActivity(), Serializable,
    SearchView.OnQueryTextListener {

    /**
     * The binding is inflated lazily on first access; setContentView in onCreate is that first
     * access, so views exist before any listener touches them.
     */
    val binding: SavedMeasurementsNewBinding by lazy {
        SavedMeasurementsNewBinding.inflate(layoutInflater)
    }
    @JvmField var loadingDialog: ProgressDialog? = null
    @JvmField var recyclerView: RecyclerView? = null
   var interstitialManager: InterstitialManager? = null
    /** While true, leaving the list logs no analytics event. */
    var analyticsDisabled = false



    companion object {
        @JvmField var measurementAdapter: MeasureHistoryAdapter? = null
        /**
         * This list is replaced only when stored JSON is present, so otherwise it keeps whatever a
         * previous instance loaded.
         */
        @JvmField var savedMeasurements = ArrayList<MeasureItem>()
    }

    @JvmField val selectionListener = ActivityResultHandler(this, 2)

    /**
     * Matching lowercases both sides with the default locale, so "Far" matches "My farm"; an empty
     * query matches every item. Each call starts from the full list, so successive queries never
     * narrow each other.
     */
    fun filterMeasurements(query: String) {
        val filteredList = ArrayList<MeasureItem>()

        for (item in savedMeasurements) {
            if (item.getName().lowercase(Locale.getDefault())
                    .contains(query.lowercase(Locale.getDefault()))
            ) {
                filteredList.add(item)
            }
        }

        measurementAdapter?.let {
            // The adapter receives a new list while savedMeasurements is never narrowed, so
            // clearing the query restores every item.
            it.measureList = ArrayList(filteredList)
            it.notifyDataSetChanged()
        }
        // The empty-state check uses the full list, so a query that matches nothing still leaves
        // the empty-state views hidden.
        updateEmptyState()
    }

    /**
     * The empty-state views, including the clSavedMeasure tap target, are shown only when nothing
     * is stored at all.
     */
    fun updateEmptyState() {
        if (savedMeasurements.isEmpty()) {
            binding.apply {
                clSavedMeasure.visibility = View.VISIBLE
                tvCSavedName.visibility = View.VISIBLE
                tvCSavedStatus.visibility = View.VISIBLE
                tvSavedMeasTitle.visibility = View.VISIBLE

            }

        } else {
            binding.apply {
                clSavedMeasure.visibility = View.GONE
                tvCSavedName.visibility = View.GONE
                tvCSavedStatus.visibility = View.GONE
                tvSavedMeasTitle.visibility = View.GONE

            }

        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLanguage(this)
        lifecycleScope.launch {
            // This runs in lifecycleScope, so ad loading is cancelled when the activity is
            // destroyed.
            SaveMeasurementsAdLoader(this@SavedMeasurementsNewActivity).load()
        }
        recyclerView = findViewById(R.id.rvSavedMeasure)


        // Tapping opens the tabbed SavedMeasuresActivity with from_main set to false, and replaces
        // this screen.
        binding.clSavedMeasure.setOnClickListener {
            val intent = Intent(
                this,
                SavedMeasuresActivity::class.java
            ).apply {
                putExtra("from_main", false)
            }
            startActivity(intent)
            finish()
        }
        // The open event is logged only when the caller marked the launch as coming from the main
        // screen.
        if (intent.getBooleanExtra("from_main", false)) {
            logEventFirebaseAnalytics(FirebaseAnalytics.getInstance(this),"homSavLst_Opn")
        }

        // The dialog cannot be cancelled by the user; only the 200 ms callback posted below
        // dismisses it.
        loadingDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.empty_list))
            setCancelable(false)
            show()
        }

        binding.imgSavedMeasCancel.setOnClickListener {
            if (measurementAdapter != null) {
                // The shared selection index is reset before leaving so the next list opens with
                // nothing selected.
                selectedPosition = -1
                // finish() does not return, so the selection check below still runs for an empty
                // list and may still set a result.
                if (measurementAdapter!!.measureList.isEmpty()) {
                    this@SavedMeasurementsNewActivity.finish()
                }
                if (measurementAdapter!!.isItemSelectedOrNot) {
                    if (!analyticsDisabled){
                        logEventFirebaseAnalytics(FirebaseAnalytics.getInstance(this@SavedMeasurementsNewActivity),"homSavLstBak_AddActn")
                    }
                    val intent = Intent()
                    // The caller receives the adapter's measure state under the key "STATE".
                    intent.putExtra("STATE", measurementAdapter!!.getMeasureState())
                    setResult(Activity.RESULT_OK, intent)

                    this@SavedMeasurementsNewActivity.finish()
                } else {
                    if (!analyticsDisabled){
                        logEventFirebaseAnalytics(FirebaseAnalytics.getInstance(this@SavedMeasurementsNewActivity),"homSavLstBak_NoActn")
                    }
                    this@SavedMeasurementsNewActivity.finish()
                }
            }
        }


           // Both callbacks run on the main looper after onCreate has loaded the list
           // synchronously. The dialog goes after 200 ms, and the empty state is refreshed after
           // 1000 ms.
           Handler().postDelayed({
               dismissLoadingDialog()

           }, 200)
           Handler().postDelayed({
               updateEmptyState()
           }, 1000)


        // The stored list is loaded and the adapter set up on every open.
        if (savedMeasurements.size >= 0) {

            recyclerView?.setHasFixedSize(true)
            recyclerView?.layoutManager = LinearLayoutManager(this)
            val savedList =
                PreferenceUtils.getString(this, "arrayMarker")
            if (!TextUtils.isEmpty(savedList)) {
                val markerPointArrayList = JsonSerializer().fromJson(
                    savedList,
                    MarkerPointListTokenB().type
                ) as ArrayList<*>?
            }
            run {
                val savedList =
                    PreferenceUtils.getString(this, "AREA_MEASURE")
                if (!TextUtils.isEmpty(savedList)){
                    // The stored JSON is first read as the wrapped list type; on any failure it is
                    // re-read with the plain list type. An error from that second read leaves
                    // onCreate uncaught.
                    savedMeasurements = try {
                        JsonSerializer().fromJson(
                            savedList,
                            MeasureWrapListTokenC().type
                        ) as ArrayList<MeasureItem>
                    } catch (e: Throwable) {
                        JsonSerializer().fromJson(
                            savedList,
                            MeasureListTokenE().type
                        ) as ArrayList<MeasureItem>
                    }
                }
            }

            // The shared list is sorted in place, so later filters also walk it in this order.
            savedMeasurements.sortWith(NameComparator())
            measurementAdapter = MeasureHistoryAdapter(
                savedMeasurements, this,
                true, selectionListener, MeasurementCountListener(this, 0) as (Boolean) -> Unit
            )
            // The adapter is kept in the companion object so that filterMeasurements and onDestroy
            // can reach it.
            recyclerView?.adapter = measurementAdapter

            if (savedMeasurements.isEmpty()) recyclerView?.visibility =
                View.GONE else recyclerView?.visibility = View.VISIBLE

        }

    }


    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()

    }

    override fun onDestroy() {
        // The shared adapter is cleared only if this activity's recycler still shows it, so an
        // adapter installed by a newer instance survives.
        if (measurementAdapter != null && measurementAdapter === recyclerView?.adapter) {
            measurementAdapter = null
        }
        super.onDestroy()
    }

    override fun onQueryTextSubmit(query: String) = false

    /**
     * Filter errors are logged and swallowed. Returning false leaves the SearchView's default
     * handling in place.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        try {
            filterMeasurements(newText)
        } catch (e: Exception) {
            Log.d("Searched", "Exception:" + e)
            e.printStackTrace()
        }

        return false
    }
    @Deprecated("Deprecated in Java")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back resets the selection, logs a no-action exit unless analytics are disabled, and
        // finishes without a result. The method returns false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            selectedPosition = -1
            if (!analyticsDisabled){
                logEventFirebaseAnalytics(FirebaseAnalytics.getInstance(this),"homSavLstBak_NoActn")
            }
            finish()
        }

        return false
    }

}
