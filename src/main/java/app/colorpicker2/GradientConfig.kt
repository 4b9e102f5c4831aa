/*
 * Serializable gradient setup built from colors, an optional type and a position.
 */
package app.colorpicker2

import model.GradientType
import java.io.Serializable

class GradientConfig(gradientColors: ArrayList<*>, gradientType: GradientType?, position: Int):Serializable
