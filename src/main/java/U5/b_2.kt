/*
 * Overrides a() to return the Random that d's get() supplies.
 */
package U5

import java.util.Random

class b_2 : a_2() {
    val d = L4.c_2(2)

    override fun a(): Random = d.get()
}
