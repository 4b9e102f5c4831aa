// Stand-in for the drop-down end icon of Material's text field (DropdownMenuEndIconDelegate in
// com.google.android.material.textfield), whose focus listener the shrinker merged into
// app.colorpicker.ViewFocusListener (its last type). The delegate is not public in the library, so
// this holds just what that listener reaches; nothing in the app creates one.
package input

class FocusController {
    /** Whether the field has focus. */
    var focused = false

    /** Whether the drop-down is to be rebuilt. */
    var active = false

    private var checked = false

    /** Brings the icon's state up to date with the focus. */
    fun onFocusChanged() {
        if (!focused) checked = false
    }

    /** Sets the icon checked (drop-down open) or not. */
    fun updateState(checked: Boolean) {
        this.checked = checked
    }
}
