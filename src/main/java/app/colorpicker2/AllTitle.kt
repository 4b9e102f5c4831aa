/*
 * Serializable, mutable UI labels for the color picker; each defaults to an English string, so
 * callers override only what they change.
 */
package app.colorpicker2

import java.io.Serializable

data class AllTitle(
	var colorPickerTitle: String = "Color Picker",
	var colorPalletTitle: String = "Colors Pallets",
	var colorTitle: String = "Color",
	var gradientTitle: String = "Gradient",
	var doneTitle: String = "Done",
	var applyTitle: String = "Apply",
	var appliedTitle: String = "Applied",
	var linearTitle: String = "Linear",
	var radialTitle: String = "Radial",
	var sweepTitle: String = "Sweep"):Serializable
