package com.vungle.ads.internal.ui;

import android.webkit.WebView;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 7): the ad's web view client. No ad plays here. */
public class o_2 {
    public static void b(o_2 client, WebView webView) {
    }
}
