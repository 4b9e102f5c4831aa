package ads

/**
 * Told how a full-screen ad went, so the caller can go on to its next screen.
 */
interface InterstitialCallback {
    /** Called once per show attempt: true when an ad was shown and closed, false when none was. */
    fun onAdClosed(isInterstitialAdShown: Boolean)

    /** The ad is on screen. */
    fun onAdShown()

    /** Called after the ad was dismissed. */
    fun onAdFailed()
}
