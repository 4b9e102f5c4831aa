package ads

/** The interstitial manager under the name AdManager's field uses. */
typealias InterstitialHelper = InterstitialManager
