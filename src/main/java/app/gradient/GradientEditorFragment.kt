/*
 * Shows a dialog for editing either one solid color or a multi-color gradient, with a live
 * preview, an embedded color picker and a horizontal list of the chosen colors. onCreateView
 * inflates the layout, fails at once if a required view is missing, and stores the views in
 * binding and the lateinit fields. onViewCreated needs those fields, so it must run second: it
 * reads the request from the details model and sets up the type spinner, slider, preview, child
 * picker, dropdown and color list. The color list, selected index, gradient type and per-type
 * slider values live in fields shared with listener objects built from this fragment. The public
 * helpers refresh the slider, alpha label and preview from that state.
 */
package app.gradient

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.GradientTypeAdapter
import adapter.SelectedColorsAdapter
import callbacks.ColorPickerBinding
import app.colorpicker.ColorAddAction
import app.colorpicker.FragmentSwitchWatcher
import app.colorpicker.GradientTypeSelectionListener
import app.colorpicker.NoOpClickListener
import app.colorpicker.SliderChangeListener
import app.colorpicker2.ColorPickerDetailsModel
import app.databinding.GradientFragmentBinding
import app.hexpicker.HexFocusListener
import model.GradientType
import model.PickerMode
import touch.SelectedColorsTouchCallback
import colorpicker.ui.ColorPickerFragment
import com.bumptech.glide.d_2
import com.custom.colorpicker.custom.CustomPreview
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import field.areameasurement.gpsareameasurement.R

/**
 * The constructor's context, not the fragment's attached one, is used for the spinner and dropdown
 * adapters and the list's layout manager. The details model supplies every starting option read in
 * onViewCreated.
 */
