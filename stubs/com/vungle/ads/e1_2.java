package com.vungle.ads;

import android.view.View;

/** Stand-in for a Vungle SDK internal (shrunk name) that ActionDispatcher's merged-library branch calls. No ad loads here. */
public class e1_2 {
    public static void a(e1_2 ad, View view) {
    }
}
