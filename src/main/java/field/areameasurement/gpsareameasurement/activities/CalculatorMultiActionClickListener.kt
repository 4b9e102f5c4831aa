/*
 * Handles clicks for several screens through one listener whose integer mode picks both the action
 * and how the three untyped constructor arguments are cast. Modes 0 and 4 confirm or reset a map
 * screen and then dismiss the dialog passed in extra. Modes 1 and 2 give optional key-press
 * feedback and clear a calculator's expression and result. Mode 3 turns the target's position in a
 * list into an operator, and any other mode toggles a media item in a gallery adapter's selection.
 * The caller must pass arguments of the types the chosen mode casts to, or the click throws
 * ClassCastException.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import android.widget.Toast
import bindings.CalculatorBinding
import bindings.CalculatorBinding2
import bindings.CalculatorPanelBinding as CalculatorBindingAlt
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.Media
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import gallery.MediaAdapter
import app.history.ImageViewHolder

/**
 * context, target and extra mean something different in each mode; in mode 3, for example, context
 * is a list, target is the element looked up in it and extra is the calculator activity.
 */
class CalculatorMultiActionClickListener(
    private val context: Any,
    private val target: Any,
    private val extra: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The map activity is told the dialog was confirmed first, and only then is the
                // dialog held in extra dismissed.
                BetaMapActivity.DEFAULT_INT
                (context as BetaMapActivity).onDialogConfirmed()
                (extra as AlertDialog).dismiss()
            }

            1 -> {
                CalculatorActivity.DEFAULT_INT
                (context as CalculatorActivity)
                // Vibration and sound each depend on their own preference, so either, both or
                // neither may happen before the fields are cleared.
                if (PreferenceUtils.isEnabled(
                        context,
                        "VIBRATE_ON_KEY_PRESS"
                    )
                ) {
                    val vibrationEffect: VibrationEffect
                    val vibrator = context.getSystemService(
                        Context.VIBRATOR_SERVICE
                    ) as Vibrator

                    // One 150 ms pulse at the device's default strength.
                    vibrationEffect =
                        VibrationEffect.createOneShot(
                            150,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )

                    vibrator.vibrate(vibrationEffect)
                }

                if (PreferenceUtils.isEnabled(
                        context,
                        "SOUND_ON_KEY_PRESS"
                    )
                ) {
                    val sound = MediaPlayer.create(context, R.raw.sound)
                    // Every press creates a new MediaPlayer, and releasing it once playback
                    // completes frees that player.
                    sound.setOnCompletionListener { it.release() }
                    sound.start()
                }

                (target as CalculatorBinding).expressionText.setText("", TextView.BufferType.EDITABLE)
                (extra as CalculatorBinding2).resultText.setText(
                    "",
                    TextView.BufferType.EDITABLE
                )
                // Besides the two visible text fields, the activity's own expression is also
                // cleared through clearExpression.
                context.clearExpression()
            }

            // Same steps as mode 1, except that target is cast to CalculatorPanelBinding (imported
            // as CalculatorBindingAlt) instead of CalculatorBinding.
            2 -> {
                CalculatorActivity.DEFAULT_INT
                (context as CalculatorActivity)
                if (PreferenceUtils.isEnabled(
                        context,
                        "VIBRATE_ON_KEY_PRESS"
                    )
                ) {
                    val vibrationEffect: VibrationEffect
                    val vibrator = context.getSystemService(
                        Context.VIBRATOR_SERVICE
                    ) as Vibrator

                    vibrationEffect =
                        VibrationEffect.createOneShot(
                            150,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )

                    vibrator.vibrate(vibrationEffect)
                }

                if (PreferenceUtils.isEnabled(
                        context,
                        "SOUND_ON_KEY_PRESS"
                    )
                ) {
                    val sound = MediaPlayer.create(context, R.raw.sound)
                    sound.setOnCompletionListener { it.release() }
                    sound.start()
                }

                (target as CalculatorBindingAlt).expressionText.setText(
                    "",
                    TextView.BufferType.EDITABLE
                )
                ((extra as CalculatorBinding2)).resultText.setText(
                    "",
                    TextView.BufferType.EDITABLE
                )
                context.clearExpression()
            }

            3 -> {
                CalculatorActivity.DEFAULT_INT
                // The operator depends on where target sits in the list: index 0 gives "+", 2
                // gives "x" and 4 gives "^". A target not in the list gives index -1, so an empty
                // string is passed to inputOperator.
                val operator = when ((context as List<*>).indexOf(target)) {
                    0 -> "+"
                    1 -> "-"
                    2 -> "x"
                    3 -> "÷"
                    4 -> "^"
                    else -> ""
                }
                (extra as CalculatorActivity).inputOperator(operator)
            }

            // resetAll receives the view passed as target, and the dialog in extra is dismissed
            // afterwards.
            4 -> {
                MapActivity.DEFAULT_INT
                (context as MapActivity).resetAll(target as View)
                (extra as AlertDialog).dismiss()
            }

            else -> {
                // Toggles target in the adapter's selection. A selected item is removed. An
                // unselected one is added only while the list holds fewer than selectedPosition
                // items. Either change rebinds the holder passed in extra with the item.
                if (((context as MediaAdapter).selectionList as ArrayList<Media>)
                        .contains(target as Media)
                ) {
                    (context.selectionList as ArrayList<Media>).remove(target)
                    context.bindSelection(extra as ImageViewHolder, target)
                } else {
                    if ((context.selectionList as ArrayList<Media>).size < context.selectedPosition) {
                        (context.selectionList as ArrayList<Media>).add(target)
                        context.bindSelection(extra as ImageViewHolder, target)
                    } else {
                        val selectedPosition =
                            context.selectedPosition
                        // With selectedPosition 3 and three items already selected, the add is
                        // refused and the toast reads "You can only select 3 more images."
                        Toast.makeText(
                            context.context as Context,
                            (("You can only select " + selectedPosition) + " more images."),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
