package com.vungle.ads.internal.signals;

import android.content.Context;

/** Stand-in for a Vungle SDK internal that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: the signal manager. It keeps no signals here. */
public class SignalManager {
    public int sessionDepthCounter;

    public SignaledAd getSignaledAd(String placementId) {
        return null;
    }

    public void registerSignaledAd(Context context, SignaledAd signaledAd) {
    }

    public void increaseSessionDepthCounter() {
        sessionDepthCounter++;
    }
}
