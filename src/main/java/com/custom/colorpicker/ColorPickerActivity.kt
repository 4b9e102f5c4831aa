/*
 * Builds a color picker screen from an inflated layout, styles its slider, text and icons with the
 * fixed colors in the companion object, then starts ColorPickerSetup in the lifecycle scope and
 * sends back presses to a GradientActionHandler. onCreate must run first, because binding and the
 * preview and slider fields are lateinit and the helper methods read them. The preview methods
 * draw a list of colors as one solid color or as a gradient. formatHexAndAlpha turns a color int
 * into hex text and keeps the alpha label in step. configureAngleSlider switches the slider's
 * range for the gradient type chosen by its label.
 */
package com.custom.colorpicker

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import com.bumptech.glide.d_2
import com.custom.colorpicker.custom.CustomPreview
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import app.colorpicker.ColorPickerSetup
import app.colorpicker.GradientActionHandler
import app.colorpicker2.ColorPickerDetailsModel
import androidx.activity.addCallback
import model.PickerMode
import model.GradientType
import adapter.SelectedColorsAdapter
import databinding.ColorPickerBinding
import java.util.Locale
import field.areameasurement.gpsareameasurement.R

/**
 * State is kept in public mutable fields, so callers outside this class can read and change picker
 * mode, colors, labels and gradient settings between calls.
 */