class GradientEditorFragment(
    private val context: Context,
    private val arguments: ColorPickerDetailsModel,
    val listener: ColorPickerBinding
) :
    androidx.fragment.app.DialogFragment() {

    /**
     * Assigned once in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, as with the other lateinit views here.
     */
    lateinit var binding: GradientFragmentBinding
    /** The request's options (the details model it was built with). */
    val pickerDetails: ColorPickerDetailsModel get() = arguments
    lateinit var gradientAngleSlider: Slider
    lateinit var selectedColorsListAdapter: SelectedColorsAdapter
    /**
     * Index into selectedColors of the color being edited. onViewCreated uses it to pick the child
     * picker's starting color and passes it to the list adapter, so it must stay within the list's
     * bounds.
     */
    var selectedIndex: Int = 0
    var sweepColor: Int? = null

    /**
     * Raw color list from the request. In gradient mode it must be non-null, since onViewCreated
     * dereferences it with !!.
     */
    var colors: ArrayList<Int>? = null
    /**
     * Last alpha percentage written to the alpha label, so updateAlphaAndGetHex rewrites the text
     * only when the percentage changes.
     */
    var lastAlphaPercent = 0
    var selectedColors = ArrayList<Int>()
    /**
     * linearAngle, radialRadius and sweepAngle each hold the slider value for one gradient type,
     * so updateSliderForGradientType restores the value last kept for that type.
     */
    var linearAngle = 0f
    var colorMode = 2
    lateinit var fragmentContainerView: FragmentContainerView
    /**
     * Values 0, 1 and 2 follow the order of gradientTypes and of the spinner positions: Linear,
     * Radial, Sweep. showGradient copies this value to the preview.
     */
    var gradientType = 0
    val gradientTypes = arrayListOf("Linear", "Radial", "Sweep")
    lateinit var gradientTypeSpinner: Spinner
    lateinit var customPreview: CustomPreview
    var radialRadius = 100f
    var sweepAngle = 1f
    var selectedColor = Color.parseColor("#FFFFFF")
    /**
     * Defaults to PLAIN when the request gives no color type. Only GRADIENT and PLAIN get any
     * setup in onViewCreated.
     */
    var fillType = PickerMode.PLAIN
    var initialColor: Int? = -1
    var showAlpha: Boolean = true

    // Restores the slider value and range that belong to the chosen gradient type.
    fun updateSliderForGradientType(type: String) {
        // Keys must match the gradientTypes strings exactly; any other string leaves the slider
        // unchanged. Linear moves in steps of 45 from 0 to 315, Radial in steps of 10 from 10 to
        // 100, and Sweep in steps of 1 from 1 to 9.
        when (type) {
            "Linear" -> {
                gradientAngleSlider.value = linearAngle
                gradientAngleSlider.valueFrom = 0f
                gradientAngleSlider.valueTo = 315f
                gradientAngleSlider.stepSize = 45f
            }
            "Radial" -> {
                gradientAngleSlider.value = radialRadius
                gradientAngleSlider.valueFrom = 10f
                gradientAngleSlider.valueTo = 100f
                gradientAngleSlider.stepSize = 10f
            }
            "Sweep" -> {
                gradientAngleSlider.value = sweepAngle
                gradientAngleSlider.valueFrom = 1f
                gradientAngleSlider.valueTo = 9f
                gradientAngleSlider.stepSize = 1f
            }
        }
    }

    /**
     * Returns the color's RGB as six uppercase hex digits without alpha. As a side effect, it
     * shows the alpha as a percentage in the alpha label.
     */
    fun updateAlphaAndGetHex(color: Int): String {
        val alpha = Color.alpha(color)

        val a = alpha.toFloat()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // Truncates rather than rounds: alpha 128 gives 128 / 255 * 100 = 50.19, shown as 50%.
        // Alpha 255 gives 100% and alpha 0 gives 0%.
        val alphaPercent = (a / 255 * 100).toInt()

        if (alphaPercent != lastAlphaPercent) {
            lastAlphaPercent = alphaPercent
            (binding.alphaText as TextView).text = StringBuilder("$alphaPercent%").toString()
        }
        // For 0xFF336699 the result is "336699". The alpha byte is dropped, so a semi-transparent
        // color shares the hex of its opaque form.
        val hex = String.format(Locale.getDefault(), ("%02X%02X%02X"), r, g, b)
        return hex.trim()
    }

    /**
     * Sends the same list to the preview as both its gradient colors and its sweep colors, and
     * copies the current gradientType. Set gradientType before calling this, or the preview draws
     * the wrong kind.
     */
    fun showGradient(colorList: ArrayList<Int>) {
        customPreview.setIsGradient(true)
        customPreview.setGradientColors(colorList)
        customPreview.setSweepColorArray(colorList)
        customPreview.gradientType = gradientType
        customPreview.invalidate()
    }

    fun showSolidColor(colorList: ArrayList<Int>) {
        customPreview.setIsGradient(false)
        // Only the first color is shown; an empty list throws IndexOutOfBoundsException.
        customPreview.setColor(colorList[0])
        customPreview.invalidate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.gradient_fragment, container, false)

        // Builds the error for an absent required view, naming it by its resource name so the
        // failure points at the layout entry.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup result is cast to its widget type, and a null result throws the error above.
        // The dialog therefore fails at creation instead of later on a null view.
        val deleteButton = d_2.S(R.id.deleteButton, view) as ImageView?
            ?: throw missingView(R.id.deleteButton)
        val addColorItemButton = d_2.S(R.id.addColorItemButton, view) as ImageView?
            ?: throw missingView(R.id.addColorItemButton)
        // These checks only require the view to be present; their results are not stored.
        d_2.S(R.id.image_0128, view) as ImageView? ?: throw missingView(R.id.image_0128)
        val colorFrame = d_2.S(R.id.colorFrame, view) as FrameLayout?
            ?: throw missingView(R.id.colorFrame)
        val doneButton = d_2.S(R.id.doneButton, view) as Button?
            ?: throw missingView(R.id.doneButton)
        d_2.S(R.id.linear_015f, view) as LinearLayout? ?: throw missingView(R.id.linear_015f)
        val colorInput = d_2.S(R.id.colorLayout, view) as EditText?
            ?: throw missingView(R.id.colorLayout)
        val alphaText = d_2.S(R.id.alphaText, view) as TextView?
            ?: throw missingView(R.id.alphaText)
        val alphaCard = d_2.S(R.id.alphaSlider, view) as MaterialCardView?
            ?: throw missingView(R.id.alphaSlider)
        val leftText = d_2.S(R.id.leftText, view) as TextView?
            ?: throw missingView(R.id.leftText)
        val pickerView = d_2.S(R.id.pickerView, view) as CustomPreview?
            ?: throw missingView(R.id.pickerView)
        val filledExposedDropdown = d_2.S(R.id.dropDown, view) as AutoCompleteTextView?
            ?: throw missingView(R.id.dropDown)
        d_2.S(R.id.view_0225, view) as AutoCompleteTextView? ?: throw missingView(R.id.view_0225)
        val containerView = d_2.S(R.id.fragmentContainerView, view) as FragmentContainerView?
            ?: throw missingView(R.id.fragmentContainerView)
        d_2.S(R.id.view_0267, view) as TextInputLayout? ?: throw missingView(R.id.view_0267)
        val colorController = d_2.S(R.id.colorController, view) as ConstraintLayout?
            ?: throw missingView(R.id.colorController)
        val angleSlider = d_2.S(R.id.gradient_angle_slider, view) as Slider?
            ?: throw missingView(R.id.gradient_angle_slider)
        val typeSpinner = d_2.S(R.id.gradientTypes, view) as Spinner?
            ?: throw missingView(R.id.gradientTypes)
        val hexText = d_2.S(R.id.hexText, view) as TextView?
            ?: throw missingView(R.id.hexText)
        val selectedColorsContainer = d_2.S(R.id.selectedColorsContainer, view) as RecyclerView?
            ?: throw missingView(R.id.selectedColorsContainer)
        d_2.S(R.id.spinner_05ef, view) as Spinner? ?: throw missingView(R.id.spinner_05ef)

        // Only the views found above go into the binding. The picker container, slider, preview
        // and spinner go to fields instead.
        binding = GradientFragmentBinding(0).apply {
            this.deleteButton = deleteButton
            this.addColorItemButton = addColorItemButton
            this.colorFrame = colorFrame
            this.doneButton = doneButton
            this.colorInput = colorInput
            this.alphaText = alphaText
            this.alphaCard = alphaCard
            this.leftText = leftText
            this.filledExposedDropdown = filledExposedDropdown
            this.colorController = colorController
            this.hexText = hexText
            this.selectedColorsContainer = selectedColorsContainer
        }
        fragmentContainerView = containerView
        gradientAngleSlider = angleSlider
        customPreview = pickerView
        gradientTypeSpinner = typeSpinner

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return view as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so every lateinit view is already assigned. The listeners below
        // are built from this fragment plus a number.
        super.onViewCreated(view, savedInstanceState)
        (binding.hexText as TextView).setOnClickListener(ColorPickerClickListener(this, 0))

        val gradientTypeAdapter = GradientTypeAdapter(context, gradientTypes)
        gradientTypeSpinner.adapter = gradientTypeAdapter
        // The spinner's positions follow gradientTypes, so position 2, here or later, means Sweep.
        gradientTypeSpinner.onItemSelectedListener = GradientTypeSelectionListener(this, 2)

        gradientAngleSlider.addOnChangeListener(SliderChangeListener(this, 2))

        // The request is read once here. showAlpha decides whether the color controller shows in
        // gradient mode, and colorMode is overwritten with the request's gradientMinColor.
        showAlpha = arguments.controllerVisibility
        colorMode = arguments.gradientMinColor
        fillType = arguments.colorType ?: PickerMode.PLAIN
        initialColor = arguments.initialColor
        sweepColor = arguments.gradientDefaultColor
        val gradientKind = arguments.gradientType
        colors = arguments.colorsList

        // In gradient mode the default position must be non-null, since each case dereferences it
        // with !!. Any other gradient kind leaves type 0 and the slider as laid out.
        if (fillType == PickerMode.GRADIENT) {
            val defaultGradientIndex = arguments.gradientDefaultPosition
            when (gradientKind) {
                GradientType.SWEEP -> {
                    gradientType = 2
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 9f
                    gradientAngleSlider.stepSize = 1f
                    gradientTypeSpinner.setSelection(2)
                    // Sweep uses the position as is: position 4 gives sweepAngle 4.
                    sweepAngle = defaultGradientIndex!!.toFloat()
                    customPreview.sweepPoint = defaultGradientIndex
                }
                GradientType.RADIAL -> {
                    gradientType = 1
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 100f
                    gradientAngleSlider.stepSize = 10f
                    gradientTypeSpinner.setSelection(1)
                    // Radial scales the position by 10: position 5 gives radialRadius 50.
                    radialRadius = defaultGradientIndex!! * 10f
                    customPreview.radialPoint = defaultGradientIndex
                }
                GradientType.LINEAR -> {
                    gradientType = 0
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 315f
                    gradientAngleSlider.stepSize = 45f
                    gradientTypeSpinner.setSelection(0)
                    // Linear counts from 1 in units of 45: position 1 gives 0, position 3 gives 90
                    // and position 8 gives 315.
                    linearAngle = 45f * (defaultGradientIndex!! - 1)
                    customPreview.linearPoint = defaultGradientIndex
                }
                else -> {}
            }
        }


        // Both gradient branches take the request's list and default color. A list of one color is
        // first drawn solid, and a longer list as a gradient.
        when (fillType) {
            PickerMode.GRADIENT -> {
                if (colors!!.size == 1) {
                    selectedColors = colors!!
                    selectedColor = sweepColor!!
                    val controlVisibility = if (showAlpha) View.VISIBLE else View.GONE
                    (binding.colorController as ConstraintLayout).visibility = controlVisibility
                    showSolidColor(selectedColors)
                } else {
                    selectedColors = colors!!
                    selectedColor = sweepColor!!
                    val controlVisibility = if (showAlpha) View.VISIBLE else View.GONE
                    (binding.colorController as ConstraintLayout).visibility = controlVisibility
                    showGradient(selectedColors)
                }
            }

            // Plain mode edits one color. colorMode becomes 1, and the initial color, which must
            // be non-null, becomes the only list entry. The controller and the color list are
            // hidden.
            PickerMode.PLAIN -> {
                colorMode = 1
                selectedColors.add(initialColor!!)
                (binding.colorController as ConstraintLayout).visibility = View.GONE
                (binding.selectedColorsContainer as RecyclerView).visibility = View.GONE
                showSolidColor(selectedColors)
            }
            else -> {}
        }

        (binding.colorFrame as FrameLayout).setOnClickListener(ColorPickerClickListener(this, 1))
        (binding.addColorItemButton as ImageView).setOnClickListener(ColorPickerClickListener(this, 2))

        // The embedded color picker replaces whatever is in the container view and starts from the
        // selected color. If the request left the list empty, this index throws.
        val fragmentTransaction: androidx.fragment.app.FragmentTransaction =
            childFragmentManager.beginTransaction()
        val containerViewId: Int = fragmentContainerView.id
        // This local shadows the field of the same name and holds the list entry, not the
        // request's initial color.
        val initialColor: Int = selectedColors[selectedIndex]

        val colorSelectionCallback = ColorSelectionCallback(this,0)
        fragmentTransaction.replace(containerViewId,
            ColorPickerFragment(
                initialColor,
                true,
                colorSelectionCallback
            )
        )
        fragmentTransaction.commit(
        )

        // The two dropdown entries. FragmentSwitchWatcher receives every change to the dropdown's
        // text.
        val options = ArrayList<String>()
        options.add("Color Picker")
        options.add("Colors Pallets")
        val adapter = ArrayAdapter(context, R.layout.custom_drop_down_row, options)
        val dropDown = binding.filledExposedDropdown as AutoCompleteTextView
        dropDown.setAdapter(adapter)
        dropDown.addTextChangedListener(FragmentSwitchWatcher(this, 2))

        // The list adapter gets the fill type, two ColorListCallback instances and a
        // ColorAddAction, each built from this fragment.
        selectedColorsListAdapter = SelectedColorsAdapter(
            fillType,
            ColorListCallback(this,0),
            ColorAddAction(this,2),
            ColorListCallback(this,1)
        )

        val layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

        (binding.selectedColorsContainer as RecyclerView).layoutManager = layoutManager
        (binding.selectedColorsContainer as RecyclerView).adapter = selectedColorsListAdapter
        val currentItemCount = selectedColors.size
        (binding.selectedColorsContainer as RecyclerView).scrollToPosition((currentItemCount))
        // Gradient mode redraws the preview once the list is wired. A one-color gradient list,
        // first shown solid above, ends up drawn through showGradient.
        if (fillType == PickerMode.GRADIENT) {
            showGradient(selectedColors)
        }

        val callback =
            SelectedColorsTouchCallback(
                selectedColorsListAdapter
            )
        // ItemTouchHelper routes touch gestures on the color list to SelectedColorsTouchCallback,
        // which holds the same adapter.
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.selectedColorsContainer as RecyclerView)

        // The adapter receives the list and index only after the picker fragment was set up from
        // that same index.
        selectedColorsListAdapter.setColors(selectedColors, selectedIndex);

        (binding.selectedColorsContainer as RecyclerView).post(Runnable {
            // The refresh is queued on the list view, so it runs after onViewCreated returns
            // rather than during this setup.
            run {
                selectedColorsListAdapter
                    .notifyDataSetChanged()
            }
        })
        (binding.doneButton as Button).setOnClickListener(ColorPickerClickListener(this, 3))
        (binding.deleteButton as ImageView).setOnClickListener(NoOpClickListener())
        (binding.colorInput as EditText).setOnClickListener(NoOpClickListener())
        (binding.colorInput as EditText).onFocusChangeListener =
            HexFocusListener(
                this,
                1
            )
    }

}
