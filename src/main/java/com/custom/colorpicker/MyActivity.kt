/*
 * Runs a color picker screen that reads a picker description from the launching intent and sets up
 * either one solid color or a multi-color gradient of one of three kinds. onCreate copies that
 * description into fields, sets the slider range and spinner entry for the gradient kind, fills
 * selectedColors, and then builds the picker fragment, the mode dropdown and a horizontal color
 * list around that list. Listener and callback objects are all handed this activity, and the
 * companion helper takes it as an argument, so the public fields are state they share. onCreate
 * must run first because it assigns the lateinit views.
 */
package com.custom.colorpicker

import databinding.ColorPickerBinding as MyActivityBinding
import adapters.GradientTypeAdapter
import adapter.SelectedColorsAdapter
import touch.SelectedColorsTouchCallback
import app.colorpicker.ColorAddAction
import app.colorpicker.ColorChangeCallback
import app.colorpicker.ColorListCallback
import app.colorpicker.ColorPickerClickListener2
import app.colorpicker.FragmentSwitchWatcher
import app.colorpicker.GradientActionHandler
import app.colorpicker.GradientTypeSelectionListener
import app.colorpicker.NotifyAdapterRunnable
import app.colorpicker.SliderChangeListener
import app.colorpicker.ViewFocusListener
import app.colorpicker2.ColorPickerDetailsModel
import colorpicker.ui.ColorPickerFragment
import model.GradientType
import model.PickerMode

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Spinner

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.custom.colorpicker.custom.CustomPreview
import com.google.android.material.slider.Slider

import java.util.Locale
import field.areameasurement.gpsareameasurement.R

class MyActivity : AppCompatActivity() {
    lateinit var binding: MyActivityBinding
    /**
     * Never changed in the shown code, so the fragment's first color and the adapter's selection
     * both start at the first list entry.
     */
    var selectedIndex = 0
    /**
     * Set by onCreate to 1 for plain mode and 2 for gradient mode.
     */
    var pickerMode : Int = 1
    lateinit var selectedColorsAdapter: SelectedColorsAdapter
    val selectedColorsListAdapter get() = selectedColorsAdapter
    lateinit var fragmentContainer: FragmentContainerView
    val fragmentContainerView get() = fragmentContainer
    /**
     * 0, 1 and 2 stand for linear, radial and sweep, the same order as gradientTypes and the
     * spinner positions; the value is passed to the preview.
     */
    var gradientType: Int = 0
    lateinit var gradientAngleSlider: Slider
    /**
     * Each gradient kind keeps its own slider value, so updateSliderForGradientType can put back
     * the value of the kind being switched to.
     */
    var linearAngle: Float = 0f
    var radialSize: Float = 100f
    var sweepAngle: Float  = 1f
    lateinit var customPreview: CustomPreview
    /**
     * In gradient mode this is replaced by the intent's list itself, the same object as colorList.
     */
    var selectedColors = arrayListOf<Int>()
    var pickerDetails : ColorPickerDetailsModel? = null
    lateinit var gradientTypeSpinner: Spinner
    /**
     * These exact strings are also matched in updateSliderForGradientType, so renaming one stops
     * its slider setup.
     */
    val gradientTypes = arrayListOf("Linear", "Radial", "Sweep")
    var selectedColor = Color.parseColor("#FFFFFF")
    var pickerType: PickerMode? = PickerMode.PLAIN
    var plainColor : Int? = Color.WHITE
    var fillColor : Int? = null
    var gradientStyle : GradientType?  = GradientType.LINEAR
    var colorList : ArrayList<Int>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        gradientAngleSlider = binding.angleSlider
        fragmentContainer = binding.fragmentContainer
        customPreview = binding.customPreview
        binding.typeButton.setOnClickListener(ColorPickerClickListener2(this, 0))
        gradientTypeSpinner = binding.gradientTypeSpinner
        val adapter = GradientTypeAdapter(this, gradientTypes)
        gradientTypeSpinner.adapter = adapter

