package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.n_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 4): the asset loader. Nothing is downloaded here. */
public class e_2 {
    public static void b(i loader, n_2 request) {
    }
}
