/*
 * This plain holder has no inflation of its own. Each lateinit field must be assigned before it is
 * read, or the read throws UninitializedPropertyAccessException. The getters below are aliases, so
 * several names reach one view. kind is only a constructor parameter and is not stored.
 */
package app.databinding

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView

/**
 * Views of gradient_fragment (GradientEditorFragment), set one by one by the fragment after it
 * checks them in onCreateView. The gradient helpers read some of them under other names.
 */
class GradientFragmentBinding(kind: Int) {
    lateinit var deleteButton: ImageView
    lateinit var addColorItemButton: ImageView
    lateinit var colorFrame: FrameLayout
    lateinit var doneButton: Button
    lateinit var colorInput: EditText
    lateinit var alphaText: TextView
    lateinit var alphaCard: MaterialCardView
    lateinit var leftText: TextView
    lateinit var filledExposedDropdown: AutoCompleteTextView
    lateinit var colorController: ConstraintLayout
    lateinit var hexText: TextView
    lateinit var selectedColorsContainer: RecyclerView

    /**
     * The alias getters read their field on each call. They fail the same way until the field is
     * set, and they follow it if it is replaced.
     */
    val hexInput: EditText get() = colorInput
    val cardPreview: MaterialCardView get() = alphaCard
    val titleText: TextView get() = leftText
    /**
     * titleText and gradientLabel both return leftText, so a change through one name shows through
     * the other.
     */
    val gradientLabel: TextView get() = leftText
    val gradientTypeText: AutoCompleteTextView get() = filledExposedDropdown
    val colorDetailsLayout: ConstraintLayout get() = colorController
    /**
     * colorDetailsLayout and gradientControls are the same ConstraintLayout, so hiding either
     * hides both.
     */
    val gradientControls: ConstraintLayout get() = colorController
    val selectedRecyclerView: RecyclerView get() = selectedColorsContainer
    /**
     * selectedRecyclerView and selectedColorsRecycler both return selectedColorsContainer.
     */
    val selectedColorsRecycler: RecyclerView get() = selectedColorsContainer
}
