// Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which can't run here: the consent form (never shown here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
