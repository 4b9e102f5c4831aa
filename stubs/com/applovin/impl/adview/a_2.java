package com.applovin.impl.adview;

/** Stand-in for an AppLovin SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: an ad view controller. No ad loads here, so its callback does nothing. */
public class a_2 {
    public static void n(a_2 controller, String first, String second) {
    }
}
