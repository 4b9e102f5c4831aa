package app.colorpicker2

import java.io.Serializable

/**
 * Default English labels; every field is mutable so callers can replace any label, and
 * Serializable lets it travel inside the details model.
 */
data class AllTitle(
	var mColorPickerTitle: String = "Color Picker",
	var mColorPalletTitle: String = "Colors Pallets",
	var mColorTitle: String = "Color",
	var mGradientTitle: String = "Gradient",
	var mDoneTitle: String = "Done",
	var mApplyTitle: String = "Apply",
	var mAppliedTitle: String = "Applied",
	var mLinearTitle: String = "Linear",
	var mRadialTitle: String = "Radial",
	var mSweepTitle: String = "Sweep"):Serializable
