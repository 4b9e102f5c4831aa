/*
 * Runs a two-pad calculator screen that builds an infix expression key by key, evaluates it with
 * ExpressionParser, and keeps both a running tape on screen and a saved history. The input methods
 * add text through appendKey, which writes the shared expression builder and mirrors it into the
 * input field. When the auto-calculate preference is on, appendKey also evaluates into whichever
 * pad's result field is visible. A set of boolean flags records what kind of token the expression
 * ends with; the input methods read and reset them to insert an implicit "x", block an operator,
 * or allow a closing parenthesis. Pressing "=" calls calculate with an empty source, which also
 * saves the entry, clears the expression and rebuilds the tape; clearExpression resets every flag
 * at once.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import ads.InterstitialManager
import parser.ExpressionParser
import bindings.CalculatorBinding2
import androidx.work.factorial
import androidx.work.formatResult
import com.bumptech.glide.setupActivity
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.models.HistoryModel
import field.areameasurement.gpsareameasurement.utils.LocaleUtils
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The eight flags below must stay consistent with the text in expression. A new input method has
 * to set or reset them the same way, or the implicit-"x" and blocking rules in the other input
 * methods will misread the last token.
 */
class CalculatorActivity : BaseActivity() {
    /**
     * Holds the last evaluated value, with NaN marking a parse failure. The very first saved
     * history entry stores its raw toString, such as 4.0, rather than the formatted text.
     */
    var result = 0.0
    /**
     * True between an inserted "(" and its ")". Being a single Boolean, it allows only one open
     * group at a time.
     */
    var parenOpen = false
    /**
     * True right after "(" or ")" is typed. While it is set and the text does not end with ")",
     * inputOperator ignores the key.
     */
    var afterParen = false
    /**
     * Set by inputOperator; inputPowerOp reads it so that a root typed right after an operator
     * gets no implicit "x".
     */
    var afterOperator = false
    /**
     * True right after a root sign. It blocks a second root and any operator until a digit,
     * function, constant, opening parenthesis or backspace over the root clears it.
     */
    @JvmField var afterRoot = false
    /**
     * Set when digits or a constant are entered; it drives the implicit "x" and decides whether
     * ")" may close a group.
     */
    @JvmField var lastIsNumber = false
    /**
     * True once the current number has a point, and also after a constant, so inputDecimal adds no
     * second point to either.
     */
    @JvmField var hasDecimal = false
    /**
     * Set after e or π, so that a following function, digit or constant is joined with "x".
     */
    @JvmField var lastIsConstant = false
    /**
     * Backspace sets this when a "!" becomes the last char; inputFunction then joins the next
     * entry with "x", so "5!" followed by "3" gives "5!x3".
     */
    @JvmField var lastIsFactorial = false
    /**
     * Created in onCreate. The back button shows it before leaving, but only when its ad is
     * loaded.
     */
    var interstitialAd: InterstitialManager? = null

    /**
     * Lazy, so layoutInflater is first read at setContentView in onCreate.
     */
    val binding: CalculatorBinding2 by lazy { CalculatorBinding2.inflate(layoutInflater) }
    /**
     * The expression in display symbols (x, ÷, √, ∛, π, e, %, !). calculate translates these only
     * in a local copy, but normalizeExpression rewrites this builder itself.
     */
    @JvmField var expression = StringBuilder()
    /**
     * A copy of expression taken before normalization. This copy is what the input field and the
     * history show, so trimmed operators and expanded factorials stay out of view.
     */
    var previousExpression = ""
    var resultText = ""
    val allOperators: Array<String> = arrayOf(
        "+",
        "-",
        "x",
        "÷",
        "e",
        "π",
        "√",
        "∛",
        "^",
        "(",
        "asin",
        "acos",
        "atan",
        "sinh",
        "cosh",
        "tanh",
        "sin",
        "cos",
        "tan",
        "log",
        "ln"
    )
    val binaryOperators: Array<String> = arrayOf(
        "+",
        "-",
        "x",
        "÷",
        "^",
    )
    /**
     * Pairs of an expression and its "= result", each ending in a newline, concatenated into
     * binding.f. The list lasts only as long as the activity and gains an entry on every finite
     * result, auto calculations included.
     */
    val history = ArrayList<Pair<String, String>>()

