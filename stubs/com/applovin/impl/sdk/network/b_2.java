package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

/** Stand-in for an AppLovin SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: the postback service. No postback is sent here, so its callback does nothing. */
public class b_2 {
    public static void f(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}
