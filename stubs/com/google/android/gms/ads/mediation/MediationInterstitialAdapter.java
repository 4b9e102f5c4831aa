// Stand-in for Google Mobile Ads' mediation API (com.google.android.gms.ads.mediation), which can't
// run here: an interstitial adapter of another network.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
