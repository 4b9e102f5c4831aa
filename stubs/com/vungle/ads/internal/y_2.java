package com.vungle.ads.internal;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 2): the listener x_2 reports to. No ad loads here. */
public class y_2 {
}
