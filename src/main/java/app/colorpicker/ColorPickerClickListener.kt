/*
 * Handles clicks for several controls of the color picker screen, and the constructor's type
 * chooses the action: 0 opens the gradient type spinner, 1 applies the typed hex code, 2 confirms
 * and any other value cancels. Confirming sends a broadcast with action "ok" that carries either a
 * single color or a GradientConfig, then finishes the activity. The hex path sends its result to
 * the static picker view and colors list reached through ColorPickerFragment and ColorsFragment.
 * When the text is rejected, it sends the current selected color there instead.
 */
package app.colorpicker

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import app.colorpicker2.GradientConfig
import com.custom.colorpicker.ColorPickerActivity
import adapter.ColorsAdapter
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment
import model.GradientType
import model.PickerMode

internal class ColorPickerClickListener(
    private val activity: ColorPickerActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.gradientTypeSpinner.performClick()
            1 -> {
                val hex = activity.binding.hexInput.text
                // Only six characters with no '#' are tried: "3366CC" becomes "#3366CC", while
                // "3366C" or "#3366C" go to the else branch.
                if (hex.length == 6 && !hex.contains("#")) {
                    try {
                        val color = hex.toString()
                        // parseColor throws for non-hex text such as "GG0000", and that text lands
                        // in the outer catch.
                        val parsedColor = Color.parseColor("#$color")

                        ColorPickerFragment.colorPickerView.setInitialColor(parsedColor)
                        activity.binding.hexInput.clearFocus()

                        // A failure while adding to the colors list is swallowed, so the picker
                        // update above still stands.
                        try {
                            (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).addColor("#$color")
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                        // The input could not be parsed: fall back to the selected color
                        ColorPickerFragment.colorPickerView.setInitialColor(activity.selectedColors[this.activity.selectedIndex])
                        // Masking with 0xFFFFFF drops the alpha byte, so the string has exactly
                        // six digits: 0xFF3366CC gives "#3366CC".
                        val colorString = String.format("#%06X", 0xFFFFFF and activity.selectedColors[activity.selectedIndex])
                        try {
                            (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).addColor(colorString)
                        } catch (e: Exception) {
                        }
                        Toast.makeText(activity, "Invalid color code!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // This path works like the parse failure, but it also clears focus from the
                    // hex field.
                    ColorPickerFragment.colorPickerView.setInitialColor(activity.selectedColors[activity.selectedIndex])
                    val colorString = String.format("#%06X", 0xFFFFFF and activity.selectedColors[activity.selectedIndex])
                    try {
                        (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).addColor(colorString)
                    } catch (e: Exception) {
                    }
                    activity.binding.hexInput.clearFocus()
                    Toast.makeText(activity, "Invalid color code!", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> when (activity.pickerMode) {
                PickerMode.PLAIN -> {
                    val okIntent = Intent()
                    // Plain mode returns the first selected color, not the one at selectedIndex.
                    okIntent.putExtra("color", activity.selectedColors[0])
                    okIntent.action = "ok"
                    activity.sendBroadcast(okIntent)
                    activity.finish()
                }
                PickerMode.GRADIENT -> {
                    val colors = activity.selectedColors
                    // Indices 0 and 1 mean linear and radial; any other index means sweep.
                    val gradientType = when (activity.gradientTypeIndex) {
                        0 -> GradientType.LINEAR
                        1 -> GradientType.RADIAL
                        else -> GradientType.SWEEP
                    }
                    val point: Int = when (activity.gradientTypeIndex) {
                        0 -> activity.customPreview.linearPoint
                        1 -> activity.customPreview.radialPoint
                        else -> activity.customPreview.sweepPoint
                    }
                    val gradientConfig = GradientConfig(colors, gradientType, point)

                    val okIntent = Intent()
                    okIntent.putExtra("colors", gradientConfig)
                    okIntent.action = "ok"
                    activity.sendBroadcast(okIntent)
                    activity.finish()
                }
                else -> {
                }
            }
            else -> {
                // Cancelling sets RESULT_CANCELED as the activity result, whereas confirming
                // reports through a broadcast.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
