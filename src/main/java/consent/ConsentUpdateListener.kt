package consent

import admanager.ConsentResultCallback
import ads.ConsentCallback
import ads.ConsentFormListener
import ads.ConsentHolder
import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Success of the consent-information update: the consent form is shown if one is required, and
 * when it is done (or none was needed) callback hears whether ads may be requested.
 */
class ConsentUpdateListener(
    private val activity: Activity,
    private val holder: ConsentHolder,
    private val callback: ConsentResultCallback,
    private val kind: Int,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity,
            ConsentFormListener(holder, ConsentCallback { callback.onResult(holder.consentInformation.canRequestAds()) })
        )
    }
}
