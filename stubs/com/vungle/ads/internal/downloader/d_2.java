package com.vungle.ads.internal.downloader;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: a download result. Nothing is downloaded here. */
public class d_2 {
}