class ColorPickerActivity : AppCompatActivity() {
    /**
     * alphaPercent caches the last percentage shown, and starts at 0. linearAngle, radialValue and
     * sweepValue each hold the slider value that configureAngleSlider restores for its gradient
     * type.
     */
    lateinit var binding: ColorPickerBinding; var detailsModel: ColorPickerDetailsModel? = null; lateinit var selectedColorsListAdapter: SelectedColorsAdapter; private var position: Int = 0; var gradientTypeIndex: Int = 0; var linearAngle = 0f; var radialValue = 100f
    var sweepValue = 1f; lateinit var gradientAngleSlider: Slider; lateinit var fragmentContainerView: FragmentContainerView
    lateinit var gradientTypeSpinner: Spinner; var gradientColor: Int = Color.parseColor("#FFFFFF"); var pickerMode: PickerMode = PickerMode.PLAIN
    var initialColor: Int? = null; var selectedIndex: Int = 0; var gradientType: GradientType = GradientType.LINEAR; lateinit var customPreview: CustomPreview
    var colorsList: ArrayList<Int>? = null; private var alphaPercent: Int = 0; var controllerVisible: Boolean = true; var alphaEnabled: Boolean = true
    var selectedColors: ArrayList<Int> = arrayListOf(); var colorType: Int = 2; var gradientDefault: Int? = null
    var colorPickerTitle: String = "Color Picker"; var palettesTitle: String = "Colors Pallets"; var colorLabel: String = "Color"; var gradientLabel: String = "Gradient"
    var doneLabel: String = "Done"; var applyLabel: String = "Apply"; var appliedLabel: String = "Applied"; var linearLabel: String = "Linear"
    /**
     * gradientTypes copies the label strings when the object is built, after the label fields
     * above are set. If a label is reassigned later, this list keeps the old text while
     * configureAngleSlider matches the new one, so change both together.
     */
    var radialLabel: String = "Radial"; var sweepLabel: String = "Sweep"; var gradientTypes: ArrayList<String> = arrayListOf(linearLabel, radialLabel, sweepLabel)
    /**
     * Only the first color is drawn, so an empty list throws IndexOutOfBoundsException.
     * invalidate() asks the preview to redraw with the new color.
     */
    fun applySolidPreview(colors: ArrayList<Int>) { customPreview.setIsGradient(false); customPreview.setColor(colors[0]); customPreview.invalidate() }
    /**
     * The same list serves as both the gradient and sweep colors. The preview's type comes from
     * gradientTypeIndex, so set that index before calling this.
     */
    fun applyGradientPreview(colors: ArrayList<Int>) { customPreview.setIsGradient(true); customPreview.setGradientColors(colors); customPreview.setSweepColorArray(colors); customPreview.gradientType = gradientTypeIndex; customPreview.invalidate()}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and not attached. It is added to the window only
        // by setContentView further down.
        val view = layoutInflater.inflate(R.layout.activity_color_picker, null, false)
        // Fails with the resource name of the first required view that the layout lacks
        fun missingView(id: Int): Nothing = throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup that yields null ends in missingView, so onCreate stops at the first
        // required view the layout lacks.
        val firstHeaderText = d_2.S<TextView>(R.id.firstHeaderText, view) ?: missingView(R.id.firstHeaderText); val secondHeaderText = d_2.S<TextView>(R.id.secondHeaderText, view) ?: missingView(R.id.secondHeaderText)
        val firstFrameLayout = d_2.S<FrameLayout>(R.id.firstFrameLayout, view) ?: missingView(R.id.firstFrameLayout); val secondFrameLayout = d_2.S<FrameLayout>(R.id.secondFrameLayout, view) ?: missingView(R.id.secondFrameLayout); val accentFrame = d_2.S<FrameLayout>(R.id.accentFrame, view) ?: missingView(R.id.accentFrame)
        // Some lookups here and in the next lines keep no result. They only enforce that the view
        // exists.
        val firstIcon = d_2.S<ImageView>(R.id.firstIcon, view) ?: missingView(R.id.firstIcon); val headerIcon = d_2.S<ImageView>(R.id.headerIcon, view) ?: missingView(R.id.headerIcon); d_2.S<ImageView>(R.id.image_0128, view) ?: missingView(R.id.image_0128)
        val iconFrame = d_2.S<FrameLayout>(R.id.iconFrame, view) ?: missingView(R.id.iconFrame); val actionButton = d_2.S<Button>(R.id.actionButton, view) ?: missingView(R.id.actionButton); d_2.S<LinearLayout>(R.id.linear_015f, view) ?: missingView(R.id.linear_015f)
        val colorCodeInput = d_2.S<EditText>(R.id.colorCodeInput, view) ?: missingView(R.id.colorCodeInput); val alphaPercentText = d_2.S<TextView>(R.id.alphaPercentText, view) ?: missingView(R.id.alphaPercentText); val colorCard = d_2.S<MaterialCardView>(R.id.colorCard, view) ?: missingView(R.id.colorCard)
        val cardLabelText = d_2.S<TextView>(R.id.cardLabelText, view) ?: missingView(R.id.cardLabelText); val preview = d_2.S<CustomPreview>(R.id.view_0190, view) ?: missingView(R.id.view_0190)
        val firstDropdown = d_2.S<AutoCompleteTextView>(R.id.firstDropdown, view) ?: missingView(R.id.firstDropdown); val secondDropdown = d_2.S<AutoCompleteTextView>(R.id.view_0225, view) ?: missingView(R.id.view_0225)
        val fragmentContainerView = d_2.S<FragmentContainerView>(R.id.fragmentContainerView, view) ?: missingView(R.id.fragmentContainerView); val firstDropdownLayout = d_2.S<TextInputLayout>(R.id.view_0267, view) ?: missingView(R.id.view_0267); val gradientLayout = d_2.S<ConstraintLayout>(R.id.gradientLayout, view) ?: missingView(R.id.gradientLayout)
        val gradientSlider = d_2.S<Slider>(R.id.gradientSlider, view) ?: missingView(R.id.gradientSlider); val gradientSpinner = d_2.S<Spinner>(R.id.gradientSpinner, view) ?: missingView(R.id.gradientSpinner); val gradientLabelText = d_2.S<TextView>(R.id.gradientLabelText, view) ?: missingView(R.id.gradientLabelText)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout; val colorsRecycler = d_2.S<RecyclerView>(R.id.colorsRecycler, view) ?: missingView(R.id.colorsRecycler); d_2.S<Spinner>(R.id.spinner_05ef, view) ?: missingView(R.id.spinner_05ef)
        val titleText = d_2.S<TextView>(R.id.titleText, view) ?: missingView(R.id.titleText); val secondDropdownLayout = d_2.S<TextInputLayout>(R.id.secondDropdownLayout, view) ?: missingView(R.id.secondDropdownLayout)
        // The arguments must follow the binding constructor's parameter order. rootLayout is
        // passed in two positions.
        binding = ColorPickerBinding(rootLayout, firstHeaderText, secondHeaderText, firstFrameLayout, secondFrameLayout, accentFrame, firstIcon, headerIcon, iconFrame, actionButton, colorCodeInput, alphaPercentText, colorCard, cardLabelText, preview, firstDropdown, secondDropdown, fragmentContainerView, firstDropdownLayout, gradientLayout, gradientSlider, gradientSpinner, gradientLabelText, rootLayout, colorsRecycler, titleText, secondDropdownLayout)
        // The content view is set before styling, so the later tint and color calls act on views
        // that are already shown. The safe call skips hiding when there is no action bar.
        setContentView(rootLayout); supportActionBar?.hide()
        // Every slider part takes one fixed companion color, and none of them changes with state.
        binding.gradientSlider.apply { this.thumbTintList = ColorStateList.valueOf(thumbColor); this.trackInactiveTintList = ColorStateList.valueOf(trackInactiveColor); this.trackActiveTintList = ColorStateList.valueOf(trackActiveColor); this.tickTintList = ColorStateList.valueOf(tickColor); this.haloTintList = ColorStateList.valueOf(haloColor)}
        // setTint on the background throws if accentFrame has no background drawable.
        binding.accentFrame.background.setTint(tintColor); binding.mainLayout.setBackgroundColor(backgroundColor); binding.secondDropdownLayout.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.firstDropdown.setTextColor(textColor); binding.secondDropdown.setTextColor(textColor); binding.alphaPercentText.setTextColor(textColor); binding.gradientLabelText.setTextColor(textColor); binding.cardLabelText.setTextColor(textColor); binding.colorCodeInput.setTextColor(textColor)
        // This also requires headerIcon to have a drawable.
        binding.headerIcon.drawable.setTint(textColor); binding.secondDropdownLayout.setEndIconTintList(ColorStateList.valueOf(textColor)); binding.firstDropdownLayout.setEndIconTintList(ColorStateList.valueOf(textColor))
        // ColorPickerSetup starts only after all styling is done. Because it runs in
        // lifecycleScope, it is cancelled when the activity is destroyed.
        lifecycleScope.launch { ColorPickerSetup(this@ColorPickerActivity, null).invokeSuspend(Result.success(Unit)) }
        // While this callback stays enabled, it takes the place of the default back action.
        onBackPressedDispatcher.addCallback(this) { GradientActionHandler(0)(this) }
    }
    /**
     * Example: a color with alpha 128, red 255, green 0 and blue 128 gives alpha percent
     * (128/255)*100 = 50.19, truncated to 50. The label shows "50%" and the method returns
     * "FF0080".
     */
    fun formatHexAndAlpha(@ColorInt color: Int): String {
        val alpha = Color.alpha(color).toFloat(); val red = Color.red(color); val green = Color.green(color); val blue = Color.blue(color); val alphaPercent = ((alpha / 255f) * 100f).toInt()
        // The label is rewritten only when the percentage changes. Because the cache starts at 0,
        // a fully transparent first color leaves the label text as the layout set it.
        if (alphaPercent != this@ColorPickerActivity.alphaPercent) {this@ColorPickerActivity.alphaPercent = alphaPercent; binding.alphaPercentText.setText("$alphaPercent%")}
        // Alpha is left out, so the result is always six uppercase hex digits.
        return String.format(Locale.getDefault(), "%02X%02X%02X", red, green, blue).trim()
    }
    /**
     * gradientAngleSlider must be assigned before this runs, or the lateinit access throws. Linear
     * gives 0 to 315 in steps of 45 (eight positions), radial gives 10 to 100 in steps of 10, and
     * sweep gives 1 to 9 in steps of 1. The stored value must lie in the chosen range and on a
     * step; the defaults 0, 100 and 1 do. A mode that matches no label leaves the slider
     * unchanged.
     */
    fun configureAngleSlider(mode: String) { when(mode) { linearLabel -> { gradientAngleSlider.value = linearAngle; gradientAngleSlider.valueFrom = 0f; gradientAngleSlider.valueTo = 315f; gradientAngleSlider.stepSize = 45f }; radialLabel -> { gradientAngleSlider.value = radialValue; gradientAngleSlider.valueFrom = 10f; gradientAngleSlider.valueTo = 100f; gradientAngleSlider.stepSize = 10f }; sweepLabel -> { gradientAngleSlider.value = sweepValue; gradientAngleSlider.valueFrom = 1f; gradientAngleSlider.valueTo = 9f; gradientAngleSlider.stepSize = 1f } } }
    /**
     * These views are shared by every instance and stay null until ColorPickerSetup assigns
     * them. haloColor is the only color with an alpha byte,
     * so the halo is translucent.
     */
    companion object { var firstLayout: View? = null; var firstView: View? = null; var secondView: View? = null; val thumbColor: Int = Color.parseColor("#5554B0"); val tickColor: Int = Color.parseColor("#7271BA"); val trackInactiveColor: Int = Color.parseColor("#E4E4E4"); val trackActiveColor: Int = Color.parseColor("#807FC0"); val haloColor: Int = Color.parseColor("#405554B0"); val tintColor: Int = Color.parseColor("#5554B0"); val backgroundColor: Int = Color.parseColor("#FFFFFF"); val textColor: Int = Color.parseColor("#000000") }
}
