package com.vungle.ads.internal;

import android.view.View;

/** Stand-in for a Vungle SDK internal (shrunk name): told of an ad impression. No ad loads here. */
public interface V_2 {
    void onImpression(View view);
}
