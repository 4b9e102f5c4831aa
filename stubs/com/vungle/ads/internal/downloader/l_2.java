package com.vungle.ads.internal.downloader;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: the downloader. Nothing is downloaded here, so its callback does nothing. */
public class l_2 {
    public static void a(l_2 downloader, n_2 request, i listener) {
    }
}
