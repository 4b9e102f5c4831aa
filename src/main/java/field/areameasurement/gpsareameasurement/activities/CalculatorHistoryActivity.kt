/*
 * Shows saved calculator history read through PreferenceUtils in a RecyclerView, or an empty-state
 * image when nothing is stored. onCreate first sets the delete button to half-transparent and
 * disabled. It flips only the header for right-to-left languages and builds the HistoryAdapter
 * only when saved entries exist. It then sets the visibility of the image, list and checkbox from
 * historyList. After that, the adapter drives the delete button through the setButtonEnabled
 * callback. The back key clears the shared historyOpen flag before finishing.
 */
package field.areameasurement.gpsareameasurement.activities

import app.history.HistoryAdapter
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2.X
import base.ActivityContextWrapper
import bindings.CalculatorHistoryBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.LocaleUtils
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

class CalculatorHistoryActivity : ActivityContextWrapper() {
    val binding by lazy { CalculatorHistoryBinding.inflate(layoutInflater) }
    /**
     * Stays uninitialized when no history is saved, so touching it in that case throws.
     */
    lateinit var historyAdapter: HistoryAdapter
    /**
     * Starts as an empty list so the visibility checks below still work when nothing was loaded.
     */
    var historyList: ArrayList<*> = ArrayList<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.adBg)
        setContentView(binding.root)
        X(this)

        binding.btnDelete.alpha = 0.5f
        binding.btnDelete.isEnabled = false

        val langCode: String? = LocaleUtils.getLanguage(this)
        if (langCode != null) {
            Log.d("TAG", "onCreate: langCode $langCode")

            // List of RTL language codes
            val rtlLanguages: List<String> = mutableListOf("ar", "iw", "fa", "ur")

            // If the language code is RTL, enable RTL layout, else disable it
            when (langCode in rtlLanguages) {
                true -> {
                    // Enable RTL layout direction
                    binding.pageHeader.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }
                else -> {
                    // Disable RTL layout direction (or set to LTR explicitly)
                    binding.pageHeader.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            }
        }

        // The list keeps left-to-right direction whatever the language; only the header follows
        // the RTL check.
        binding.recyclerView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        val savedList = PreferenceUtils.getArrayList(this)
        // isNullOrEmpty treats a missing list and an empty one alike, leaving historyList at its
        // empty default.
        if (!savedList.isNullOrEmpty()) {
            val list = PreferenceUtils.getArrayList(this)
            historyList = list!!

            Log.e("TAG", "historyList: " + list.size + " ")
            val arrayList = PreferenceUtils.getArrayList(this)
            Log.e("TAG", "getArrayList: " + arrayList?.size.toString() + " ")
            // The adapter gets its list from a separate getArrayList call rather than from
            // historyList. The bound setButtonEnabled reference is its way to enable or disable
            // deletion.
            historyAdapter = HistoryAdapter(
                this,
                PreferenceUtils.getArrayList(this)!!,
                this::setButtonEnabled
            )

            binding.recyclerView.layoutManager =
                LinearLayoutManager(this)
            // Tells RecyclerView that item changes do not alter the view's own size, so it can
            // skip a full relayout.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = historyAdapter
        }



        val ui = binding
        // Example: with no saved list, historyList is empty, so the image is VISIBLE, the list is
        // GONE and the checkbox is INVISIBLE, which keeps its space in the layout.
        val isEmpty: Boolean = historyList.isEmpty()
        if (isEmpty) {
            ui.imageEmpty.visibility = View.VISIBLE
            ui.recyclerView.visibility = View.GONE
        } else {
            ui.imageEmpty.visibility = View.GONE
            ui.recyclerView.visibility = View.VISIBLE
        }

        if (isEmpty) {
            ui.checkbox.visibility = View.INVISIBLE
        } else {
            ui.checkbox.visibility = View.VISIBLE
        }

        // Hidden in every case at start; setButtonEnabled changes only alpha and enabled, not
        // visibility.
        ui.btnDelete.visibility = View.GONE

        // Both listeners receive the binding and this activity, with index 0 for the clear image
        // and 1 for the checkbox.
        ui.imageClear.setOnClickListener(CalculatorHistoryClickListener(ui, this, 0))
        ui.checkbox.setOnClickListener(CalculatorHistoryClickListener(ui, this, 1))
        ui.btnDelete.setOnClickListener(ActivityClickListener(this, 0))
    }

    // Method to enable or disable the button based on the provided boolean value
    fun setButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnDelete.alpha = 1.0f // Full opacity when enabled
            binding.btnDelete.isEnabled = true
        } else {
            binding.btnDelete.alpha = 0.5f // Half opacity when disabled
            binding.btnDelete.isEnabled = false
        }
    }


    /**
     * Returns false even after handling back, so the event is reported as not consumed; other keys
     * also fall through with false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            historyOpen = false
            finish()
        }
        return false
    }

    companion object {
        @JvmField var historyOpen: Boolean = false
    }
}
