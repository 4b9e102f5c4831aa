package pickeroptions

/**
 * How GradientSettings.show opens the picker: as its own screen (ColorPickerActivity).
 */
enum class LaunchMode {
    ACTIVITY
}
