/*
 * Function0 whose result depends on the viewType fixed at construction. Types 1, 2 and 3 return
 * the activity's inflated MainBinding, its ConnectivityManager and an ActivityHelper. Every other
 * type sets showInterstitialAfterBack and then either opens InAppPurchaseActivity or calls
 * prepareAndShowAd with an index from 1 to 6, finally returning Unit.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.MainBinding
import callbacks.ActivityHelper

class MainViewFactory(private val activity: NewMainActivity, private val viewType: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.viewType) {
            0 -> {
                activity.showInterstitialAfterBack = true
                val intent = Intent(activity, InAppPurchaseActivity::class.java)
                val bundle = Bundle()
                bundle.putString("main", "main")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            1 -> return MainBinding.inflate(activity.layoutInflater)
            2 -> return activity.getSystemService(ConnectivityManager::class.java)
            3 -> return ActivityHelper(activity, 3)
            4 -> {
                activity.showInterstitialAfterBack = true
                activity.prepareAndShowAd(1)
            }

            5 -> {
                activity.showInterstitialAfterBack = true
                activity.prepareAndShowAd(2)
            }

            6 -> {
                activity.showInterstitialAfterBack = true
                val instance = FirebaseAnalytics.getInstance(activity)
                // This branch also passes the FirebaseAnalytics instance and the name
                // othrTolUntCnvrtr_Opn to d_2.c0 before requesting ad index 3.
                d_2.c0(instance, "othrTolUntCnvrtr_Opn")
                activity.prepareAndShowAd(3)
            }

            7 -> {
                activity.showInterstitialAfterBack = true
                activity.prepareAndShowAd(4)
            }

            8 -> {
                activity.showInterstitialAfterBack = true
                activity.prepareAndShowAd(5)
            }


            else -> {
                activity.showInterstitialAfterBack = true
                activity.prepareAndShowAd(6)
            }
        }
        // Branches that do not return early yield Unit, so a caller that needs an object must use
        // types 1 to 3.
        return Unit
    }
}
