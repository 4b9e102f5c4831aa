package app.callbacks

import admanager.ConsentResultCallback
import ads.ConsentHolder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * Failure of the splash screen's consent-information update (kind 7): the splash goes on, with
 * whatever the consent information already allows.
 */
class CallbackRouter(
    private val kind: Int,
    private val holder: ConsentHolder,
    private val callback: ConsentResultCallback,
) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        callback.onResult(holder.consentInformation.canRequestAds())
    }
}
