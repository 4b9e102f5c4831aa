/*
 * Ad view base that accepts any ad size and requests none.
 */
package com.vungle.ads

import android.content.Context

abstract class J_2(context: Context) : com.vungle.ads.internal.v_2(context) {
    override fun isValidAdSize(adSize: T0_2?): Boolean = true

    override fun getAdSizeForAdRequest(): T0_2? = null
}
