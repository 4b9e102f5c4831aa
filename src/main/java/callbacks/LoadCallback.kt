package callbacks

/** What InterstitialManager.loadAd is told: whether the interstitial loaded. */
typealias LoadCallback = (Boolean) -> Any?
