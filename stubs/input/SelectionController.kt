// Stand-in for the clear-text end icon of Material's text field (ClearTextEndIconDelegate in
// com.google.android.material.textfield), whose focus listener the shrinker merged into
// app.colorpicker.ViewFocusListener (type 2). The delegate is not public in the library, so this
// holds just what that listener calls; nothing in the app creates one.
package input

class SelectionController {
    private var iconShown = false

    /** Whether the icon should show now. */
    fun currentSelection(): Boolean = iconShown

    /** Shows or hides the icon. */
    fun applySelection(show: Boolean) {
        iconShown = show
    }
}
