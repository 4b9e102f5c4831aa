package com.vungle.ads.internal.util;

import android.content.Context;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 8). Nothing is done here. */
public class i {
    public static void b(Context context, i helper) {
    }
}
