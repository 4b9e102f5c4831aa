package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 1). No ad loads here. */
public class Z_2 {
    public static void c(f0_2 ad, g1_2 error) {
    }
}
