package ads

/**
 * An interstitial kept in reserve by AdManager under a key (e.g. "RESERVE_INTERSTITIAL").
 */
class ReservedAd {
    var key: String = ""
    var manager: InterstitialManager? = null
}

/** The same slot under the name the splash screen uses. */
typealias AdSlot = ReservedAd
