/*
 * Routes calculator key taps into CalculatorActivity, using the clicked view's index in its list
 * to pick what to enter. Types 0 and 1 enter the index itself as a digit, and type 2 maps it to an
 * operator. Any other type maps it to a function name, inserting an explicit multiplication when
 * needed and updating the activity's input-state flags.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

public final class CalculatorButtonListener implements View.OnClickListener {
    public final int type;
    public final CalculatorActivity calculator;
    public final List buttons;
    public final AppCompatImageView button;

    public CalculatorButtonListener(List buttons, AppCompatImageView button, CalculatorActivity calculator, int type) {
        this.type = type;
        this.buttons = buttons;
        this.button = button;
        this.calculator = calculator;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public CalculatorButtonListener(CalculatorActivity calculator, List buttons, AppCompatImageView button, int type) {
        this.type = type;
        this.calculator = calculator;
        this.buttons = buttons;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The default operator is "x", which is what index 2 ends up with, since the chain below
        // leaves it unchanged.
        String op = "x";
        String fn = "";
        CalculatorActivity calculator = this.calculator;
        AppCompatImageView button = this.button;
        List buttons = this.buttons;
        switch (type) {
            case 0: {
                int i = CalculatorActivity.DEFAULT_INT;
                // indexOf gives the button's position, so the nth button enters digit n; a view
                // that is not in the list enters "-1".
                calculator.inputFunction(String.valueOf(buttons.indexOf(button)));
                return;
            }
            case 1: {
                int i = CalculatorActivity.DEFAULT_INT;
                calculator.inputFunction(String.valueOf(buttons.indexOf(button)));
                return;
            }

            case 2: {
                int i = CalculatorActivity.DEFAULT_INT;

                // Index 0 gives "+", 1 gives "-", 2 keeps "x", 3 gives "÷", 4 gives "^", and
                // anything else, including −1, gives an empty string.
                int index = buttons.indexOf(button);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            op = index != 3 ? index != 4 ? "" : "^" : "÷";
                        }
                    } else {
                        op = "-";
                    }
                } else {
                    op = "+";
                }
                calculator.inputOperator(op);
                return;
            }

            default: {
                int i = CalculatorActivity.DEFAULT_INT;
                // Indexes 0 to 10 pick a function; any other index leaves fn empty, so only the
                // flag updates and a possible "x" take effect.
                switch (buttons.indexOf(button)) {
                    case 0:
                        fn = "sin";
                        break;
                    case 1:
                        fn = "cos";
                        break;
                    case 2:
                        fn = "tan";
                        break;
                    case 3:
                        fn = "asin";
                        break;
                    case 4:
                        fn = "acos";
                        break;
                    case 5:
                        fn = "atan";
                        break;
                    case 6:
                        fn = "sinh";
                        break;
                    case 7:
                        fn = "cosh";
                        break;
                    case 8:
                        fn = "tanh";
                        break;
                    case 9:
                        fn = "ln";
                        break;
                    case 10:
                        fn = "log";
                        break;
                    default:
                        break;
                }
                // A function is added only while afterRoot is false, and adding one sets it true,
                // so a second function tap does nothing until afterRoot is false again.
                if (!calculator.afterRoot) {
                    if (calculator.expression.length() == 0) {
                        calculator.appendKey(fn);
                    } else if (!calculator.expressionEndsWith(")") && !calculator.expressionEndsWith("%") && !calculator.expressionEndsWith("!") && !calculator.lastIsNumber && !calculator.hasDecimal) {
                        calculator.appendKey(fn);
                    } else {
                        calculator.appendKey("x");
                        calculator.appendKey(fn);
                    }
                    // Resets the state so the next key is treated as following a function rather
                    // than a number, constant, factorial or decimal point.
                    calculator.lastIsFactorial = false;
                    calculator.afterRoot = true;
                    calculator.lastIsNumber = false;
                    calculator.hasDecimal = false;
                    calculator.lastIsConstant = false;
                }
            }
        }
    }
}
