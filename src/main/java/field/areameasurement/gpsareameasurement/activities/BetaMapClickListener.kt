/*
 * Reacts to taps on the buttons of the map screen's watch-ad dialog. Mode 0 only closes that
 * dialog. Any other mode first checks for a network. If one is available, it builds a
 * non-cancelable loading dialog on the activity and closes the watch-ad dialog. Then, if the
 * activity is still alive and App.rewardManager is non-null, it calls activity.showAd with a
 * MapActionHandler in mode 4.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.ProgressDialog
import android.view.View
import android.widget.Toast
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import network.NetworkUtil

class BetaMapClickListener(val activity: BetaMapActivity, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.watchAdDialog!!.dismiss()
            }

            else -> {

                if (NetworkUtil.isNetworkAvailable(activity.mContext)) {
                    // The loading dialog is stored on the activity, but show() is not called on it
                    // here.
                    activity.loadingDialog = ProgressDialog(activity.mContext)
                    activity.loadingDialog!!.setCancelable(false)
                    activity.loadingDialog!!.setMessage(activity.resources.getString(R.string.txt_loading))
                    activity.watchAdDialog!!.dismiss()
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        App.rewardManager?.run { activity.showAd(
                            MapActionHandler(activity, 4)
                        ) }
                    }
                } else {
                    // With no network, the watch-ad dialog stays open and only the toast appears.
                    Toast.makeText(activity, "Internet Not Available", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
