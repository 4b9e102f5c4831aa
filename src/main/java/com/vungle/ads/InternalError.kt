/*
 * Error type whose equality checks only the exact class and the code. Every instance shares one
 * hash, which stays consistent with that equality.
 */
package com.vungle.ads

class InternalError constructor(
    code: Int,
    errorMessage: String? = null,
) : g1_2(code, errorMessage) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != InternalError::class.java) return false

        return code == (other as InternalError).code
    }

    override fun hashCode(): Int {
        return InternalError::class.java.hashCode()
    }
}
