// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads), which can't run here: an interstitial's listener.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
