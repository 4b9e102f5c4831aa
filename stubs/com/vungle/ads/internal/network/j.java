package com.vungle.ads.internal.network;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: a network response. No request is made here. */
public class j {
}
