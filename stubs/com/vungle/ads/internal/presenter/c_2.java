package com.vungle.ads.internal.presenter;

import com.vungle.ads.g1_2;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: the ad's play callback. */
public interface c_2 {
    void onAdClick(String placementId);

    void onAdEnd(String placementId);

    void onAdImpression(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdRewarded(String placementId);

    void onAdStart(String placementId);

    void onFailure(g1_2 error);
}
