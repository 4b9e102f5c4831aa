/*
 * Adds signal tracking and play metrics to a loadable ad. load fetches the placement's signaled ad
 * record, and a successful load stamps when the ad became available. play logs metrics, stamps the
 * play time, registers the record, and then starts playback with a D_2. The markStart calls must
 * come before playback so that D_2 can end those metrics.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.protos.n_2
import payload.AdCallback

abstract class E_2(context: Context, placementId: String, adConfig: d_2) : z_2(context, placementId, adConfig), I_2 {

    override fun load(adMarkup: String?) {
        signaledAd = signalManager.getSignaledAd(placementId)

        super.load(adMarkup)
    }

    override fun onAdLoaded(advertisement: AdCallback) {
        super.onAdLoaded(advertisement)
        signaledAd?.adAvailabilityCallbackTime = System.currentTimeMillis()
    }

    override fun play(context: Context) {
        s_2.logMetric(
            O0_2(n_2.PLAY_AD_API),
            placementId,
            creativeId,
            eventId,
        )
        responseToShowMetric.markEnd()
        s_2.logMetric(
            responseToShowMetric,
            placementId,
            creativeId,
            eventId,
        )
        showToPresentMetric.markStart()
        showToFailMetric.markStart()

        signaledAd?.let {
            it.playAdTime = System.currentTimeMillis()
            it.calculateTimeBetweenAdAvailabilityAndPlayAd()
            signalManager.registerSignaledAd(context, it)
        }

        adInternal.play(context, D_2(this))
    }
}
