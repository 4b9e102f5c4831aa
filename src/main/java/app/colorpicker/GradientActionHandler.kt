/*
 * Invoking the handler switches on captionId and casts the argument to the type that case expects,
 * so an argument of the wrong type throws ClassCastException.
 */
package app.colorpicker

import androidx.activity.OnBackPressedCallback

/*
  Unrelated single-argument callbacks, chosen by id.
*/
class GradientActionHandler(private val captionId: Int) : (Any?) -> Any? {
    override fun invoke(animationScale: Any?): Any? {
        when (captionId) {
            0 -> {
                val callback = animationScale as OnBackPressedCallback
                return Unit
            }
            1 -> {
                val callback = animationScale as OnBackPressedCallback
                return Unit
            }
            2 -> {
                val flag = animationScale as Boolean
                return Unit
            }
            3 -> {
                val pair = animationScale as Pair<*, *>
                // A Pair of 1 and "a" yields "1 a", and null parts print as "null".
                return "${pair.first} ${pair.second}"
            }
            4 -> {
                val flag = animationScale as Boolean
                return Unit
            }
            5 -> {
                val flag = animationScale as Boolean
                return Unit
            }
            else -> {
                // Any id outside 0 to 5 lands here, and the argument must be a non-null Int night
                // mode, which AppCompatDelegate applies to the whole app.
                val mode = animationScale as Int
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode)
                return Unit
            }
        }
    }
}
