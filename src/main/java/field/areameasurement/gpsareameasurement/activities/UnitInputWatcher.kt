/*
 * Serves as one TextWatcher for several screens. mode, set at construction, decides which type
 * target must be, and target is cast to that type on each text event. A mode and target that do
 * not match therefore fail with a ClassCastException on the first edit. After a change, modes 0
 * and 3 to 8, and any other value except 1 and 2, tint that screen's action button: disabled when
 * the field is empty, enabled otherwise. Mode 1 queues a UnitConversionTask on the input panel,
 * and mode 2 updates a character counter as the text changes.
 */
package field.areameasurement.gpsareameasurement.activities

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import bindings.CalculatorBinding2 as InputPanel
import field.areameasurement.gpsareameasurement.R

internal class UnitInputWatcher(

    private val target: Any,

    private val mode: Int

) : android.text.TextWatcher {

    private fun afterEditHook(editable: Editable?) {

    }

    private fun beforeEditHook(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookC(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookD(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookE(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookF(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookG(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookH(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookI(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookJ(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookK(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookL(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookM(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookN(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookO(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookP(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookQ(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookR(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookS(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    private fun editHookT(start: Int, before: Int, count: Int, text: CharSequence?) {

    }

    // Tints the action button depending on whether the input field is empty
    override fun afterTextChanged(editable: Editable?) {

        when (mode) {

            0 -> {

                // A null editable counts as empty: editable?.length == 0 is false for null, but
                // isEmpty() ?: true yields true. So "" and null disable the button, while "12"
                // enables it.
                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as CalculateAreaActivity

                // The colours are resolved with baseActivity as the context. All tinting modes use
                // the same two colour resources.
                activity.binding.calculateButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity.baseActivity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity.baseActivity, R.color.btnColor)

                )

            }

            1 -> {

                val panel = target as InputPanel

                // post makes the task run later on the main thread, after this callback returns,
                // instead of inside the text change dispatch.
                panel.root.post(UnitConversionTask(panel, 1))

            }

            // Mode 2 does its work in onTextChanged instead.
            2 -> {

            }

            3 -> {

                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as DistanceConverterActivity

                activity.binding.convertButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity.baseActivity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity.baseActivity, R.color.btnColor)

                )

            }

            4 -> {

                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as EnergyConverterActivity

                activity.binding.convertButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity.baseActivity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity.baseActivity, R.color.btnColor)

                )

            }

            5 -> {

                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as PowerConverterActivity

                activity.binding.convertButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity.baseActivity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity.baseActivity, R.color.btnColor)

                )

            }

            6 -> {

                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as TemperatureConverterActivity

                activity.binding.convertButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity.baseActivity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity.baseActivity, R.color.btnColor)

                )

            }

            7 -> {

                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as VelocityConverterActivity

                activity.binding.convertButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity.baseActivity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity.baseActivity, R.color.btnColor)

                )

            }

            8 -> {

                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as VolumeConverterActivity

                // This mode resolves colours with the activity itself as the context rather than
                // baseActivity.
                activity.binding.convertButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity, R.color.btnColor)

                )

            }

            else -> {

                // Any mode other than 0 to 8, including negative values, lands here and expects a
                // WeightConverterActivity.
                val isEmpty = editable?.length == 0 || (editable?.isEmpty() ?: true)

                val activity = target as WeightConverterActivity

                activity.binding.convertButton.background.setTint(

                    if (isEmpty) ContextCompat.getColor(activity.baseActivity, R.color.btnColorDisable)

                    else ContextCompat.getColor(activity.baseActivity, R.color.btnColor)

                )

            }

        }

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        // Only mode 2 reacts while the text is changing; the other modes do nothing here.
        when (mode) {

            0, 1 -> {

                return

            }

            2 -> {

                // The counter shows the current length followed by "(40)", so typing "hello" gives
                // "5 (40)". A null text shows 0.
                val length = text?.length ?: 0

                (target as CustomerSupportActivity).counterText.text = "$length (40)"

            }

            else -> {

            }

        }

    }

}