    /**
     * The saved history. Once the FIRST_TIME preference is set, it is reloaded from
     * PreferenceUtils on every "=" press, so entries from earlier sessions are kept.
     */
    var historyEntries: ArrayList<HistoryModel> = arrayListOf()
    /**
     * Date and time of the latest "=" press, stored with that history entry.
     */
    var dateText: String = ""
    var timeText: String = ""

    /**
     * Holds the "cal" intent extra as text. A missing extra becomes the string "null" through the
     * template, so the comparison in onKeyDown never meets a null.
     */
    var launchSource: String = ""
    fun appendKey(key: String) {
        val binding = binding
        // A key typed after a trailing operator goes through replaceLastOperator. For example,
        // "5+" followed by "x" gives "5x", while "5+" followed by "sin" gives "5+sin".
        if (expression.isNotEmpty()) {
            val lastChar = expression[expression.length - 1]
            if (lastChar in listOf('+', '-', '^', 'x', '÷')) {
                replaceLastOperator(key)
            } else {
                expression.append(key)
            }
        } else {
            expression.append(key)
        }
        // The field is redrawn from the whole builder on each key, and the TextWatcher set in
        // onCreate moves the cursor back to the end.
        binding.e.setText(expression)

        if(PreferenceUtils.getBoolean(this, "VIBRATE_ON_KEY_PRESS")) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        }

        if(PreferenceUtils.getBoolean(this, "SOUND_ON_KEY_PRESS")) {
            // A new MediaPlayer is made for each key press and released by its completion listener
            // once the click has played.
            val mediaPlayer = MediaPlayer.create(this, R.raw.click)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        }

