package com.vungle.ads;

import com.vungle.ads.internal.protos.n_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: a single-value metric. */
public class O0_2 {
    public final n_2 metricType;

    public O0_2(n_2 metricType) {
        this.metricType = metricType;
    }
}
