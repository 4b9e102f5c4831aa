/*
 * Runs a problem report form. Five localized category strings fill a spinner, and the chosen text
 * is kept in feature. Submit and attachment clicks are passed to listener objects that receive
 * this activity.
 */
package field.areameasurement.gpsareameasurement.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import bindings.ReportBinding
import com.bumptech.glide.d_2.X
import field.areameasurement.gpsareameasurement.R
import app.listeners.ClickDispatcher

class ReportActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    
    lateinit var binding: ReportBinding
    val supportEmail = "reports@mail.example"
    var feature: String? = null
    var deviceName: String? = null
    var problem: String? = null
    var fullName: String? = null
    var email: String? = null
    var message: String? = null
    /**
     * The order of the list is the spinner order, and index 0 also marks the greyed entry in
     * onItemSelected.
     */
    private val categories = ArrayList<String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        X(this)

        categories.add(getString(R.string.sl_report_bug))
        categories.add(getString(R.string.sl_report_concern))
        categories.add(getString(R.string.sl_report_error))
        categories.add(getString(R.string.sl_report_response))
        categories.add(getString(R.string.sl_report_other))

        binding.submitButton.setOnClickListener(ClickDispatcher(7, this, binding))
        binding.spinnerCategory.onItemSelectedListener = this

        // The dropdown rows use a different layout from the closed spinner view.
        binding.spinnerCategory.adapter = ReportSpinnerAdapter(this, categories).apply {
            setDropDownViewResource(R.layout.report_spinner_row_layout)
        }

        binding.attachment.setOnClickListener(ActivityClickListener(this, 5))
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        // When the first category is chosen, its displayed view turns grey. Other choices keep the
        // row's default colour.
        if (adapterView!!.getItemAtPosition(i).toString() == categories[0]) (view as TextView).setTextColor(Color.GRAY)
        // Spinner also reports its initial selection after layout, so feature is normally set to
        // the first category without user action.
        feature = binding.spinnerCategory.selectedItem.toString().trim()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    companion object {
        const val INITIAL_INDEX = 0
    }
}
