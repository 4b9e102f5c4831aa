package com.vungle.ads.internal.downloader;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: a download listener. Nothing is downloaded here. */
public class i {
}
