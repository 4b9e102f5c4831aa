package ads

import com.google.android.ump.ConsentInformation

/**
 * Holds the consent information for the callbacks of one consent request; it is filled before the
 * request is sent.
 */
class ConsentHolder {
    lateinit var consentInformation: ConsentInformation

    val consentInfo: ConsentInformation
        get() = consentInformation
}
