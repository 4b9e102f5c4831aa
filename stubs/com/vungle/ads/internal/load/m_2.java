package com.vungle.ads.internal.load;

import java.io.File;

import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.downloader.n_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: the asset unzipper's callbacks. No asset is fetched here, so they do nothing. */
public class m_2 {
    public static void a(d_2 result, n_2 request, File file) {
    }

    public static void b(File zip, File dir, File target) {
    }
}
