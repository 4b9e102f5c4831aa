package com.vungle.ads.internal;

import android.content.Context;

import com.vungle.ads.internal.presenter.c_2;

/** Stand-in for a Vungle SDK internal that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: the ad's internals. Nothing plays here. */
public class AdInternal {
    public void play(Context context, c_2 callback) {
    }
}
