package f4

import app.billing.RewardManager
import field.areameasurement.gpsareameasurement.ads.App

/**
 * The try-again action of RewardManager's loading dialog (kind 7): the rewarded ad is loaded
 * again for the screen in front.
 */
class ReloadTask(private val manager: RewardManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        manager.loadAd(App.currentActivity, manager.listener)
    }
}
