/*
 * Reads style and mGradientDetailsModel from settings; reading the lateinit model before it is
 * assigned throws.
 */
package app.colorpicker

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.gradientDetails(settings: GradientSettings) {
    val gradientType = settings.style
    val gradientModel = settings.mGradientDetailsModel
}
