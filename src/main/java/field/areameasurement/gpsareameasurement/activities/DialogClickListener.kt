/*
 * Handles the buttons of the rewarded-ad dialog on SelectMapToolTypeActivity, chosen by action
 * code. Code 0 only dismisses the dialog, code 1 offers a rewarded ad, and any other code opens
 * the purchase screen. For code 1 the network check comes first. With a connection, the ad is
 * handed a DelayedAdListener in mode 1, so closing it leads to "poi" map loading. Without a
 * connection the dialog closes and a toast reports the problem.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import network.NetworkUtil
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class DialogClickListener(
    private val activity: SelectMapToolTypeActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.dialogWatchRewardedAd.dismiss()
            1 -> {
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    // The progress dialog is stored on the activity and set up as non-cancelable,
                    // but it is not shown here.
                    activity.progressDialog = ProgressDialog(activity)
                    activity.progressDialog!!.setCancelable(false)
                    activity.progressDialog!!.setMessage(activity.resources.getString(R.string.loading))
                    activity.dialogWatchRewardedAd.dismiss()

                    // The ad is requested only while the activity is neither finishing nor
                    // destroyed. Otherwise the click just dismisses the dialog.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: satart ${App.rewardManager} ")
                        // When App.rewardManager is null the whole block is skipped, so no ad and
                        // no listener callback follow.
                        App.rewardManager?.apply {
                            activity.showAd(
                            DelayedAdListener(activity, 1)
                        ) }
                    }
                } else {
                    activity.dialogWatchRewardedAd.dismiss()
                    Toast.makeText(activity, "Internet Not Available", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                activity.dialogWatchRewardedAd.dismiss()
                val intent = Intent(activity, InAppPurchaseActivity::class.java)
                val bundle = Bundle().apply {
                    putString("main", "main")
                }
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // Finishing removes this screen from the back stack. Pressing back on the purchase
                // screen therefore does not return here.
                activity.finish()
            }
        }
    }
}
