/*
 * Routes a one-argument callback, by the kind code fixed at construction, casting both the message
 * and the host to the types that kind expects; a kind that does not match its host throws
 * ClassCastException. Kind 0 shows an interstitial for a clicked position. Kind 1 removes a
 * selected image and redraws the list. Kind 2 handles a list of billing products.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.InterstitialManager
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.ProductDetails as ProductItem
import com.vungle.ads.C_2
import app.ui.ViewHelper

class ListenerDispatcher(
    private val host: LocaleBaseActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(msg: Any?) {
        when (kind) {
            0 -> {
                val position = msg as Int
                val activity = host as CompassSelectionActivity
                activity.interstitialAd?.let { ad ->
                    InterstitialManager.showAdDefaults(
                        ad,
                        false,
                        ViewHelper(position, 3, activity),
                    )
                }
            }
            1 -> {
                val position = msg as Int
                val activity = host as CustomerSupportActivity
                activity.selectedImages.removeAt(position)
                val adapter = activity.imagesAdapter
                adapter.items = activity.selectedImages
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val products = msg as List<ProductItem>
                val receiver = host as InAppPurchaseActivity
                for (product in products) {
                    // Only products with subscription offers are handled, and each one gets its
                    // own task posted to the main looper, so that work runs on the UI thread after
                    // invoke returns.
                    if (product.subscriptionOfferDetails != null) {
                        Handler(Looper.getMainLooper()).post(C_2(15, product, receiver))
                    }
                }
            }
            else -> {
                (msg as CharSequence).toString()
                host as IntroSlidesActivity
            }
        }
    }

}
