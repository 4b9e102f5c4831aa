/*
 * Holds the colour picker's views for its screens. inflate reads the layout once, looks up each
 * view by id and passes the views to the constructor. The constructor keeps some of them as fields
 * and also exposes each view under the extra names its callers use. Several names therefore point
 * to one view, so a text, visibility or click listener set through one name is seen through all of
 * its aliases. Nothing is stored beyond these references.
 */
package databinding

import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.custom.colorpicker.custom.CustomPreview
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of the colour picker layout (ColorPickerActivity, and MyActivity, which binds the
 * same layout): the mode and gradient type dropdowns, the preview, the hex input with its apply
 * button, the alpha, the gradient slider and type, the selected colours, ok and cancel. The
 * screens and their helpers read one view under several names, so each name is a field.
 */
class ColorPickerBinding(
    val root: ConstraintLayout,
    firstHeaderText: TextView,
    secondHeaderText: TextView,
    firstFrameLayout: FrameLayout,
    secondFrameLayout: FrameLayout,
    val accentFrame: FrameLayout,
    firstIcon: ImageView,
    val headerIcon: ImageView,
    iconFrame: FrameLayout,
    actionButton: Button,
    val colorCodeInput: EditText,
    val alphaPercentText: TextView,
    colorCard: MaterialCardView,
    val cardLabelText: TextView,
    preview: CustomPreview,
    val firstDropdown: AutoCompleteTextView,
    val secondDropdown: AutoCompleteTextView,
    val fragmentContainerView: FragmentContainerView,
    val firstDropdownLayout: TextInputLayout,
    gradientLayout: ConstraintLayout,
    val gradientSlider: Slider,
    gradientSpinner: Spinner,
    val gradientLabelText: TextView,
    val mainLayout: ConstraintLayout,
    colorsRecycler: RecyclerView,
    titleText: TextView,
    val secondDropdownLayout: TextInputLayout
) {
    /**
     * These are three names for titleText, so setting text through any one of them replaces what
     * the other two show.
     */
    val colorText: TextView = titleText
    val colorLabel: TextView = titleText
    val gradientLabel: TextView = titleText
    /**
     * doneText and firstView are the two header texts, while secondView is the same view as the
     * gradientLabelText field.
     */
    val doneText: TextView = secondHeaderText
    val firstView: TextView = firstHeaderText
    val secondView: TextView = gradientLabelText
    /**
     * firstLayout names secondDropdownLayout, not firstDropdownLayout.
     */
    val firstLayout: TextInputLayout = secondDropdownLayout
    /**
     * firstButton and typeButton share iconFrame. A View holds one click listener, so the listener
     * set last through either name is the one that runs.
     */
    val firstButton: FrameLayout = iconFrame
    val typeButton: FrameLayout = iconFrame
    /**
     * These are four names for actionButton; alphaInput and panel are a Button here too, and the
     * same one-listener rule applies.
     */
    val appliedButton: Button = actionButton
    val closeButton: Button = actionButton
    val alphaInput: Button = actionButton
    val panel: Button = actionButton
    /**
     * addButton and secondButton are firstFrameLayout, while removeButton and thirdButton are
     * secondFrameLayout.
     */
    val secondButton: FrameLayout = firstFrameLayout
    val addButton: FrameLayout = firstFrameLayout
    val thirdButton: FrameLayout = secondFrameLayout
    val removeButton: FrameLayout = secondFrameLayout
    val deleteButton: ImageView = firstIcon
    val defaultButton: ImageView = headerIcon
    /**
     * hexInput and focusButton are both colorCodeInput, so both names read and write the same
     * text.
     */
    val hexInput: EditText = colorCodeInput
    val focusButton: EditText = colorCodeInput
    val alphaText: TextView = alphaPercentText
    val colorPreview: MaterialCardView = colorCard
    val colorPreviewCard: MaterialCardView = colorCard
    val pickerDetails: TextView = cardLabelText
    val customPreview: CustomPreview = preview
    /**
     * The first dropdown gets two more names, and gradientTypeText is secondDropdown.
     */
    val filledExposedDropdown: AutoCompleteTextView = firstDropdown
    val modeDropdown: AutoCompleteTextView = firstDropdown
    val gradientTypeText: AutoCompleteTextView = secondDropdown
    val fragmentContainer: FragmentContainerView = fragmentContainerView
    /**
     * gradientLayout appears under three names and the slider below under two, so hiding the
     * section or reading the slider works through any of them.
     */
    val gradientSection: ConstraintLayout = gradientLayout
    val gradientPanel: ConstraintLayout = gradientLayout
    val gradientControls: ConstraintLayout = gradientLayout
    val gradientAngleSlider: Slider = gradientSlider
    val angleSlider: Slider = gradientSlider
    val gradientTypeSpinner: Spinner = gradientSpinner
    val selectedColorsRecycler: RecyclerView = colorsRecycler
    val selectedColorsList: RecyclerView = colorsRecycler

    companion object {
        /**
         * Inflates the colour picker layout (the one ColorPickerActivity inflates and checks in
         * onCreate) and binds the same views.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ColorPickerBinding {
            // The layout is inflated with no parent and attachToRoot false, so the root's XML
            // layout params stay unapplied until the view is added somewhere. The cast holds only
            // while the layout's root is a ConstraintLayout.
            val view = inflater.inflate(R.layout.activity_color_picker, null, false) as ConstraintLayout
            // The arguments follow the constructor's order exactly, and the root itself goes in as
            // mainLayout. If an id is missing, findViewById returns null and the constructor's
            // non-null parameter check throws, so a layout change fails here rather than later.
            return ColorPickerBinding(
                view, view.findViewById(R.id.firstHeaderText), view.findViewById(R.id.secondHeaderText),
                view.findViewById(R.id.firstFrameLayout), view.findViewById(R.id.secondFrameLayout), view.findViewById(R.id.accentFrame),
                view.findViewById(R.id.firstIcon), view.findViewById(R.id.headerIcon), view.findViewById(R.id.iconFrame),
                view.findViewById(R.id.actionButton), view.findViewById(R.id.colorCodeInput), view.findViewById(R.id.alphaPercentText),
                view.findViewById(R.id.colorCard), view.findViewById(R.id.cardLabelText), view.findViewById(R.id.view_0190),
                view.findViewById(R.id.firstDropdown), view.findViewById(R.id.view_0225), view.findViewById(R.id.fragmentContainerView),
                view.findViewById(R.id.view_0267), view.findViewById(R.id.gradientLayout), view.findViewById(R.id.gradientSlider),
                view.findViewById(R.id.gradientSpinner), view.findViewById(R.id.gradientLabelText), view,
                view.findViewById(R.id.colorsRecycler), view.findViewById(R.id.titleText), view.findViewById(R.id.secondDropdownLayout)
            )
        }
    }
}
