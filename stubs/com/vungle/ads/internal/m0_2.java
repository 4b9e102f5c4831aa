package com.vungle.ads.internal;

import com.vungle.ads.g1_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 3). No ad loads here. */
public class m0_2 {
    public static void a(m0_2 ad, g1_2 error) {
    }
}
