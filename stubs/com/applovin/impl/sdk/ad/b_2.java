package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

/** Stand-in for an AppLovin SDK internal (shrunk name) that ActionDispatcher's merged-library branch calls. No ad loads here. */
public class b_2 {
    public static Object V(e_2 ad, tl value) {
        return null;
    }
}
