package com.vungle.ads.internal.load;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: an ad loader. No ad loads here. */
public class k_2 {
}
