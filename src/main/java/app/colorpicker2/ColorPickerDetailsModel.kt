/*
 * Serializable bundle of picker settings: mode, colors and gradient defaults may be null, while
 * gradient minimum, two flags and titles are required.
 */
package app.colorpicker2

import model.GradientType
import model.PickerMode
import java.io.Serializable

data class ColorPickerDetailsModel(
	val colorType: PickerMode?,
	val initialColor: Int?,
	val colorsList: ArrayList<Int>?,
	val gradientType: GradientType?,
	val gradientDefaultColor: Int?,
	val gradientDefaultPosition: Int?,
	val gradientMinColor: Int,
	val controllerVisibility: Boolean,
	val colorPickerAlpha: Boolean,
	val allTitle: AllTitle):Serializable
