// Stand-in for the drop-down list of AppCompat's ListPopupWindow (androidx.appcompat.widget), whose
// item-selected listener the shrinker merged into app.colorpicker.GradientTypeSelectionListener (its
// last mode). The list and its selection flag are not public in the library, so this holds just
// what that listener reaches; nothing in the app creates one.
package n

class t0_2 {
    @JvmField
    var d: DropDownList? = null

    class DropDownList {
        private var listSelectionHidden = false

        fun setListSelectionHidden(hidden: Boolean) {
            listSelectionHidden = hidden
        }
    }
}
