package ads

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetails

/**
 * Hands a result on to onResult: the end of the consent form (true), or the product list a
 * product-details query answered.
 */
class ConsentCallback(val onResult: (Any?) -> Unit) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        onResult.invoke(productDetailsList)
    }
}
