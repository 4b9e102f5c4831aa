/*
 * Tests ExpressionParser through eval, which moves to the first character, parses one expression
 * and rejects any input left over after it. The tests cover operator precedence, signs,
 * parentheses, right-grouped powers, functions in degrees that take the factor written right after
 * them, and malformed input that must throw.
 */
package parser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ExpressionParserTest {

    private fun eval(expr: String): Double {
        val parser = ExpressionParser(expr)
        parser.nextChar()
        val value = parser.parseExpression()
        // Catches input the parser stopped before reaching. In "2)" the expression ends at 2 and
        // the ")" is still left, so this line throws.
        if (parser.pos < expr.length) throw RuntimeException("Unexpected: " + parser.ch.toChar())
        return value
    }

    @Test
    fun precedenceSignsParenthesesAndPowers() {
        assertEquals(14.0, eval("2+3*4"), 0.0)
        assertEquals(20.0, eval("(2+3)*4"), 0.0)
        assertEquals(-1.5, eval("-3/2"), 0.0)
        // Right-grouped: 2^(3^2) = 2^9 = 512, where left grouping would give (2^3)^2 = 64.
        assertEquals(512.0, eval("2^3^2"), 0.0)
        assertEquals(10.0, eval("200*5/100"), 1e-12)
    }

    @Test
    fun functionsTakeDegreesAndTheFactorAfterThem() {
        // Works in degrees: sin 30° is 0.5 and atan(1) is 45°. The argument needs no parentheses.
        assertEquals(0.5, eval("sin30"), 1e-12)
        assertEquals(45.0, eval("atan(1)"), 1e-12)
        assertEquals(3.0, eval("sqrt9"), 0.0)
        assertEquals(2.0, eval("cbrt8"), 1e-12)
        assertEquals(2.0, eval("log100"), 1e-12)
        assertEquals(1.0, eval("ln2.71828"), 1e-5)
    }

    @Test
    fun badInputIsAnError() {
        assertThrows(RuntimeException::class.java) { eval("2+*3") }
        assertThrows(RuntimeException::class.java) { eval("(2+3") }
        assertThrows(RuntimeException::class.java) { eval("foo(2)") }
        assertThrows(RuntimeException::class.java) { eval("2)") }
    }
}
