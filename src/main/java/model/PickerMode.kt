package model

/**
 * What the colour picker returns: one plain colour ("color") or a gradient ("colors"). Travels in
 * ColorPickerDetailsModel, so it is Serializable as every enum is.
 */
enum class PickerMode {
    PLAIN,
    GRADIENT
}
