/*
 * Fills a color picker screen once, from the shared ColorPickerHolder.details, with a built-in
 * label or default for each value that is null. It writes labels into views, stores views in
 * fields of the activity and in static fields of ColorPickerActivity, and attaches listeners that
 * each get the activity plus an int. In GRADIENT mode it sets the slider range, step and spinner
 * selection from the saved gradient type, then picks a solid or gradient preview from the number
 * of colors. It ends by placing a ColorPickerFragment for the selected color and setting up the
 * title dropdown and the horizontal list of chosen colors. The order matters: selectedColors must
 * hold a color before the fragment reads selectedColors[selectedIndex].
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.colorpicker

import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.CoroutineScope
import helpers.ColorPickerHolder
import colorpicker.ui.ColorPickerFragment
import com.custom.colorpicker.ColorPickerActivity
import model.GradientType
import model.PickerMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import adapters.GradientTypeAdapter
import adapter.SelectedColorsAdapter
import touch.SelectedColorsTouchCallback
import field.areameasurement.gpsareameasurement.R

/**
 * A two-argument suspend body, matching Function2<CoroutineScope, Continuation>, that holds the
 * activity it configures.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ColorPickerSetup(
    val activity: ColorPickerActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Builds a new instance for the same activity with the given completion; the scope passed as
     * value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ColorPickerSetup(activity, completion as Continuation<Any?>)
    }
    /**
     * Runs the whole body at once with a Unit result and returns Unit, since invokeSuspend has no
     * suspension point.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as ColorPickerSetup).invokeSuspend(Result.success(Unit))
        return Unit
    }
    /**
     * The result argument is ignored, and every step works on views, so this must run on the
     * Android main thread.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any {
        val details = ColorPickerHolder.details
        activity.detailsModel = details
        // Each label falls back to its English default when details, allTitle or that title is
        // null.
        activity.colorPickerTitle = details?.allTitle?.colorPickerTitle ?: "Color Picker"
        activity.palettesTitle = details?.allTitle?.colorPalletTitle ?: "Colors Pallets"
        activity.colorLabel = details?.allTitle?.colorTitle ?: "Color"
        activity.gradientLabel = details?.allTitle?.gradientTitle ?: "Gradient"
        activity.doneLabel = details?.allTitle?.doneTitle ?: "Done"
        activity.applyLabel = details?.allTitle?.applyTitle ?: "Apply"
        activity.appliedLabel = details?.allTitle?.appliedTitle ?: "Applied"
        activity.linearLabel = details?.allTitle?.linearTitle ?: "Linear"
        activity.radialLabel = details?.allTitle?.radialTitle ?: "Radial"
        activity.sweepLabel = details?.allTitle?.sweepTitle ?: "Sweep"
        activity.alphaEnabled = details?.colorPickerAlpha ?: true
        // The list order sets the spinner indexes: 0 linear, 1 radial, 2 sweep, which
        // gradientTypeIndex below relies on.
        val types = arrayListOf(activity.linearLabel, activity.radialLabel, activity.sweepLabel)
        activity.gradientTypes = types
        val binding = activity.binding
        binding.doneText.text = activity.doneLabel
        binding.appliedButton.text = activity.appliedLabel
        binding.colorText.text = activity.colorLabel
        binding.filledExposedDropdown.setText(activity.colorPickerTitle)
        // These views live in static fields, so they outlive this activity instance; firstLayout
        // and firstView start hidden.
        ColorPickerActivity.firstLayout = binding.firstLayout
        ColorPickerActivity.firstLayout!!.visibility = View.GONE
        ColorPickerActivity.firstView = binding.firstView
        ColorPickerActivity.secondView = binding.secondView
        ColorPickerActivity.firstView!!.visibility = View.GONE
        activity.fragmentContainerView = binding.fragmentContainerView
        activity.gradientAngleSlider = binding.gradientAngleSlider
        activity.customPreview = binding.customPreview
        activity.gradientTypeSpinner = binding.gradientTypeSpinner
        // Each button gets its own int: 0 here, 1 for applied, 2 and 3 for the second and third
        // buttons.
        binding.firstButton.setOnClickListener(ColorPickerClickListener(activity, 0))
        val gradientAdapter = GradientTypeAdapter(activity, types)
        activity.gradientTypeSpinner.adapter = gradientAdapter
        activity.gradientTypeSpinner.onItemSelectedListener = GradientTypeSelectionListener(activity, 0)
        activity.gradientAngleSlider.addOnChangeListener(SliderChangeListener(activity, 0))
        activity.controllerVisible = details?.controllerVisibility ?: true
        // This comes from gradientMinColor with a default of 2; PLAIN mode overwrites it with 1
        // below.
        activity.colorType = details?.gradientMinColor ?: 2
        activity.pickerMode = details?.colorType ?: PickerMode.PLAIN
        activity.initialColor = details?.initialColor ?: -1
        activity.gradientDefault = details?.gradientDefaultColor ?: -1
        activity.gradientType = details?.gradientType ?: GradientType.LINEAR
        // The cast does not copy, so colors added below go into the same list object held by
        // details.
        activity.colorsList = (details?.colorsList ?: ArrayList<Int>()) as ArrayList<Int>
        // Restore slider range, spinner selection and preview point for the saved gradient type
        if (activity.pickerMode == PickerMode.GRADIENT) {
            // The saved position is scaled to the slider step. LINEAR uses p*45 on 0..315, so p=3
            // gives 135. RADIAL uses p*10 on 0..100, so p=4 gives 40. SWEEP uses p as is, on 0..9.
            when (activity.gradientType) {
                GradientType.LINEAR -> {
                    activity.gradientTypeIndex = 0
                    activity.gradientAngleSlider.valueFrom = 0.0f
                    activity.gradientAngleSlider.valueTo = 315.0f
                    activity.gradientAngleSlider.stepSize = 45.0f
                    activity.gradientTypeSpinner.setSelection(0)
                    activity.linearAngle = ((details?.gradientDefaultPosition ?: 0) * 45).toFloat()
                    val pos = details?.gradientDefaultPosition ?: 0
                    activity.customPreview.linearPoint = pos
                }
                GradientType.RADIAL -> {
                    activity.gradientTypeIndex = 1
                    activity.gradientAngleSlider.valueFrom = 0.0f
                    activity.gradientAngleSlider.valueTo = 100.0f
                    activity.gradientAngleSlider.stepSize = 10.0f
                    activity.gradientTypeSpinner.setSelection(1)
                    activity.radialValue = ((details?.gradientDefaultPosition ?: 0) * 10).toFloat()
                    val pos = details?.gradientDefaultPosition ?: 0
                    activity.customPreview.radialPoint = pos
                }
                GradientType.SWEEP -> {
                    activity.gradientTypeIndex = 2
                    activity.gradientAngleSlider.valueFrom = 0.0f
                    activity.gradientAngleSlider.valueTo = 9.0f
                    activity.gradientAngleSlider.stepSize = 1.0f
                    activity.gradientTypeSpinner.setSelection(2)
                    activity.sweepValue = (details?.gradientDefaultPosition ?: 0).toFloat()
                    val pos = details?.gradientDefaultPosition ?: 0
                    activity.customPreview.sweepPoint = pos
                }
                else -> {}
            }
        }
        // Other modes leave the views and selectedColors as they are.
        when (activity.pickerMode) {
            PickerMode.PLAIN -> {
                activity.colorType = 1
                // PLAIN mode shows one color, with the gradient controls and the color list
                // hidden.
                activity.selectedColors.add(activity.initialColor!!)
                binding.gradientSection.visibility = View.GONE
                binding.selectedColorsRecycler.visibility = View.GONE
                activity.applySolidPreview(activity.selectedColors)
            }
            PickerMode.GRADIENT -> {
                // An empty list is seeded with initialColor, so the color list and the fragment
                // below always have an entry.
                if (activity.colorsList!!.isEmpty()) {
                    activity.colorsList!!.add(activity.initialColor!!)
                }
                // One color gets a solid preview and two or more get a gradient. Both branches
                // share the same list, gradientColor and section visibility.
                if (activity.colorsList!!.size == 1) {
                    activity.selectedColors = activity.colorsList as ArrayList<Int>
                    activity.gradientColor = activity.gradientDefault!!
                    binding.gradientSection.visibility = if (activity.controllerVisible) View.VISIBLE else View.GONE
                    activity.applySolidPreview(activity.selectedColors)
                } else {
                    activity.selectedColors = activity.colorsList!!
                    activity.gradientColor = activity.gradientDefault!!
                    binding.gradientSection.visibility = if (activity.controllerVisible) View.VISIBLE else View.GONE
                    activity.applyGradientPreview(activity.selectedColors)
                }
            }
            else -> {}
        }
        binding.secondButton.setOnClickListener(ColorPickerClickListener(activity, 2))
        binding.thirdButton.setOnClickListener(ColorPickerClickListener(activity, 3))
        val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // This reads selectedColors[selectedIndex]; an index outside the list throws here, which
        // is why both mode branches add a color first.
        fragmentTransaction.replace(activity.fragmentContainerView.id, ColorPickerFragment(activity.selectedColors[activity.selectedIndex], activity.alphaEnabled, ColorSelectionHandler(activity, 0)))
        fragmentTransaction.commit()
        // Entry 0 matches the dropdown text set earlier; FragmentSwitchWatcher reacts when that
        // text changes.
        val dropdownList = arrayListOf(activity.colorPickerTitle, activity.palettesTitle)
        binding.filledExposedDropdown.setAdapter(ArrayAdapter(activity, R.layout.dropdown_item, dropdownList))
        binding.filledExposedDropdown.setBackgroundColor(ColorPickerActivity.backgroundColor)
        binding.filledExposedDropdown.setTextColor(ColorPickerActivity.textColor)
        binding.filledExposedDropdown.addTextChangedListener(FragmentSwitchWatcher(activity, 0))
        // The adapter gets the mode, an add action and two ColorListActionHandlers that differ
        // only by their int.
        activity.selectedColorsListAdapter = SelectedColorsAdapter(
            activity.pickerMode!!,
            ColorListActionHandler(activity, 0),
            ColorAddAction(activity, 0),
            ColorListActionHandler(activity, 1)
        )
        binding.selectedColorsRecycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        binding.selectedColorsRecycler.setAdapter(activity.selectedColorsListAdapter)
        // Position equals the color count, so the list starts scrolled to its end.
        binding.selectedColorsRecycler.scrollToPosition(activity.selectedColors.size)
        // This runs for every GRADIENT list, the one-color case included, once the list view is
        // wired.
        if (activity.pickerMode == PickerMode.GRADIENT) {
            activity.applyGradientPreview(activity.selectedColors)
        }
        // The touch callback wraps the same adapter, so drag or swipe gestures act on its data.
        androidx.recyclerview.widget.ItemTouchHelper(SelectedColorsTouchCallback(activity.selectedColorsListAdapter)).attachToRecyclerView(binding.selectedColorsRecycler)
        activity.selectedColorsListAdapter.submitColors(activity.selectedColors, activity.selectedIndex)
        // The runnable is queued on the recycler, so it runs after this setup returns and the view
        // is laid out.
        binding.selectedColorsRecycler.post(AdapterRefreshRunnable(activity, 0))
        binding.appliedButton.setOnClickListener(ColorPickerClickListener(activity, 1))
        // The default and focus buttons get a click listener that does nothing; the focus button
        // also reports focus changes.
        binding.defaultButton.setOnClickListener(NoOpClickListener())
        binding.focusButton.setOnClickListener(NoOpClickListener())
        binding.focusButton.setOnFocusChangeListener(ViewFocusListener(activity, 0))
        return Unit
    }
}
