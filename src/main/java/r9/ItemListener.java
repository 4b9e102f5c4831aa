package r9;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import field.areameasurement.gpsareameasurement.activities.SplashScreenActivityKt;

/**
 * The app's consent-update failure listener under this shrunk name: the legacy splash screen
 * routes onward without consent.
 */
public final class ItemListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashScreenActivityKt activity;

    public ItemListener(SplashScreenActivityKt activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        activity.navigateToNext();
    }
}
