/*
 * Handles calculator key presses through one click listener class, with the actionId given at
 * construction deciding what a press does. Most keys forward to CalculatorActivity, which keeps
 * the expression buffer, the numeric result and the flags lastIsNumber, lastIsConstant,
 * afterOperator, hasDecimal and afterRoot. The helpers here read and update those same flags, so
 * the effect of a key depends on what was entered before it. The sign keys rewrite only the shown
 * result text and leave result itself unchanged. The panel-switch keys and the scientific delete
 * key also play the optional vibration and click sound.
 */
package field.areameasurement.gpsareameasurement.activities

import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView

import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import field.areameasurement.gpsareameasurement.R

/**
 * actionId is a fixed code for the key, and any value outside 0 to 19 falls to the else branch,
 * which clears the expression.
 */
internal class CalculatorKeyListener(

    private val calculatorActivity: CalculatorActivity, private val actionId: Int

) : View.OnClickListener {

    override fun onClick(v: View) {

        // Several codes do the same thing: 1 and 14 both evaluate into the basic result, 11 and 18
        // both insert the square root, and 12 and 19 both append a percent sign.
        when (actionId) {

            0 -> return calculatorActivity.finish()

            1 -> return calculatorActivity.calculate(calculatorActivity.binding.basic.resultText, "")

            2 -> {

                // The call runs only for a non-null interstitialAd, so nothing happens when no
                // interstitial has been loaded.
                calculatorActivity.interstitialAd?.let { ads.InterstitialManager.showAdDefaults(it, false, NavigationCallback(calculatorActivity, 0)) }

            }

            3 -> return calculatorActivity.inputPowerOp("\u221b")

            4 -> return appendFactorial()

            5 -> return calculatorActivity.inputConstant("e")

            6 -> return calculatorActivity.inputConstant("\u03c0")

            7 -> return makeScientificResultPositive()

            8 -> return toggleScientificResultSign()

            9 -> return deleteScientificInput()

            10 -> {

                playKeyFeedback()

                // INVISIBLE rather than GONE keeps the hidden panel's layout space reserved, so
                // both panels stay laid out and only visibility swaps.
                calculatorActivity.binding.scientific.container.visibility = View.INVISIBLE

                calculatorActivity.binding.basic.container.visibility = View.VISIBLE

            }

            11 -> return calculatorActivity.inputPowerOp("\u221a")

            12 -> return appendPercent()

            13 -> return calculatorActivity.clearExpression()

            14 -> return calculatorActivity.calculate(calculatorActivity.binding.basic.resultText, "")

            15 -> return toggleBasicResultSign()

            16 -> {

                calculatorActivity.backspace()

                // The field is refreshed from the expression buffer after backspace, so what is
                // shown matches the shortened expression.
                calculatorActivity.binding.expressionText.setText(

                    calculatorActivity.expression.toString(), TextView.BufferType.EDITABLE

                )

            }

            17 -> {

                playKeyFeedback()

                calculatorActivity.binding.basic.container.visibility = View.INVISIBLE

                calculatorActivity.binding.scientific.container.visibility = View.VISIBLE

            }

            18 -> return calculatorActivity.inputPowerOp("\u221a")

            19 -> return appendPercent()

            else -> return calculatorActivity.clearExpression()

        }

    }

    /**
     * Appends a factorial only right after a plain number, never after a constant or an operator.
     * A trailing point is first closed with a zero, so "5." becomes "5.0!". Setting lastIsConstant
     * afterwards makes the guard fail on the next press, so "5!!" cannot be typed.
     */
    private fun appendFactorial() {

        if (calculatorActivity.lastIsNumber && !calculatorActivity.lastIsConstant && !calculatorActivity.afterOperator) {

            calculatorActivity.apply {

                if (expressionEndsWith(".")) {

                    appendKey("0")

                }

                appendKey("!")

                hasDecimal = true

                lastIsConstant = true

            }

        }

    }

    /**
     * Adds % only when the expression ends in a number. Clearing lastIsNumber then blocks a second
     * %, so "50" becomes "50%" and pressing % again does nothing.
     */
    private fun appendPercent() {

        if (calculatorActivity.lastIsNumber) {

            calculatorActivity.appendKey("%")

            calculatorActivity.lastIsNumber = false

            calculatorActivity.hasDecimal = false

        }

    }

    /**
     * Checks the shown text for a minus, not the sign of result. If one is there, the text is
     * rebuilt from abs(result): a result of -4.5 becomes "= " plus A_2.i(4.5). A NaN result, or
     * text with no minus, is left alone.
     */
    private fun makeScientificResultPositive() {

        androidx.work.A_2.c(calculatorActivity)

        val scientific = calculatorActivity.binding.scientific

        if (!calculatorActivity.result.isNaN()) {

            val text = scientific.resultText.text

            if (text != null && text.contains("-", false)) {

                val s = "= " + androidx.work.A_2.i(Math.abs(calculatorActivity.result))

                scientific.resultText.setText(s, TextView.BufferType.EDITABLE)

            }

        }

    }

    /**
     * The sign shown is chosen from whether the displayed text has a minus, and the number always
     * comes from abs(result). With result 3, "= 3" turns into "= -" plus A_2.i(3), and the next
     * press turns it back into "= " plus A_2.i(3).
     */
    private fun toggleScientificResultSign() {

        androidx.work.A_2.c(calculatorActivity)

        val scientific = calculatorActivity.binding.scientific

        if (!calculatorActivity.result.isNaN()) {

            val text = scientific.resultText.text

            val resultText = scientific.resultText

            if (text != null && text.contains("-", false)) {

                resultText.setText("= " + androidx.work.A_2.i(Math.abs(calculatorActivity.result)))

            } else {

                resultText.setText("= -" + androidx.work.A_2.i(Math.abs(calculatorActivity.result)))

            }

        }

    }

    /**
     * Performs the same flip as the scientific version, applied to the basic panel's result field.
     */
    private fun toggleBasicResultSign() {

        androidx.work.A_2.c(calculatorActivity)

        val basic = calculatorActivity.binding.basic

        if (!calculatorActivity.result.isNaN()) {

            val text = basic.resultText.text

            val resultText = basic.resultText

            if (text != null && text.contains("-", false)) {

                resultText.setText("= " + androidx.work.A_2.i(Math.abs(calculatorActivity.result)))

            } else {

                resultText.setText("= -" + androidx.work.A_2.i(Math.abs(calculatorActivity.result)))

            }

        }

    }

    // Removes a whole function name (asin, sin, ln, ...) at the end, otherwise one character
    private fun deleteScientificInput() {

        val expression = calculatorActivity.expression

        if (expression.length > 0) {

            // Four-letter names are tested before three-letter ones because "asin" also ends in
            // "sin". In the other order, "2+asin" would lose only "sin" and leave "2+a".
            if (!calculatorActivity.expressionEndsWith("asin") && !calculatorActivity.expressionEndsWith("acos")
                && !calculatorActivity.expressionEndsWith("atan") && !calculatorActivity.expressionEndsWith("sinh")
                && !calculatorActivity.expressionEndsWith("cosh") && !calculatorActivity.expressionEndsWith("tanh")
            ) {

                if (!calculatorActivity.expressionEndsWith("sin") && !calculatorActivity.expressionEndsWith("cos")
                    && !calculatorActivity.expressionEndsWith("tan") && !calculatorActivity.expressionEndsWith("log")
                ) {

                    if (calculatorActivity.expressionEndsWith("ln")) {

                        // ln takes two characters, so "3ln" becomes "3".
                        expression.delete(expression.length - 2, calculatorActivity.expression.length)

                    } else {

                        calculatorActivity.backspace()

                    }

                } else {

                    expression.delete(expression.length - 3, calculatorActivity.expression.length)

                    // Removing a three- or four-letter name clears afterRoot, which the one- and
                    // two-character paths here do not touch.
                    calculatorActivity.afterRoot = false

                }

            } else {

                expression.delete(expression.length - 4, calculatorActivity.expression.length)

                calculatorActivity.afterRoot = false

            }

        } else {

            // An empty expression is reset through clearExpression instead of being shortened.
            calculatorActivity.clearExpression()

        }

        playKeyFeedback()

        // The field is rewritten on every path, including after clearing.
        calculatorActivity.binding.expressionText.setText(calculatorActivity.expression, TextView.BufferType.EDITABLE)

    }

    /**
     * Each preference is checked separately, so vibration and sound can be on independently. The
     * vibration lasts 150 ms at the default amplitude (-1).
     */
    private fun playKeyFeedback() {

        if (PreferenceUtils.getBoolean(calculatorActivity, "VIBRATE_ON_KEY_PRESS")) {

            val vibrator = calculatorActivity.getSystemService("vibrator") as Vibrator

            vibrator.vibrate(VibrationEffect.createOneShot(150L, -1))

        }

        if (PreferenceUtils.getBoolean(calculatorActivity, "SOUND_ON_KEY_PRESS")) {

            // A new MediaPlayer is created for each press and releases itself in its completion
            // listener, so overlapping clicks each play to the end.
            val player: MediaPlayer = MediaPlayer.create(calculatorActivity, R.raw.click)

            player.setOnCompletionListener { it.release() }

            player.start()

        }

    }

}
