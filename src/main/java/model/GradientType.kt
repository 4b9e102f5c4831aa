package model

/**
 * The gradient shape, in the order of the picker's type spinner and of gradientType 0, 1, 2.
 */
enum class GradientType {
    LINEAR,
    RADIAL,
    SWEEP
}
