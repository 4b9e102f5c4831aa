package com.vungle.ads.internal;

import com.vungle.ads.g1_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 2). No ad loads here. */
public class x_2 {
    public static void e(y_2 listener, g1_2 error) {
    }
}
