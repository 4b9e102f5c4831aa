/*
 * Watches a SaveActivityNew text field chosen by mode. Mode 0 retints the header as the text turns
 * empty or not, 1 marks the name field at 30 characters, and any other mode marks the description
 * field at 100. beforeTextChanged and the two private span helpers do nothing.
 */
package field.areameasurement.gpsareameasurement.activities

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import field.areameasurement.gpsareameasurement.R

class SaveTextWatcher(  private val activity: SaveActivityNew, private val mode: Int) : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            when (mode) {
                0 ->{  }
                1 ->{ val charCount: Int = charSequence.toString().length
                    // Because the test is equality, the error shows only at exactly 30 characters;
                    // 29 or 31 clear it.
                    if (charCount == 30) {
                        activity.nameField?.error = "Maximum limit of characters reached!"
                    } else {
                        activity.nameField?.error = null
                    }  }
                else -> { val chars: Int = charSequence.toString().length
                    // The same equality rule applies here: only exactly 100 characters shows the
                    // error.
                    if (chars == 100) {
                        activity.descriptionField?.error = "Maximum limit of characters reached!"
                    } else {
                        activity.descriptionField?.error = null
                    } }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            when (mode) {
                0 -> {
                    // A null editable counts as length 0 and so gets the empty tint.
                    val length = if (editable != null) editable.length else 0
                    val isEmpty = length == 0
                    // Empty text takes btnColor and non-empty text takes btnColorDisable. The ?.
                    // calls skip tinting when the header or its background is null.
                    activity.headerLayout?.background?.setTint(
                        if (isEmpty) ContextCompat.getColor(activity, R.color.btnColor) else ContextCompat.getColor(activity, R.color.btnColorDisable)
                    )
                }
                else -> {}
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        private fun onSpanChangeStart(start: Int, before: Int, count: Int, text: CharSequence) {
        }

        private fun onSpanChangeEnd(start: Int, before: Int, count: Int, text: CharSequence) {}
    }