        gradientTypeSpinner.onItemSelectedListener = GradientTypeSelectionListener(this, 1)

        gradientAngleSlider.addOnChangeListener(SliderChangeListener(this, 1))

        // as? gives null if the extra is missing or of another type, and the !! below then throws
        // NullPointerException.
        pickerDetails = intent.getSerializableExtra("picker_details") as? ColorPickerDetailsModel

        val colorDetails = pickerDetails!!
        pickerType = colorDetails.colorType
        plainColor = colorDetails.initialColor
        fillColor = colorDetails.gradientDefaultColor
        gradientStyle = colorDetails.gradientType
        colorList = colorDetails.colorsList


        if (pickerType == PickerMode.GRADIENT) {
            when (gradientStyle) {
                GradientType.LINEAR -> {
                    gradientType = 0
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 315f
                    gradientAngleSlider.stepSize = 45f
                    gradientTypeSpinner.setSelection(0)
                    // Position 1 gives 0 degrees, 3 gives (3-1)*45 = 90 and 8 gives 315, the top
                    // of the slider range.
                    val linearPosition = colorDetails.gradientDefaultPosition!!
                    linearAngle = ((linearPosition - 1) * 45).toFloat()
                    customPreview.linearPoint = linearPosition
                }
                GradientType.RADIAL -> {
                    gradientType = 1
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 100f
                    gradientAngleSlider.stepSize = 10f
                    gradientTypeSpinner.setSelection(1)
                    val radialPosition = colorDetails.gradientDefaultPosition!!
                    // Position 5 gives 50; position 10 gives 100, the top of the range.
                    radialSize = (radialPosition * 10).toFloat()
                    customPreview.radialPoint = radialPosition
                }
                GradientType.SWEEP -> {
                    gradientType = 2
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 9f
                    gradientAngleSlider.stepSize = 1f
                    gradientTypeSpinner.setSelection(2)
                    val sweepPosition = colorDetails.gradientDefaultPosition!!
                    // The sweep value is the position itself, within the 0 to 9 range set above.
                    sweepAngle = sweepPosition.toFloat()
                    customPreview.sweepPoint = sweepPosition
                }
                else -> {

                }
            }
        }

        // If the mode is neither PLAIN nor GRADIENT, selectedColors stays empty and indexing it
        // when the fragment is built throws.
        when(pickerType){
            PickerMode.PLAIN ->{
                pickerMode = 1
                selectedColors.add(plainColor!!)
                binding.gradientPanel.visibility = View.GONE
                binding.selectedColorsList.visibility = View.GONE
                showSolidPreview(selectedColors)
            }
            PickerMode.GRADIENT ->{
                pickerMode = 2
                // No copy is made, so later changes to selectedColors also show in colorList.
                selectedColors = colorList!!
                selectedColor = fillColor!!
                binding.gradientPanel.visibility = View.VISIBLE
                showGradientPreview(selectedColors)
            }
            else -> {

            }
        }


        binding.addButton.setOnClickListener(ColorPickerClickListener2(this, 2))
        binding.removeButton.setOnClickListener(ColorPickerClickListener2(this, 3))
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment starts on selectedColors[selectedIndex], so the list needs at least one
        // color here.
        transaction.replace(fragmentContainer.id,
            ColorPickerFragment(
                selectedColors[selectedIndex],
                true,
                ColorChangeCallback(this, 0)
            )
        )
        transaction.commit()

        val modes = ArrayList<String>()
        modes.add("Color Picker")
        modes.add("Colors Pallets")

        findViewById<AutoCompleteTextView>(binding.modeDropdown.id).apply {
            val adapter = ArrayAdapter(this@MyActivity, R.layout.dropdown_item, modes)
            setAdapter(adapter)
            addTextChangedListener(FragmentSwitchWatcher(this@MyActivity, 1))
        }

        // pickerType!! throws if the intent gave no color type.
        selectedColorsAdapter = SelectedColorsAdapter(
            pickerType!!,
            ColorListCallback(this, 0),
            ColorAddAction(this, 1),
            ColorListCallback(this, 1)
        )


        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        binding.selectedColorsList.layoutManager = layoutManager
        binding.selectedColorsList.adapter = selectedColorsAdapter

