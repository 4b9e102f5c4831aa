package app.colorpicker

import android.view.View

/**
 * Takes a click and does nothing with it, so a tap on the view does not reach what lies beneath.
 */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
