package parser

/**
 * Recursive-descent evaluator for the calculator's normalized expression: + - * / and ^, unary
 * signs, parentheses, numbers, and the functions the keys type (sqrt, cbrt, sin, cos, tan, asin,
 * acos, atan, sinh, cosh, tanh, log, ln) applied to the factor after them. Trigonometry is in
 * degrees. The caller calls nextChar() once, then parseExpression(), and treats pos < length as
 * input left over.
 */
class ExpressionParser(private val str: String) {

    var pos = -1
    var ch = 0

    fun nextChar() {
        ch = if (++pos < str.length) str[pos].code else -1
    }

    private fun eat(charToEat: Int): Boolean {
        while (ch == ' '.code) nextChar()
        if (ch == charToEat) {
            nextChar()
            return true
        }
        return false
    }

    // expression = term | expression `+` term | expression `-` term
    fun parseExpression(): Double {
        var x = parseTerm()
        while (true) {
            x = when {
                eat('+'.code) -> x + parseTerm()
                eat('-'.code) -> x - parseTerm()
                else -> return x
            }
        }
    }

    // term = factor | term `*` factor | term `/` factor
    fun parseTerm(): Double {
        var x = parseFactor()
        while (true) {
            x = when {
                eat('*'.code) -> x * parseFactor()
                eat('/'.code) -> x / parseFactor()
                else -> return x
            }
        }
    }

    // factor = `+` factor | `-` factor | `(` expression `)` | number | function factor | factor `^` factor
    fun parseFactor(): Double {
        if (eat('+'.code)) return parseFactor()
        if (eat('-'.code)) return -parseFactor()
        var x: Double
        val startPos = pos
        if (eat('('.code)) {
            x = parseExpression()
            if (!eat(')'.code)) throw RuntimeException("Missing ')'")
        } else if (ch >= '0'.code && ch <= '9'.code || ch == '.'.code) {
            while (ch >= '0'.code && ch <= '9'.code || ch == '.'.code) nextChar()
            x = str.substring(startPos, pos).toDouble()
        } else if (ch >= 'a'.code && ch <= 'z'.code) {
            while (ch >= 'a'.code && ch <= 'z'.code) nextChar()
            val func = str.substring(startPos, pos)
            x = parseFactor()
            x = when (func) {
                "sqrt" -> Math.sqrt(x)
                "cbrt" -> Math.cbrt(x)
                "sin" -> Math.sin(Math.toRadians(x))
                "cos" -> Math.cos(Math.toRadians(x))
                "tan" -> Math.tan(Math.toRadians(x))
                "asin" -> Math.toDegrees(Math.asin(x))
                "acos" -> Math.toDegrees(Math.acos(x))
                "atan" -> Math.toDegrees(Math.atan(x))
                "sinh" -> Math.sinh(x)
                "cosh" -> Math.cosh(x)
                "tanh" -> Math.tanh(x)
                "log" -> Math.log10(x)
                "ln" -> Math.log(x)
                else -> throw RuntimeException("Unknown function: $func")
            }
        } else {
            throw RuntimeException("Unexpected: " + ch.toChar())
        }
        if (eat('^'.code)) x = Math.pow(x, parseFactor())
        return x
    }
}
