/*
 * Handles focus changes for four kinds of owner picked by type. Type 0 switches the
 * ColorPickerActivity's alphaInput between an active apply state and a dimmed applied state. Type
 * 1 shows or hides a panel in MyActivity, type 2 reapplies a SelectionController's current
 * selection, and any other value passes the focus state to a FocusController. For types 0 and 1,
 * losing focus also hides the soft keyboard.
 */
package app.colorpicker

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.custom.colorpicker.ColorPickerActivity
import com.custom.colorpicker.MyActivity
import input.FocusController
import input.SelectionController

internal class ViewFocusListener(
    private val owner: Any,
    private val type: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val activity = owner as ColorPickerActivity
                // Types 0 and 1 read view.hasFocus() rather than the hasFocus argument, and the !!
                // throws if the view is null.
                if (view!!.hasFocus()) {
                    activity.binding.alphaInput.alpha = 1f
                    activity.binding.alphaInput.isClickable = true
                    activity.binding.alphaInput.text = activity.applyLabel
                } else {
                    activity.binding.alphaInput.alpha = 0.5f
                    activity.binding.alphaInput.isClickable = false
                    activity.binding.alphaInput.text = activity.appliedLabel

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            1 -> {
                val activity = owner as MyActivity
                if (view!!.hasFocus()) {
                    activity.binding.panel.visibility = View.VISIBLE
                } else {
                    activity.binding.panel.visibility = View.GONE

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            2 -> {
                val controller = owner as SelectionController
                // This runs on both gain and loss of focus, since hasFocus is not checked here.
                controller.applySelection(controller.currentSelection())
            }
            else -> {
                val controller = owner as FocusController
                controller.focused = hasFocus
                controller.onFocusChanged()
                if (!hasFocus) {
                    // On loss, updateState(false) runs before active is cleared.
                    controller.updateState(false)
                    controller.active = false
                }
            }
        }
    }
}
