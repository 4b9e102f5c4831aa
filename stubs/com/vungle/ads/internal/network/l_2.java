package com.vungle.ads.internal.network;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: the network client. No request is made here, so its callback does nothing. */
public class l_2 {
    public static void a(l_2 client, String url) {
    }

    public static void b(l_2 client, String url, String body) {
    }
}
