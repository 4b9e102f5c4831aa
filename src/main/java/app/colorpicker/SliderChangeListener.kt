/*
 * Turns a slider value into the gradient preview's linear, radial and sweep point settings and
 * redraws the preview. The type picks one of three owners: 0 a ColorPickerActivity, 1 a
 * MyActivity, any other value a GradientEditorFragment. Because owner is untyped, the type passed
 * in must match the owner's class, or the cast throws ClassCastException. Each branch runs the
 * same mapping and then calls that owner's own redraw method with that owner's selected colors.
 */
package app.colorpicker

import app.gradient.GradientEditorFragment
import com.custom.colorpicker.ColorPickerActivity
import com.custom.colorpicker.MyActivity
import com.google.android.material.slider.Slider

internal class SliderChangeListener(
    private val owner: Any,
    private val type: Int
) : Slider.OnChangeListener {
    /** The slider reports each new value here. */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // fromUser is ignored, so changes made in code also update the preview.
        onSliderChanged(slider, value)
    }

    fun onSliderChanged(view: Any?, value: Float) {
        when (type) {
            0 -> {
                view as Slider?
                val activity = owner as ColorPickerActivity
                activity.customPreview.apply {
                    // Only exact multiples of 45 from 0 to 315 set linearPoint 1 to 8; for
                    // example, 90 gives 3. Any other value keeps the previous linearPoint.
                    if (value == 0f) {
                        linearPoint = 1
                    } else if (value == 45f) {
                        linearPoint = 2
                    } else if (value == 90f) {
                        linearPoint = 3
                    } else if (value == 135f) {
                        linearPoint = 4
                    } else if (value == 180f) {
                        linearPoint = 5
                    } else if (value == 225f) {
                        linearPoint = 6
                    } else if (value == 270f) {
                        linearPoint = 7
                    } else if (value == 315f) {
                        linearPoint = 8
                    }
                    // radialPoint is the value divided by ten and truncated: 135 gives 13 and 47.9
                    // gives 4.
                    radialPoint = (value / 10).toInt()
                    // sweepPoint keeps the whole-number part of the value: 135.7 gives 135.
                    sweepPoint = value.toInt()
                }
                // The redraw comes after all three points are set, so it reads the new values.
                activity.applyGradientPreview(activity.selectedColors)
            }
            1 -> {
                view as Slider
                val activity = owner as MyActivity
                activity.customPreview.apply {
                    if (value == 0f) {
                        linearPoint = 1
                    } else if (value == 45f) {
                        linearPoint = 2
                    } else if (value == 90f) {
                        linearPoint = 3
                    } else if (value == 135f) {
                        linearPoint = 4
                    } else if (value == 180f) {
                        linearPoint = 5
                    } else if (value == 225f) {
                        linearPoint = 6
                    } else if (value == 270f) {
                        linearPoint = 7
                    } else if (value == 315f) {
                        linearPoint = 8
                    }
                    radialPoint = (value / 10).toInt()
                    sweepPoint = value.toInt()
                }
                // This is the same mapping as type 0; MyActivity redraws through
                // showGradientPreview.
                activity.showGradientPreview(activity.selectedColors)
            }
            else -> {
                view as Slider
                // Any type other than 0 or 1 treats owner as a GradientEditorFragment.
                val fragment = owner as GradientEditorFragment
                fragment.customPreview.apply {
                    if (value == 0f) {
                        linearPoint = 1
                    } else if (value == 45f) {
                        linearPoint = 2
                    } else if (value == 90f) {
                        linearPoint = 3
                    } else if (value == 135f) {
                        linearPoint = 4
                    } else if (value == 180f) {
                        linearPoint = 5
                    } else if (value == 225f) {
                        linearPoint = 6
                    } else if (value == 270f) {
                        linearPoint = 7
                    } else if (value == 315f) {
                        linearPoint = 8
                    }
                    radialPoint = (value / 10).toInt()
                    sweepPoint = value.toInt()
                }
                fragment.showGradient(fragment.selectedColors)
            }
        }
    }
}
