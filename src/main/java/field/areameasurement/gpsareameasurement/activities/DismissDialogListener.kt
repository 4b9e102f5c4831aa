/*
 * Dismisses the dialog on any click. mode only picks which activity constant is read into an
 * unused local first, so every mode behaves the same.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.DialogInterface

class DismissDialogListener( private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> { val b = BetaMapActivity.UNUSED_CODE; dialog.dismiss() }
            2 -> { val b3 = MapActivity.UNUSED_FLAG; dialog.dismiss() }
            1 -> { val b3 = CustomerSupportActivity.NO_VALUE; dialog.dismiss() }
            3 -> { val b4 = NewMainActivity.DEFAULT_STATE; dialog.dismiss() }
            else -> dialog.dismiss()
        }
    }
}