        // Gradient mode redraws the preview here too, after the adapter and list are set up.
        binding.selectedColorsList.scrollToPosition(selectedColors.size)
        if(pickerType == PickerMode.GRADIENT) {
            showGradientPreview(selectedColors)
        }
        val callback = SelectedColorsTouchCallback(selectedColorsAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.selectedColorsList)

        // The adapter gets the same list object the activity holds, together with the selected
        // index.
        selectedColorsAdapter.setColors(selectedColors, selectedIndex)
        // post queues the runnable on the list's message queue, so it runs after the rest of
        // onCreate has finished.
        binding.selectedColorsList.post(NotifyAdapterRunnable(this, 0))

        binding.closeButton.setOnClickListener(ColorPickerClickListener2(this, 1))

        binding.hexInput.onFocusChangeListener = ViewFocusListener(this, 1)


        // The back press goes to a GradientActionHandler built with 1 and called with this
        // activity.
        onBackPressedDispatcher.addCallback(
            onBackPressed = { GradientActionHandler(
                1
            )(this) }
        )

    }

    /**
     * Returns six uppercase hex digits for red, green and blue, and as a side effect writes the
     * alpha as a percentage into alphaText.
     */
    fun formatColorHex(color: Int): String {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = Color.alpha(color)
        // Integer truncation applies: alpha 128 gives 128/255*100 = 50.19, shown as "50%"; 255
        // gives "100%".
        binding.alphaText.text =
            (alpha.toFloat() / 255 * 100).toInt().toString().plus('%')
        // Alpha is dropped, so 0x803366CC and 0xFF3366CC both return "3366CC".
        return String.format(Locale.getDefault(), "%02X%02X%02X", red, green, blue).trim()
    }


    /**
     * Sends the same list as both the gradient colors and the sweep colors, sets the kind from
     * gradientType, and invalidates so the view redraws.
     */
    fun showGradientPreview(colors: ArrayList<Int>) {
        customPreview.setIsGradient(true)
        customPreview.setGradientColors(colors)
        // This loop only logs a countdown from the list size to 1 and does not change the preview.
        var i = colors.size
        while (i > 0) {
            Log.d("Tag_Array", "-> $i")
            i--
        }
        customPreview.setSweepColorArray(colors)
        customPreview.gradientType = gradientType
        customPreview.invalidate()
    }

    /**
     * Only the first color is drawn; an empty list throws IndexOutOfBoundsException.
     */
    fun showSolidPreview(colors: ArrayList<Int>) {
        customPreview.setIsGradient(false)
        customPreview.setColor(colors[0])
        customPreview.invalidate()
    }




    companion object {
        /**
         * Sets the slider to the stored value and range of the chosen gradient kind; a string
         * outside the three names leaves the slider unchanged.
         */
        fun updateSliderForGradientType(activity: MyActivity, type: String) {
            when (type) {
                "Linear" -> {
                    activity.gradientAngleSlider.value = activity.linearAngle
                    activity.gradientAngleSlider.valueFrom = 0f
                    activity.gradientAngleSlider.valueTo = 315f
                    activity.gradientAngleSlider.stepSize = 45f
                }
                "Radial" -> {
                    activity.gradientAngleSlider.value = activity.radialSize
                    // Radial starts at 10 here, while onCreate starts it at 0.
                    activity.gradientAngleSlider.valueFrom = 10f
                    activity.gradientAngleSlider.valueTo = 100f
                    activity.gradientAngleSlider.stepSize = 10f
                }
                "Sweep" -> {
                    activity.gradientAngleSlider.value = activity.sweepAngle
                    // Sweep starts at 1 here, while onCreate starts it at 0.
                    activity.gradientAngleSlider.valueFrom = 1f
                    activity.gradientAngleSlider.valueTo = 9f
                    activity.gradientAngleSlider.stepSize = 1f

                }
            }
        }
    }

}
