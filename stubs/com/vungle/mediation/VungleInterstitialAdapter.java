// Stand-in for Vungle's Google Mobile Ads mediation adapter (com.vungle.mediation), which can't run
// here: the interstitial adapter, holding the listener it reports to (k, as the code calls it;
// none is ever set here).
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener mediationInterstitialListener;

    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.mediationInterstitialListener;
    }
}
