/*
 * Receives ad callbacks for SelectMapToolTypeActivity and leads the user on to the map loading
 * screen. A video reward posts SelectMapToolRunnable with kind 1, and an interstitial reward posts
 * it with kind 0, each after 300 ms. onAdClosed starts LoadingMapActivity with the activity's
 * measureType. It passes "Live" when mode is 0 and "poi" for any other mode. In both branches it
 * stores the intent in intentGlobal first and hides the progress view.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import ads.InterstitialCallback
import app.billing.RewardListener2

class DelayedAdListener(
    private val activity: SelectMapToolTypeActivity,
    private val mode: Int
) :  InterstitialCallback, RewardListener2 {
    private fun releaseA() { }
    private fun releaseG() { }
    private fun releaseF() { }
    private fun releaseB() { }
    override fun onVideoRewardEarned() {
        Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: ")
        // The handler uses the main looper, so the runnable touches the activity on the UI thread
        // whichever thread delivered the callback.
        Handler(Looper.getMainLooper()).postDelayed(
            SelectMapToolRunnable(activity, 1),
            300
        )
    }

    override fun onInterRewardEarned() {
        Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: ")
        Handler(Looper.getMainLooper()).postDelayed(
            SelectMapToolRunnable(activity, 0),
            300
        )
    }

    override fun onAdShown() {
    }

    override fun onAdFailed() {
    }

    override fun onAdClosed(flag:Boolean) {
        when (mode) {
            0 -> {
                // The intent is built from measureType as it stands when the ad closes, not as it
                // stood when this listener was created.
                activity.intentGlobal = Intent(activity, LoadingMapActivity::class.java)
                    .putExtra("measuretype", activity.measureType)
                    .putExtra("measurewith", "Live")
                activity.startActivity(activity.intentGlobal)
                activity.binding.progressView.visibility = View.GONE
            }
            else -> {
                activity.intentGlobal = Intent(activity, LoadingMapActivity::class.java)
                    .putExtra("measuretype", activity.measureType)
                    .putExtra("measurewith", "poi")
                activity.binding.progressView.visibility = View.GONE
                activity.startActivity(activity.intentGlobal)
            }
        }
    }
}
