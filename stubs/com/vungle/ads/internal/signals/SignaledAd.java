package com.vungle.ads.internal.signals;

/** Stand-in for a Vungle SDK internal that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: a signaled ad's times. */
public class SignaledAd {
    public long adAvailabilityCallbackTime;
    public long playAdTime;
    public long timeBetweenAdAvailabilityAndPlayAd;

    public void calculateTimeBetweenAdAvailabilityAndPlayAd() {
        timeBetweenAdAvailabilityAndPlayAd = playAdTime - adAvailabilityCallbackTime;
    }
}
