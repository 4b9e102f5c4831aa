package com.vungle.ads;

import com.vungle.ads.internal.protos.n_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece H_2 (a two-value metric) extends: the metric base. */
public abstract class U_2 {
    public final n_2 metricType;

    public U_2(n_2 metricType) {
        this.metricType = metricType;
    }
}
