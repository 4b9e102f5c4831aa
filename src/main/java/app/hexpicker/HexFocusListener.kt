package app.hexpicker

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.gradient.GradientEditorFragment

/**
 * Focus of the gradient editor's hex input (GradientEditorFragment), as the picker screen's hex
 * input has it (ViewFocusListener): with focus its apply button (doneButton) is enabled; when
 * focus leaves, the button is dimmed and disabled and the soft keyboard is hidden. The kind is
 * only kept.
 */
class HexFocusListener(private val fragment: GradientEditorFragment, private val kind: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val button = fragment.binding.doneButton
        if (hasFocus) {
            button.alpha = 1f
            button.isClickable = true
        } else {
            button.alpha = 0.5f
            button.isClickable = false
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
