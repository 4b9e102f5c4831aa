/*
 * Reacts to a gradient-type spinner selection, with mode choosing which of three host types to
 * update or, for any other mode, a t0_2 host. For the three hosts, the chosen gradientTypes entry
 * is written into gradientTypeText, the angle slider is reconfigured for that type and made
 * visible, the host's type index is stored and the gradient preview is redrawn from
 * selectedColors. Positions 0, 1 and 2 map to linear, radial and sweep with index 0, 1 and 2; any
 * other position only updates the text.
 */
package app.colorpicker

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.custom.colorpicker.ColorPickerActivity
import com.custom.colorpicker.MyActivity
import app.gradient.GradientEditorFragment
import n.t0_2

// The mode tells which kind of host the target is
class GradientTypeSelectionListener(
    private val target: Any,
    private val mode: Int
)  : android.widget.AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Every mode of 3 or above goes to onSelectionFourth, and target must match the type the
        // mode implies or the cast throws.
        when (mode) {
            0 -> onSelectionFirst(position)
            1 -> onSelectionSecond(position)
            2 -> onSelectionThird(position)
            else -> onSelectionFourth(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }

    private fun onSelectionFirst(position: Int) {
        with(target as ColorPickerActivity) {
            // position indexes gradientTypes directly, so the adapter must list types in the same
            // order as the 0, 1 and 2 cases below; for example position 1 shows gradientTypes[1],
            // configures radialLabel and stores 1.
            val selected = gradientTypes[position]
            binding.gradientTypeText.setText(selected)
            when (position) {
                0 -> { configureAngleSlider(linearLabel)
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientTypeIndex = 0
                    // The index is stored before this call, so anything the preview reads from
                    // gradientTypeIndex already reflects this selection.
                    applyGradientPreview(selectedColors)
                }
                1 -> { configureAngleSlider(radialLabel)
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientTypeIndex = 1
                    applyGradientPreview(selectedColors)
                }
                2 -> { configureAngleSlider(sweepLabel)
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientTypeIndex = 2
                    applyGradientPreview(selectedColors)
                }
            }
        }
    }

    private fun onSelectionSecond(position: Int) {
        with(target as MyActivity) {
            val selected = gradientTypes[position]
            binding.gradientTypeText.setText(selected)
            when (position) {
                // This host configures the slider through a static helper taking the activity and
                // a fixed type name, where mode 0 passes label fields instead.
                0 -> { MyActivity.updateSliderForGradientType(this, "Linear")
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientType = 0
                    showGradientPreview(selectedColors)
                }
                1 -> { MyActivity.updateSliderForGradientType(this, "Radial")
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientType = 1
                    showGradientPreview(selectedColors)
                }
                2 -> { MyActivity.updateSliderForGradientType(this, "Sweep")
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientType = 2
                    showGradientPreview(selectedColors)
                }
            }
        }
    }

    private fun onSelectionThird(position: Int) {
        with(target as GradientEditorFragment) {
            val selected = gradientTypes[position]
            (binding.gradientTypeText as TextView).text = selected
            when (position) {
                0 -> { updateSliderForGradientType("Linear")
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientType = 0
                    showGradient(selectedColors)
                }
                1 -> { updateSliderForGradientType("Radial")
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientType = 1
                    showGradient(selectedColors)
                }
                2 -> { updateSliderForGradientType("Sweep")
                    gradientAngleSlider.visibility = View.VISIBLE
                    gradientType = 2
                    showGradient(selectedColors)
                }
            }
        }
    }

    private fun onSelectionFourth(position: Int) {
        // AdapterView.INVALID_POSITION (-1) is ignored; for any real position
        // setListSelectionHidden(false) is called on d, and the safe call skips it when d is null.
        if (position != AdapterView.INVALID_POSITION) {
            (target as t0_2).d?.setListSelectionHidden(false)
        }
    }

}