        if(PreferenceUtils.getBoolean(this, "AUTO_CALCULATE")) {
            // Keys that leave the expression waiting for an operand skip evaluation, so typing
            // "2+" keeps the last result instead of showing an error. Digits, ".", "%", "!",
            // constants and ")" evaluate at once.
            if (key in listOf("x", "*", "/", "÷", "√", "+", "-", "^", "(", "∛", "sin", "asin",
                    "sinh", "cos", "acos", "cosh", "tan", "tanh", "atan", "log", "ln")) {
                return
            } else {
                // Both branches pick the result field the same way: the basic pad's c when
                // binding.h.w is visible, otherwise the scientific pad's h.
                if (key == "!") {
                    if (binding.h.w.visibility == View.VISIBLE) {
                        calculate(binding.h.c, "auto")
                    } else {
                        calculate(binding.g.h, "auto")
                    }
                }else {
                    if (binding.h.w.visibility == View.VISIBLE) {
                        calculate(binding.h.c, "auto")
                    }else {
                        calculate(binding.g.h, "auto")
                    }
                }
            }
        }
    }

    /**
     * appendKey calls this when the text ends in +, -, ^, x or ÷. An operator key overwrites that
     * char with its own first char, so "2x" followed by "÷" gives "2÷"; any other key is appended.
     */
    fun replaceLastOperator(key: String) {
        if (key in listOf("+", "-", "^", "x", "÷")) {
            expression[expression.length - 1] = key[0]
        } else {
            expression.append(key)
        }
    }
    /**
     * The binding parameter is the result field to write; it shadows the activity binding, which
     * is reached as this.binding. The from argument is "auto" for live evaluation and empty for
     * "="; only the empty value trims trailing tokens, saves history and clears the expression.
     */
    fun calculate(binding: EditText, from: String) {
        this.binding
        // Taken before normalizeExpression, which can change expression in place.
        previousExpression = expression.toString()
        normalizeExpression(from)
        var expr = expression.toString()

        // Symbols are translated in this copy only. None of sqrt, cbrt or the function names in
        // allOperators contains an "e", so the "e" replacement only hits the constant; "2xπ", for
        // instance, becomes "2*3.142".
        if (expr.contains("x")) {
            expr = expr.replace("x", "*")
        }
        if (expr.contains("%")) {
            // "%" becomes a postfix divide by 100: "200+10%" turns into "200+10/100", which gives
            // 200.1.
            expr = expr.replace("%", "/100")
        }
        if (expr.contains("÷")) {
            expr = expr.replace("÷", "/")
        }
        if (expr.contains("√")) {
            expr = expr.replace("√", "sqrt")
        }
        if (expr.contains("e")) {
            expr = expr.replace("e", "2.71828")
        }
        if (expr.contains("π")) {
            expr = expr.replace("π", "3.142")
        }
        if (expr.contains("∛")) {
            expr = expr.replace("∛", "cbrt")
        }

        if (expr.isNotEmpty()) {
            // Input left over after the parsed expression is an error
            result = try {
                val parser = ExpressionParser(expr)
                parser.nextChar()
                val value = parser.parseExpression()
                if (parser.pos < expr.length) {
                    throw RuntimeException("Unexpected: " + parser.ch.toChar())
                }
                value
            } catch (e: Exception) {
                Double.NaN
            }
            // A non-finite result shows only text and is not added to the tape. Under "=", the
            // saved history still records it as the error string, or as the raw NaN or Infinity
            // text on the first save.
            if (result.isNaN() || result.isInfinite()) {
                if (result.isNaN()) {
                    binding.setText(getString(R.string.error))
                }
                if (result.isInfinite()) {
                    binding.setText("Infinite")
                }
            } else {
                binding.setText("= " + result.formatResult())
                // Puts the un-normalized text back into the input, since normalizeExpression may
                // have trimmed or expanded the builder.
                this.binding.e.setText(previousExpression)
                history.add(
                    Pair(
                        previousExpression + "\n",
                        "= " + result.formatResult() + "\n",
                    )
                )
                resultText = "= " + result.formatResult()
            }
        } else {
            // Reached when nothing is left after normalization; for example, "sin" pressed alone
            // is trimmed to an empty string under "=".
            binding.setText(getString(R.string.error))
        }

        // Only the "=" path gets here. Auto calculations leave the expression, the input field and
        // the saved history alone.
        if (from.isEmpty()) {
            timeText = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(
                Calendar.getInstance().time
            )
            dateText = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
                Calendar.getInstance().time
            )
            // A false FIRST_TIME means nothing has been saved yet, so the list starts from the
            // in-memory entries instead of reading storage.
            if(!PreferenceUtils.getBoolean(this, "FIRST_TIME"))  {
                val mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                val myEdit: SharedPreferences.Editor = mSharedPreferences.edit()
                myEdit.putBoolean("FIRST_TIME", true)
                myEdit.apply()
                historyEntries.add(HistoryModel(previousExpression,result.toString(),timeText,dateText))
                PreferenceUtils.saveHistory(this,historyEntries)
            }
            else
            {
                // Once FIRST_TIME is set, getHistory must return a list; a null here throws.
                historyEntries = PreferenceUtils.getHistory(this)!!
                val x:String = if(!result.isInfinite() && !result.isNaN()) result.formatResult() else
                    this.getString(R.string.error)
                historyEntries.add(HistoryModel(previousExpression,x,timeText,dateText))
                PreferenceUtils.saveHistory(this,historyEntries)
            }
            // Resets the builder and the flags, so the next key starts a fresh expression while
            // the result field keeps showing the answer.
            clearExpression()
            this.binding.e.setText("", TextView.BufferType.EDITABLE)
            // The tape is rebuilt from the whole list each time, with each entry contributing its
            // expression line and its result line.
            val field2Content = history.joinToString("") { item ->
                "${item.first}${item.second}"
            }
            this.binding.f.text = field2Content
            // Records that "=" has been pressed at least once.
            val mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val myEdit: SharedPreferences.Editor = mSharedPreferences.edit()
            myEdit.putBoolean("FIRST_CAL", true)
            myEdit.apply()
        }
    }
    /**
     * Prepares expression for evaluation by rewriting the builder itself. On "=" (empty from), it
     * drops trailing function, root, operator or "(" tokens until none is left: "5+3x" becomes
     * "5+3", and "2+sin" becomes "2+" and then "2". Because "asin", "acos" and "atan" come before
     * "sin", "cos" and "tan" in allOperators, a trailing "asin" goes whole. The constants e and π
     * are kept because they are complete operands.
     */
    fun normalizeExpression(from: String) {
        if (from.isEmpty()) {
            allOperators.forEach {
                if (expression.endsWith(it) && !it.contains("e") && !it.contains("π")) {
                    val text = expression.toString()
                    expression = StringBuilder(text.substring(0, text.lastIndexOf(it)).trim())
                    // The recursive call handles a token that has just become last. The
                    // surrounding loop then keeps checking against the new builder.
                    normalizeExpression(from)
                }
            }
        }
        if (expression.endsWith("(")) {
            expression.toString().replace("(", "").trim()
            normalizeExpression(from)
        }
        if (expression.endsWith("√")) {
            expression.toString().replace("√", "").trim()
            normalizeExpression(from)
        }
        // Scans left from the last "!" over the digits just before it. For "2+5!" the start is 2,
        // the number is 5, and the text becomes "2+120"; the recursive call then handles any
        // earlier "!". A "!" with no digit before it ends normalization and is left in the text.
        if (expression.contains("!")) {
            expression.let { expr ->
                var startIndex = expr.lastIndexOf("!") - 1
                while (startIndex >= 0) {
                    if (!TextUtils.isDigitsOnly(expr[startIndex].toString())) {
                        startIndex++
                        break
                    }
                    startIndex--
                }
                // Reached when the digits run back to the start of the text, as in "12!", where
                // the loop steps past index 0.
                if (startIndex < 0) startIndex = 0
                if (startIndex == expr.lastIndexOf("!")) return
                // Only the digits are taken, so in "2.5!" just the 5 is expanded, giving "2.120".
                val number = expr.substring(startIndex, expr.lastIndexOf("!"))
                    .toDouble()
                    .toInt()
                val result = number.factorial().toString()
                expression = expr.replace(startIndex, expr.lastIndexOf("!") + 1, result)
                normalizeExpression(from)
                // Since let is inline, this return leaves normalizeExpression itself, not just the
                // block.
                return
            }
        }
    }
    /**
     * Before deleting the last char, it undoes the flags that char set and rebuilds them from the
     * char that will become last. For example, deleting "5" from "3.5" sets hasDecimal true and
     * lastIsNumber false, because "." is now last. Function names go one letter per press, so
     * "sin" takes three presses.
     */
    fun backspace() {
        if (expression.isNotEmpty()) {

            // Removing "(" closes the group, and removing ")" reopens it so that ")" can be typed
            // again.
            if (expressionEndsWith("(")) {
                parenOpen = false
                afterParen = false
            }
            if (expressionEndsWith(")")) {
                parenOpen = true
                afterParen = false
            }
            if (expressionEndsWith(".")) hasDecimal = false
            if (expressionEndsWith("!")) lastIsFactorial = false
            // These flags are undone because inputConstant set lastIsNumber, lastIsConstant and
            // hasDecimal together.
            if (expressionEndsWith("e") || expressionEndsWith("π")) {
                lastIsConstant = false
                lastIsNumber = false
                hasDecimal = false
            }
            if (expression[expression.length - 1]
                    .toString() in binaryOperators
            ) afterOperator = false

            // Reads the char that will be last after the deletion; a digit there re-enables the
            // implicit "x" and the closing ")".
            if (expression.length - 2 >= 0) {
                lastIsNumber = expression[expression.length - 2].isDigit()
                if (expression[expression.length - 2]
                        .toString() in allOperators
                ) afterOperator = true
                if (expression[expression.length - 2].toString() == "e" ||
                    expression[expression.length - 2].toString() == "π"
                ) lastIsConstant = true
                if (expression[expression.length - 2].toString() == "√" ||
                    expression[expression.length - 2].toString() == "∛"
                ) afterRoot = true
                if (expression[expression.length - 2].toString() == "!") {
                    lastIsFactorial = true
                    lastIsNumber = false
                }
                if (expression[expression.length - 2].toString() == ".") {
                    hasDecimal = true
                }
                if (expressionEndsWith("(")) afterParen = false
            }
            // Removing a root sign lets operators and another root be typed again.
            if (expressionEndsWith("√") || expressionEndsWith("∛")) afterRoot = false
            expression.deleteCharAt(expression.length - 1)
            // Deleting the final char resets every flag through clearExpression.
            if (expression.isEmpty()) clearExpression()
            binding.e.setText(expression, TextView.BufferType.EDITABLE)
        } else {
            clearExpression()
        }

        if(PreferenceUtils.getBoolean(this, "VIBRATE_ON_KEY_PRESS")) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        }

        if(PreferenceUtils.getBoolean(this, "SOUND_ON_KEY_PRESS")) {
            val mediaPlayer = MediaPlayer.create(this, R.raw.click)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        }

        if (PreferenceUtils.getBoolean(this, "AUTO_CALCULATE")) {
            // After a deletion, auto calculation runs only when a digit is left last, so "2+3"
            // backspaced to "2+" keeps the old result.
            if (expression.isNotEmpty() && expression.last().isDigit()) {
                if (binding.h.w.visibility == View.VISIBLE) {
                    calculate(binding.h.c, "auto")
                } else {
                    calculate(binding.g.h, "auto")
                }
            }
        }
    }

    fun expressionEndsWith(str: String) = expression.toString().endsWith(str)
    /**
     * Wires both keypads. The basic pad binding.h and the scientific pad binding.g each have their
     * own result field (c and h) and their own "=" and clear keys, but both share expression and
     * the input field binding.e.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.white)
        setContentView(binding.a)
        setupActivity(this)
        binding.let { binding ->
            val adManager = (applicationContext as App).adManager

            // loadAd gets an empty callback. The back button tests interstitialAd when pressed and
            // navigates at once if the manager's interstitialAd is null.
            interstitialAd = InterstitialManager(this,
                adKey = "INTERSTITIAL_CALCULATOR",
                config = adManager).apply {
                loadAd {

                }
            }
                // The back arrow goes to NewMainActivity and finishes this screen; when an ad is
                // shown, that happens in onAdClosed.
                binding.b.setOnClickListener {
                    if (interstitialAd!!.interstitialAd != null) {
                        interstitialAd!!.showAd(
                            this, false, object : ads.InterstitialCallback { override fun onAdClosed(isInterstitialAdShown: Boolean) {
                                startActivity(Intent(this@CalculatorActivity, NewMainActivity::class.java))
                                finish()
                            } override fun onAdShown() {} override fun onAdFailed() {} }
                        )
                    } else {
                        startActivity(Intent(this,NewMainActivity::class.java))
                        finish()
                    }
                }
            // Both branches set left-to-right, so binding.d keeps the same direction for the
            // listed right-to-left languages too; a null language leaves it unchanged.
            LocaleUtils.getLanguage(this)?.let {
                if (it in listOf("ar", "fa", "iw", "ur")) {
                    binding.d.layoutDirection = View.LAYOUT_DIRECTION_LTR
                } else {
                    binding.d.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            }
            launchSource = "${this.intent.getStringExtra("cal")}"
            // An expression passed in by the caller seeds the builder and both result fields, but
            // not the input field. No flag is set from it, so the first key is handled as if
            // nothing had been typed.
            val expr =intent.getStringExtra("expression")
            if (expr != null) {
                binding.g.h.setText(expr)
                binding.h.c.setText(expr)
                expression.append(expr)
            }

            binding.c.setOnClickListener {
                backspace()
            }
            // The title opens the history (after the interstitial); each pad's 0x783 key shows the other pad.
            findViewById<View>(R.id.text_012e).setOnClickListener(CalculatorKeyListener(this, 2))

            // Moves the cursor to the end after every setText, so new keys always appear at the
            // end.
            binding.e.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.e.setSelection(s?.length ?: 0)
                }
            })

                // Lets the tape scroll once it outgrows the view.
                binding.f.movementMethod = ScrollingMovementMethod()

                with(binding.h) {
                    A.setOnClickListener(CalculatorKeyListener(this@CalculatorActivity, 17))
                    // The s, o and j keys call appendKey directly and leave the flags unchanged,
                    // so a "." from o is not counted in hasDecimal, unlike the e key, which uses
                    // inputDecimal.
                    listOf(s, n, r, q, l, k, p, o, j, m).onEach { button ->
                        button.setOnClickListener {
                            when (button) {
                                s -> appendKey("!")
                                n -> this@CalculatorActivity.inputConstant("π")
                                r -> this@CalculatorActivity.inputConstant("e")
                                q -> this@CalculatorActivity.inputOperator("^")
                                l -> this@CalculatorActivity.inputPowerOp("√")
                                k -> this@CalculatorActivity.inputPowerOp("∛")
                                p -> this@CalculatorActivity.inputOperator("^")
                                o -> appendKey(".")
                                j -> appendKey("%")
                                m -> inputOperator("÷")
                            }
                        }
                    }

                    // The f and h keys enter "0" and "00" through inputFunction, which marks
                    // digit-only input as a number.
                    listOf(a, y, i, f, h).onEach { button ->
                        button.setOnClickListener {
                            when (button) {
                                a -> this@CalculatorActivity.inputFunction("log")
                                y -> this@CalculatorActivity.inputFunction("log")
                                i -> this@CalculatorActivity.inputFunction("ln")
                                f -> inputFunction("0")
                                h -> inputFunction("00")
                            }
                        }
                    }
                    x.setOnClickListener { inputOperator("x") }
                    u.setOnClickListener { inputOperator("-") }
                    t.setOnClickListener { this@CalculatorActivity.toggleParenthesis() }
                    d.setOnClickListener { inputOperator("+", ) }
                    v.setOnClickListener { inputOperator("÷") }
                    e.setOnClickListener { this@CalculatorActivity.inputDecimal() }
                    // Evaluates into this pad's own result field c with an empty source, which
                    // takes the full "=" path.
                    b.setOnClickListener {
                        calculate(c, "")
                    }
                    g.setOnClickListener {
                        clearExpression()
                        binding.e.setText(expression, TextView.BufferType.EDITABLE)
                        c.setText("")
                    }
                    // Copies the text of result field c, including its "= " prefix, under the
                    // label Copied_Text.
                    z.setOnClickListener {
                        val clipboard =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(
                                "Copied_Text",
                                binding.h.c.text)
                        )
                        Toast.makeText(this@CalculatorActivity, getString(R.string.copied), Toast.LENGTH_SHORT).show()
                    }
                }

            // The scientific pad mirrors the basic one, with h as its result field: e evaluates
            // and m clears. H, A and j call appendKey directly, like the basic pad's s, o and j.
            with(binding.g) {
                P.setOnClickListener(CalculatorKeyListener(this@CalculatorActivity, 10))
                Q.setOnClickListener { this@CalculatorActivity.inputFunction("sin") }
                w.setOnClickListener { this@CalculatorActivity.inputFunction("cos") }
                O.setOnClickListener { this@CalculatorActivity.inputFunction("tan") }
                M.setOnClickListener { this@CalculatorActivity.inputFunction("atan") }
                q.setOnClickListener { this@CalculatorActivity.inputFunction("asin") }
                p.setOnClickListener { this@CalculatorActivity.inputFunction("acos") }
                G.setOnClickListener { this@CalculatorActivity.inputFunction("sinh") }
                D.setOnClickListener { this@CalculatorActivity.inputFunction("cosh") }
                l.setOnClickListener { this@CalculatorActivity.inputFunction("tanh") }
                v.setOnClickListener { this@CalculatorActivity.inputFunction("ln") }

                listOf(b, J, u, k, B).onEach { button ->
                    button.setOnClickListener {
                        when (button) {
                            b -> this@CalculatorActivity.inputFunction("log")
                            J -> this@CalculatorActivity.inputConstant("e")
                            u -> this@CalculatorActivity.inputConstant("π")
                            k -> this@CalculatorActivity.inputPowerOp("√")
                            B -> this@CalculatorActivity.inputPowerOp("∛")
                        }
                    }
                }

                // Digits enter through inputFunction, which marks a number typed (as
                // CalculatorButtonListener's digit keys do), so ")" can close and constants get "x".
                listOf(E, f, K, c, a, d, F, g, L, r, s).onEach { button ->
                    button.setOnClickListener {
                        when (button) {
                            E -> inputFunction("4")
                            f -> inputFunction("5")
                            K -> inputFunction("6")
                            c -> inputFunction("1")
                            a -> inputFunction("2")
                            d -> inputFunction("3")
                            F -> inputFunction("7")
                            g -> inputFunction("8")
                            L -> inputFunction("9")
                            r -> inputFunction("0")
                            s -> inputFunction("00")
                        }
                    }
                }
                H.setOnClickListener { appendKey("!")}
                y.setOnClickListener { inputOperator("+") }
                x.setOnClickListener { inputOperator("x") }
                i.setOnClickListener { this@CalculatorActivity.inputConstant("π") }
                I.setOnClickListener { this@CalculatorActivity.inputConstant("e") }
                n.setOnClickListener { this@CalculatorActivity.inputOperator("^") }
                o.setOnClickListener { this@CalculatorActivity.inputPowerOp("√") }
                z.setOnClickListener { this@CalculatorActivity.inputPowerOp("∛") }
                t.setOnClickListener { this@CalculatorActivity.toggleParenthesis() }
                A.setOnClickListener { appendKey(".") }
                j.setOnClickListener { appendKey("%") }
                e.setOnClickListener { calculate(h, "") }
                m.setOnClickListener {
                    clearExpression()
                    binding.e.setText(expression, TextView.BufferType.EDITABLE)
                    h.setText("")
                }
                N.setOnClickListener {this@CalculatorActivity.inputDecimal() }
            }
            // The keys no listener above handles type through CalculatorButtonListener, by their
            // index in their list: the basic pad's digits (1-9 after its 0) and the scientific
            // pad's operators ("-" and "÷" beside its "+", "x" and "^").
            val digits = listOf(binding.h.f) + listOf(R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4,
                R.id.digit_5, R.id.digit_6, R.id.digit_7, R.id.digit_8, R.id.digit_9).map { findViewById<AppCompatImageView>(it) }
            // drop(1) skips binding.h.f, which already received its own listener above.
            digits.drop(1).forEach { it.setOnClickListener(CalculatorButtonListener(digits, it as AppCompatImageView, this, 0)) }
            val operators = listOf(binding.g.y, findViewById<AppCompatImageView>(R.id.scientific_minus), binding.g.x,
                findViewById<AppCompatImageView>(R.id.scientific_divide), binding.g.n)
            // Only positions 1 and 3 get this listener; y, x and n keep the handlers set above.
            listOf(operators[1], operators[3]).forEach { it.setOnClickListener(CalculatorButtonListener(operators, it, this, 2)) }
        }
    }

    /**
     * Back leaves the screen, returning to NewMoreToolsActivity when the "cal" extra equals "cal".
     * Every key, back included, returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (launchSource == "cal") {
                startActivity(Intent(this, NewMoreToolsActivity::class.java))
                finish()
            } else {
                finish()
            }
        }
        return false
    }


    /**
     * Blocked right after "(" until text ends with ")", and blocked right after a root. "-" is
     * appended unless it is already last; through appendKey it replaces another trailing operator,
     * so "5x" followed by "-" gives "5-". Other operators are skipped when the same one is already
     * last, and on an empty expression they get a leading "0", so "x" typed first gives "0x". The
     * flags are reset even when nothing was appended.
     */
    fun inputOperator(operator: String) {
        // Because && binds before ||, this reads as (afterParen and no trailing ")") or afterRoot.
        if (afterParen && !expression.endsWith(")") || afterRoot) return
        when (operator) {
            "-" -> {
                if (!expression.endsWith("-")) {
                    appendKey("-")
                }
            }

            else -> {
                when {
                    expression.isNotEmpty() -> {
                        if (!expression.endsWith(operator)) {
                            appendKey(operator)
                        }
                    }

                    else -> {
                        appendKey("0")
                        appendKey(operator)
                    }
                }
            }
        }
        hasDecimal = false
        afterRoot = false
        afterOperator = true
        lastIsNumber = false
        afterParen = false
        lastIsConstant = false
        lastIsFactorial = false
    }

    /**
     * Allows one point per number. After ")" it first inserts "x", and without a number before it
     * writes "0.", so "(2)" followed by "." gives "(2)x0.", and "2+" gives "2+0.".
     */
    fun inputDecimal() {
        if (!hasDecimal) {
            when {
                expression.isNotEmpty() -> {
                    if (expressionEndsWith(")")) {
                        appendKey("x")
                    }
                    if (!lastIsNumber) {
                        appendKey("0.")
                    } else {
                        appendKey(".")
                    }
                }

                else -> {
                    appendKey("0.")
                }
            }
            hasDecimal = true
        }
    }

    /**
     * Joins the constant to a preceding ")", constant, number or decimal with "x", so "2" followed
     * by "π" gives "2xπ". It then marks the constant both as a number, so ")" can close after it,
     * and as having a point, so inputDecimal adds none.
     */
    fun inputConstant(constant: String) {
        if (expression.isNotEmpty()) {
            if (expressionEndsWith(")") ||
                lastIsConstant || lastIsNumber || hasDecimal
            ) appendKey("x")
        }
        appendKey(constant)
        afterParen = false
        afterOperator = false
        lastIsNumber = true
        afterRoot = false
        lastIsConstant = true
        hasDecimal = true
    }

    /**
     * Enters both function names and digit strings. A ")", constant or factorial before it gets an
     * "x", so "π" followed by "3" gives "πx3"; hasDecimal is reset there because a new number
     * starts. lastIsNumber ends true only for all-digit input, so "log" leaves it false while "00"
     * sets it.
     */
    fun inputFunction(function: String) {
        if (expression.isNotEmpty()) {
            if (expressionEndsWith(")") || lastIsConstant || lastIsFactorial) {
                appendKey("x")
                hasDecimal = false
            }
        }
        appendKey(function)
        afterOperator = false
        lastIsNumber = function.all { it.isDigit() }
        afterParen = false
        afterRoot = false
        lastIsFactorial = false
        lastIsConstant = false
    }

    /**
     * One key opens and closes a single group. It opens when no group is open and the last key was
     * not a parenthesis, adding "x" after a number, point, ")" or "%". It closes only when a group
     * is open and a number is last. For example, "2" becomes "2x("; typing "3" and pressing again
     * gives "2x(3)"; pressing once more opens "2x(3)x(". The open branch sets afterParen, so a
     * single press never both opens and closes.
     */
    fun toggleParenthesis() {
        if (expression.endsWith(")")) afterParen = false
        if (!afterParen && !parenOpen) {
            when {
                lastIsNumber || hasDecimal -> {
                    appendKey("x")
                    appendKey("(")
                }

                else -> {
                    when {
                        expression.endsWith(")") -> {
                            appendKey("x")
                            appendKey("(")
                        }

                        expression.endsWith("%") -> {
                            appendKey("x")
                            appendKey("(")
                        }

                        else -> appendKey("(")
                    }
                }
            }
            afterParen = true
            parenOpen = true
            hasDecimal = false
            lastIsNumber = false
            afterRoot = false
            lastIsConstant = false
            lastIsFactorial = false
        }
        if (!afterParen && parenOpen &&
            lastIsNumber
        ) {
            appendKey(")")
            afterParen = true
            parenOpen = false
            hasDecimal = false
            lastIsNumber = false
            afterRoot = false
            lastIsFactorial = false
        }
    }

    /**
     * Inserts √ or ∛, with an "x" after ")", after a number not following an operator, or after
     * "%", "!", a point or a constant; "9" becomes "9x√". The first block handles ")" and sets
     * afterRoot, so the second block then skips.
     */
    fun inputPowerOp(powerOp: String) {
        if (expression.isNotEmpty() && expression.endsWith(")")) {
            appendKey("x")
            appendKey(powerOp)
            lastIsFactorial = false
            afterRoot = true
            lastIsNumber = false
            lastIsConstant = false
            hasDecimal = false
        }
        if (!afterRoot) {
            when {
                lastIsNumber && !afterOperator -> {
                    appendKey("x")
                    appendKey(powerOp)
                }

                else -> {
                    when {
                        expressionEndsWith("%") -> {
                            appendKey("x")
                            appendKey(powerOp)
                        }

                        expressionEndsWith("!") -> {
                            appendKey("x")
                            appendKey(powerOp)
                        }

                        hasDecimal -> {
                            appendKey("x")
                            appendKey(powerOp)
                        }

                        else -> appendKey(powerOp)
                    }
                }
            }
            lastIsFactorial = false
            afterRoot = true
            lastIsNumber = false
            lastIsConstant = false
            hasDecimal = false
        }
    }

    /**
     * Empties the builder and resets all eight flags together. It touches no view, so callers must
     * refresh the input and result fields themselves.
     */
    fun clearExpression() {
        expression.clear()
        afterParen = false
        hasDecimal = false
        parenOpen = false
        afterOperator = false
        lastIsNumber = false
        afterRoot = false
        lastIsConstant = false
        lastIsFactorial = false
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
