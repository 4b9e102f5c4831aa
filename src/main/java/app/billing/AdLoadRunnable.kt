package app.billing

import field.areameasurement.gpsareameasurement.ads.App

/**
 * Posted work of a RewardManager: kind 0 retries the waiting show on the screen in front (after
 * the app came back), any other kind starts loading the rewarded ad.
 */
class AdLoadRunnable(private val manager: RewardManager, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = App.currentActivity ?: return
                val listener = manager.listener ?: return
                with(manager) { activity.showAd(listener) }
            }

            else -> manager.loadAd(App.currentActivity, null)
        }
    }
}
