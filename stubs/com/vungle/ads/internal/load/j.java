package com.vungle.ads.internal.load;

import ads.AdPayload;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: the ad loader's callbacks. No ad loads here, so they do nothing. */
public class j {
    public static void a(k_2 loader, Throwable error, AdPayload payload) {
    }

    public static void b(k_2 loader, AdPayload payload, com.vungle.ads.internal.network.j response) {
    }
}
