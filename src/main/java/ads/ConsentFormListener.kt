/*
 * When the consent form closes, this logs the current consent status and reports true to the
 * callback, whether or not a FormError was passed.
 */
package ads

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormListener(val consentHolder: ConsentHolder, val callback: ConsentCallback) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        Log.d(
            "ConsentResule",
            "requestConsentForm: " + consentHolder.consentInfo.consentStatus
        )
        callback.onResult.invoke(true)
    }
}
