/*
 * Turns an ad's playback events into listener calls on the UI thread and times the play flow. Each
 * event hands a runnable to runOnUiThread; the failure event uses C_2 kind 0, which calls the
 * companion's b. The metrics are chained: a start ends show-to-present and begins
 * present-to-display, an impression ends that and begins display-to-click, and a click ends
 * display-to-click. A failure ends show-to-fail. The companion's one-letter statics are the entry
 * points that reach the ad's listener.
 */
package com.vungle.ads

import com.vungle.ads.internal.presenter.c_2

class D_2(private val ad: E_2) : c_2 {
    override fun onAdClick(placementId: String?) {
        com.vungle.ads.internal.util.F_2.runOnUiThread(B_2(ad, 2))

        ad.displayToClickMetric.markEnd()
        s_2.logMetric(ad.displayToClickMetric, ad.placementId, ad.creativeId, ad.eventId)
    }

    override fun onAdEnd(placementId: String?) {
        com.vungle.ads.internal.util.F_2.runOnUiThread(B_2(ad, 3))
    }

    override fun onAdImpression(placementId: String?) {
        com.vungle.ads.internal.util.F_2.runOnUiThread(B_2(ad, 5))

        ad.presentToDisplayMetric.markEnd()
        s_2.logMetric(ad.presentToDisplayMetric, ad.placementId, ad.creativeId, ad.eventId)

        ad.displayToClickMetric.markStart()
    }

    override fun onAdLeftApplication(placementId: String?) {
        com.vungle.ads.internal.util.F_2.runOnUiThread(B_2(ad, 1))
    }

    override fun onAdRewarded(placementId: String?) {
        com.vungle.ads.internal.util.F_2.runOnUiThread(B_2(ad, 4))
    }

    /**
     * Raises the session depth counter once per start, before the timings are recorded.
     */
    override fun onAdStart(placementId: String?) {
        ad.signalManager.increaseSessionDepthCounter()
        ad.showToPresentMetric.markEnd()
        s_2.logMetric(ad.showToPresentMetric, ad.placementId, ad.creativeId, ad.eventId)

        // Starts timing toward the impression, which onAdImpression ends.
        ad.presentToDisplayMetric.markStart()
        com.vungle.ads.internal.util.F_2.runOnUiThread(B_2(ad, 0))
    }

    override fun onFailure(error: g1_2) {
        // Kind 0 of C_2 calls b below on the UI thread, and b passes the error to
        // onAdFailedToPlay.
        com.vungle.ads.internal.util.F_2.runOnUiThread(C_2(0, ad, error))
        ad.showToFailMetric.markEnd()
        s_2.logMetric(ad.showToFailMetric, ad.placementId, ad.creativeId, ad.eventId)
    }

    /**
     * Each helper reads adListener at the moment it runs, not when it was posted, and does nothing
     * when that listener is null.
     */
    companion object {
        @JvmStatic
        fun a(ad: E_2) {
            `onAdEnd$lambda$2`(ad)
        }

        @JvmStatic
        fun b(
            ad: E_2,
            error: g1_2,
        ) {
            `onFailure$lambda$6`(ad, error)
        }

        @JvmStatic
        fun c(ad: E_2) {
            `onAdClick$lambda$3`(ad)
        }

        @JvmStatic
        fun d(ad: E_2) {
            `onAdImpression$lambda$1`(ad)
        }

        @JvmStatic
        fun e(ad: E_2) {
            `onAdLeftApplication$lambda$5`(ad)
        }

        @JvmStatic
        fun f(ad: E_2) {
            `onAdRewarded$lambda$4`(ad)
        }

        @JvmStatic
        fun g(ad: E_2) {
            `onAdStart$lambda$0`(ad)
        }

        private fun `onAdClick$lambda$3`(ad: E_2) {
            val adListener = ad.adListener
            adListener?.onAdClicked(ad)
        }

        private fun `onAdEnd$lambda$2`(ad: E_2) {
            val adListener = ad.adListener
            adListener?.onAdEnd(ad)
        }

        private fun `onAdImpression$lambda$1`(ad: E_2) {
            val adListener = ad.adListener
            adListener?.onAdImpression(ad)
        }

        private fun `onAdLeftApplication$lambda$5`(ad: E_2) {
            val adListener = ad.adListener
            adListener?.onAdLeftApplication(ad)
        }

        private fun `onAdRewarded$lambda$4`(ad: E_2) {
            val adListener = ad.adListener
            // The reward goes only to listeners that implement v0_2; other listeners are skipped.
            if (adListener is v0_2) {
                adListener.onAdRewarded(ad)
            }
        }

        private fun `onAdStart$lambda$0`(ad: E_2) {
            val adListener = ad.adListener
            adListener?.onAdStart(ad)
        }

        private fun `onFailure$lambda$6`(
            ad: E_2,
            error: g1_2,
        ) {
            val adListener = ad.adListener
            adListener?.onAdFailedToPlay(ad, error)
        }
    }
}
