package y4;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import field.areameasurement.gpsareameasurement.activities.SplashScreenActivityKt;

/**
 * The app's consent-update success listener (kind 3: the legacy splash
 * screen): the consent form is shown if one is required, and then the splash routes onward.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final SplashScreenActivityKt activity;

    public ConsentSuccessListener(int kind, SplashScreenActivityKt activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> activity.navigateToNext());
    }
}
