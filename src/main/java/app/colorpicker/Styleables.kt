package app.colorpicker

import field.areameasurement.gpsareameasurement.R

/**
 * Attribute sets of the colour picker's views, read by index.
 */
object Styleables {
    /** CustomPreview: 2 linear point, 3 radial point, 4 colour. */
    @JvmField
    val previewAttrs: IntArray = R.styleable.CustomPreview
}
