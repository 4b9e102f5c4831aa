/*
 * Runs, as a Runnable, one deferred UI step chosen by kind, casting target to the screen or
 * binding that kind expects; a mismatched pair fails with ClassCastException at the cast. The
 * converter kinds (0, 3, 4, 10, 11, 12 and the else branch) share one sequence: stop the shimmer,
 * swap the loading layout for the result layout, fire the Done editor action, convert the input
 * from the in-spinner unit to a base value and then to the out-spinner unit, and finally store the
 * text in unitName and show it in resultTextView. The other kinds set a flag, show or dismiss a
 * view, or scroll a calculator field. The map kind requests a native ad and may open a web page
 * before setting up its views.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.AdPosition
import ads.AdType
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Toast
import bindings.CalculatorBinding2
import field.areameasurement.gpsareameasurement.ads.App
import app.ui.ViewHelper
import notification.WebViewActivity
import field.areameasurement.gpsareameasurement.R

/**
 * Deferred step for one of several screens; [kind] selects which screen [target] is and what to run.
 */
class UnitConversionTask(private val target: Any, private val kind: Int) : Runnable {
    /**
     * Every branch reads and writes views, so run must be executed on the main thread, for example
     * through a Handler or View.post.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as CalculateAreaActivity
                // The shimmer is stopped and the loading layout hidden before any conversion work,
                // so the result layout becomes visible even if the parse below throws.
                activity.binding.loadingView.stopShimmer()
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.VISIBLE
                // Sends the field's own Done action, so whatever editor-action handling the screen
                // has on inputEditText runs as though the user had pressed Done.
                activity.binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                val unitInPosition = activity.binding.unitInSpinner.selectedItemPosition
                val unitOutPosition = activity.binding.unitOutSpinner.selectedItemPosition
                // selectedItemPosition is -1 when a spinner has nothing selected, and the tables
                // below have seven entries, so any other position goes to the toast branch
                // instead.
                if (unitInPosition in 0..6 && unitOutPosition in 0..6) {
                    val input = activity.binding.inputEditText.text.toString()
                    // The !! means areaCalculator must already exist when this runs; if it is
                    // null, a NullPointerException is thrown here.
                    activity.areaCalculator!!.apply {
                        // The convert click (ActionClickListener2) posts this only for text that
                        // parses as a Float.
                        val value = input.toFloat()
                        // Scales the input by the factor for its position into squareMeters, with
                        // position 1 as the identity. For example, 2 at position 5 gives 20,000.
                        // Out-of-range positions never reach the throwing else, because of the
                        // range check above.
                        squareMeters = when (unitInPosition) {
                            0 -> value * 1_000_000f
                            1 -> value
                            2 -> value * 2_590_000f
                            3 -> value * 0.836127f
                            4 -> value * 0.092903f
                            5 -> value * 10_000f
                            6 -> value * 4_046.86f
                            else -> throw IllegalArgumentException("Invalid unit input")
                        }
                        // A Float turned into its shortest string and parsed again gives back the
                        // same value, so meters equals squareMeters.
                        val meters = squareMeters.toString().toFloat()
                        squareMeters = meters
                        // Divides by the factor for the output position. Continuing the example,
                        // 20,000 at position 6 gives 20,000 / 4,046.86 ≈ 4.942.
                        converted = when (unitOutPosition) {
                            0 -> meters / 1_000_000f
                            1 -> meters
                            2 -> meters / 2_590_000f
                            3 -> meters / 0.836127f
                            4 -> meters / 0.092903f
                            5 -> meters / 10_000f
                            6 -> meters / 4_046.86f
                            else -> throw IllegalArgumentException("Invalid unit output")
                        }
                    }
                    // unitName keeps the displayed result as the default Float text, which can be
                    // in scientific form for very small or large values, such as 1.0E-6.
                    activity.unitName = activity.areaCalculator!!.converted.toString()
                    Log.d("ROBIN", "input : ${activity.unitName}")
                    activity.binding.resultTextView.text = activity.unitName
                } else {
                    Log.d(
                        "ROBIN",
                        "Invalid unit position: unitInPosition=$unitInPosition, unitOutPosition=$unitOutPosition"
                    )
                    Toast.makeText(activity, activity.getString(R.string.select_valid_units), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val view = target as CalculatorBinding2
                // The !! requires the EditText to have an Editable; an empty field is skipped, so
                // there is nothing to scroll.
                if (view.editText.text!!.isNotEmpty()) {
                    val width = view.editText.width
                    // keep the end of overflowing text visible
                    if (view.editText.layout != null && view.editText.layout.getLineRight(0) > width) {
                        view.editText.setSelection(view.editText.text!!.length)
                    }
                }
            }
            2 -> {
                val activity = target as CustomerSupportActivity
                // Makes the send button clickable again once this deferred step runs.
                activity.sendButton.isClickable = true
            }
            3 -> {
                val activity = target as DistanceConverterActivity
                activity.binding.loadingView.stopShimmer()
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.VISIBLE
                activity.binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)

                val unitInPosition = activity.binding.unitInSpinner.selectedItemPosition
                val unitOutPosition = activity.binding.unitOutSpinner.selectedItemPosition
                val input = activity.binding.inputEditText.text.toString()
                // If converter is null, both let blocks are skipped, result is null, and the
                // screen shows the string "null". A position with no matching branch leaves meters
                // at whatever it held before.
                val baseValue = activity.converter?.let { converter ->
                    val value = input.toFloat()
                    when (unitInPosition) {
                        0 -> converter.meters = value
                        // Positions 1 to 6 divide the input by their factor to get meters. For
                        // example, 3,000 at position 1 gives 3.
                        1 -> converter.meters = value / 1000f
                        2 -> converter.meters = value / 100f
                        3 -> converter.meters = value / 0.001f
                        4 -> converter.meters = value / 39.3701f
                        5 -> converter.meters = value / 3.28084f
                        6 -> converter.meters = value / 0.000621371f
                    }
                    converter.meters
                }
                // meters is first reset to the base value, so output position 0, and any position
                // not listed, returns the base value unchanged. Continuing the example, 3 at
                // position 2 gives 300.
                val result = activity.converter?.let { converter ->
                    val value = baseValue.toString().toFloat()
                    converter.meters = value
                    when (unitOutPosition) {
                        1 -> converter.meters = value * 1000f
                        2 -> converter.meters = value * 100f
                        3 -> converter.meters = value * 0.001f
                        4 -> converter.meters = value * 39.3701f
                        5 -> converter.meters = value * 3.28084f
                        6 -> converter.meters = value * 0.000621371f
                    }
                    converter.meters
                }
                activity.unitName = result.toString()
                Log.d("ROBIN", "input : ${activity.unitName}")
                activity.binding.resultTextView.text = activity.unitName
            }
            4 -> {
                val activity = target as EnergyConverterActivity
                activity.binding.loadingView.stopShimmer()
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.VISIBLE
                activity.binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                val unitInPosition = activity.binding.unitInSpinner.selectedItemPosition
                val unitOutPosition = activity.binding.unitOutSpinner.selectedItemPosition
                val input = activity.binding.inputEditText.text.toString()
                // Multiplies into joules. For example, 2 at position 3 gives 8,368. Position 2
                // multiplies in Double and narrows back to Float. An unmatched position keeps the
                // previous joules value.
                val baseValue = activity.converter?.let { converter ->
                    val value = input.toFloat()
                    when (unitInPosition) {
                        0 -> converter.joules = value * 1f
                        1 -> converter.joules = value * 1_000f
                        2 -> converter.joules = (value * 4.184).toFloat()
                        3 -> converter.joules = value * 4_184f
                        4 -> converter.joules = value * 3600f
                        5 -> converter.joules = value * 3_600_000f
                    }
                    converter.joules
                }
                // The result goes to converted rather than joules, so an output position with no
                // branch returns converted from an earlier run. Continuing the example, 8,368 ×
                // 0.239006 ≈ 2,000 at position 2.
                val result = activity.converter?.let { converter ->
                    val value = baseValue.toString().toFloat()
                    converter.joules = value
                    when (unitOutPosition) {
                        0 -> converter.converted = value * 1f
                        1 -> converter.converted = (value * 0.001).toFloat()
                        2 -> converter.converted = (value * 0.239006).toFloat()
                        3 -> converter.converted = (value * 0.000239006).toFloat()
                        4 -> converter.converted = (value * 0.000277778).toFloat()
                        5 -> converter.converted = (value * 2.778E-7).toFloat()
                    }
                    converter.converted
                }
                activity.unitName = result.toString()
                Log.d("ROBIN", "input : ${activity.unitName}")
                activity.binding.resultTextView.text = activity.unitName
            }
            5 -> {
                val activity = target as FeedbackActivity
                // Clears the activity's handler reference once this step has run.
                activity.handler = null
            }
            6 -> {
                val activity = target as InAppPurchaseActivity
                // Reveals the content layout, which stays hidden until this runs.
                activity.binding.contentLayout.visibility = View.VISIBLE
            }
            7 -> {
                val activity = target as IntroSlidesActivity
                // Requires introDialog to be set; a null dialog throws a NullPointerException at
                // the !!.
                activity.introDialog!!.dismiss()
            }
            8 -> {
                val activity = target as MapActivity
                (activity.applicationContext as App).adManager?.loadNativeAd(
                    activity,
                    "COLLAPSABLE_MAP",
                    AdType.Collapsable,
                    activity.adLayoutBinding.collapsableAdContainer as FrameLayout,
                    R.layout.native_collapsable_ad,
                    AdPosition.Top,
                    "",
                    "",
                    0,
                    ViewHelper(8)
                )
                val appContext = activity.applicationContext
                val sharedPreferences =
                    appContext.getSharedPreferences("native_ad", Context.MODE_PRIVATE)
                // Both reads fall back to "0" when the key is absent, so ad_blocked is non-null
                // unless a null string was stored, and the URL extra is "0" when no URL was saved.
                val ad_url = sharedPreferences.getString("ad_url", "0")
                val ad_blocked = sharedPreferences.getString("ad_blocked", "0")
                Log.e("appurl", ad_blocked!!)
                // A web page opens only when ad_blocked is exactly "2". It is started from the
                // application context rather than from the activity.
                if (ad_blocked == "2") {
                    val intent = Intent(appContext, WebViewActivity::class.java)
                    intent.putExtra("url", ad_url)
                    appContext.startActivity(intent)
                }
                // View setup and click listeners are wired only after the ad request and the
                // preference check, so they come last in this step.
                activity.initViews()
                activity.initClickListeners()
            }
            9 -> {
                val activity = target as SettingActivity
                // Marks the ad load as finished for the settings screen.
                activity.adLoading = false
            }
            10 -> {
                val activity = target as TemperatureConverterActivity
                activity.binding.loadingView.stopShimmer()
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.VISIBLE
                activity.binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                val unitInPosition = activity.binding.unitInSpinner.selectedItemPosition
                val unitOutPosition = activity.binding.unitOutSpinner.selectedItemPosition
                val input = activity.binding.inputEditText.text.toString()
                // Converts to celsius. For example, 212 at position 1 gives (212 − 32) × 5 / 9 =
                // 100. An unmatched position keeps the previous celsius value.
                val baseValue = activity.temperatureHelper?.let { converter ->
                    val value = input.toFloat()
                    when (unitInPosition) {
                        0 -> converter.celsius = value * 1f
                        1 -> converter.celsius = (value - 32f) * 5f / 9f
                        2 -> converter.celsius = (value - 273.15).toFloat()
                    }
                    converter.celsius
                }
                // Converts from celsius. Continuing the example, 100 at position 2 gives 373.15. A
                // null temperatureHelper skips both blocks and shows "null".
                val result = activity.temperatureHelper?.let { converter ->
                    val value = baseValue.toString().toFloat()
                    converter.celsius = value
                    when (unitOutPosition) {
                        0 -> converter.converted = value * 1f
                        1 -> converter.converted = value * 9f / 5f + 32f
                        2 -> converter.converted = (value + 273.15).toFloat()
                    }
                    converter.converted
                }
                activity.unitName = result.toString()
                Log.d("ROBIN", "input : ${activity.unitName}")
                activity.binding.resultTextView.text = activity.unitName
            }
            11 -> {
                val activity = target as VelocityConverterActivity
                activity.binding.loadingView.stopShimmer()
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.VISIBLE
                activity.binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                val unitInPosition = activity.binding.unitInSpinner.selectedItemPosition
                val unitOutPosition = activity.binding.unitOutSpinner.selectedItemPosition
                val input = activity.binding.inputEditText.text.toString()
                // Divides by the factor for its position to get metersPerSecond. For example,
                // 1.09728 at position 1 gives 1.
                val baseValue = activity.adapterHolder?.let { holder ->
                    val value = input.toFloat()
                    when (unitInPosition) {
                        0 -> holder.metersPerSecond = value
                        1 -> holder.metersPerSecond = value / 1.09728f
                        2 -> holder.metersPerSecond = value / 0.3048f
                        3 -> holder.metersPerSecond = value / 0.681818f
                    }
                    holder.metersPerSecond
                }
                // metersPerSecond is reset to the base value first, so output position 0 and any
                // unlisted position return it unchanged.
                val result = activity.adapterHolder?.let { holder ->
                    val value = baseValue.toString().toFloat()
                    holder.metersPerSecond = value
                    when (unitOutPosition) {
                        1 -> holder.metersPerSecond = value * 1.09728f
                        2 -> holder.metersPerSecond = value * 0.3048f
                        3 -> holder.metersPerSecond = value * 0.681818f
                    }
                    holder.metersPerSecond
                }
                activity.unitName = result.toString()
                Log.d("ROBIN", "input : ${activity.unitName}")
                activity.binding.resultTextView.text = activity.unitName
            }
            12 -> {
                val activity = target as VolumeConverterActivity
                activity.binding.loadingView.stopShimmer()
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.VISIBLE
                activity.binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                val unitInPosition = activity.binding.unitInSpinner.selectedItemPosition
                val unitOutPosition = activity.binding.unitOutSpinner.selectedItemPosition
                val input = activity.binding.inputEditText.text.toString()

                // Convert input unit to Cubic Cm (intermediate)
                val cubicCm = if (activity.adapterHolder != null) {
                    var value = input.toFloat()
                    when (unitInPosition) {
                        0 -> {}
                        1 -> value /= 3.53147e-5f
                        2 -> value /= 1e-6f
                        3 -> value /= 0.001f
                        4 -> value /= 1000f
                        else -> value = 0f
                    }
                    Log.d("VolumeConversion", "Convert to Cubic Cm - Input: $input, Unit In: $unitInPosition, Output: $value")
                    value
                } else {
                    null
                }

                // Convert Cubic Cm to the output unit
                val cubicCmText = cubicCm.toString()
                val outputUnit = if (activity.adapterHolder != null) {
                    var value = cubicCmText.toFloat()
                    // Multiplies by the factor for the out position. Continuing the example, 2,000
                    // at position 4 gives 2,000,000. Position 0 or any unlisted position passes
                    // the value through.
                    when (unitOutPosition) {
                        1 -> value *= 3.53147e-5f
                        2 -> value *= 1e-6f
                        3 -> value *= 0.001f
                        4 -> value *= 1000f
                    }
                    Log.d("VolumeConversion", "Convert to User Unit - Input: $cubicCmText, Unit Out: $unitOutPosition, Output: $value")
                    value
                } else {
                    null
                }

                // This branch logs under its own tag and does not write the "input" log line that
                // the other converters do.
                activity.unitName = outputUnit.toString()
                activity.binding.resultTextView.text = activity.unitName
            }

            else -> {
                val activity = target as WeightConverterActivity
                activity.binding.loadingView.stopShimmer()
                activity.binding.loadingLayout.visibility = View.GONE
                activity.binding.resultLayout.visibility = View.VISIBLE
                activity.binding.inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                val unitInPosition = activity.binding.unitInSpinner.selectedItemPosition
                val unitOutPosition = activity.binding.unitOutSpinner.selectedItemPosition
                val input = activity.binding.inputEditText.text.toString()
                // Builds the base value in kilograms by multiplying. Position 1 is the identity
                // and position 0 multiplies by 1,000. For example, 5 at position 1 gives 5. An
                // unmatched position keeps the previous kilograms value.
                val baseValue = activity.adapterHolder?.let { holder ->
                    val value = input.toFloat()
                    when (unitInPosition) {
                        0 -> holder.kilograms = value * 1000f
                        1 -> holder.kilograms = value * 1f
                        2 -> holder.kilograms = (value * 0.001).toFloat()
                        3 -> holder.kilograms = (value * 1e-6).toFloat()
                        4 -> holder.kilograms = (value * 0.453592).toFloat()
                    }
                    holder.kilograms
                }
                // The result goes to converted. Continuing the example, 5 at position 4 gives 5 ×
                // 2.20462 = 11.0231. An unmatched output position returns converted from an
                // earlier run.
                val result = activity.adapterHolder?.let { holder ->
                    val value = baseValue.toString().toFloat()
                    holder.kilograms = value
                    when (unitOutPosition) {
                        0 -> holder.converted = (value * 0.001).toFloat()
                        1 -> holder.converted = value * 1f
                        2 -> holder.converted = value * 1_000f
                        3 -> holder.converted = value * 1_000_000f
                        4 -> holder.converted = (value * 2.20462).toFloat()
                    }
                    holder.converted
                }
                activity.unitName = result.toString()
                Log.d("ROBIN", "input : ${activity.unitName}")
                activity.binding.resultTextView.text = activity.unitName
            }
        }
    }
}
