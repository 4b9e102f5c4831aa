package com.vungle.ads.internal;

import android.content.Context;

import com.vungle.ads.T0_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece J_2 (the banner ad base) extends: the ad's internals. No ad loads here. */
public abstract class v_2 {
    public final Context context;

    public v_2(Context context) {
        this.context = context;
    }

    public abstract boolean isValidAdSize(T0_2 adSize);

    public abstract T0_2 getAdSizeForAdRequest();
}
