/*
 * Metric base that adds two optional long values, both null until they are set.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.n_2

abstract class H_2(metricType: n_2) : U_2(metricType) {
        var valueFirst: Long? = null
        var valueSecond: Long? = null
    }
