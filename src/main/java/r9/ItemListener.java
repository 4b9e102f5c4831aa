package r9;

import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import field.areameasurement.gpsareameasurement.activities.SaveActivity;
import field.areameasurement.gpsareameasurement.activities.SplashScreenActivityKt;
import measure.MeasureItem;
import measure.MeasureListener;

/**
 * The app's listener, in two roles: the consent-update failure listener
 * (the legacy splash screen routes onward without consent), and the row listener of the legacy
 * save screen's list (SaveActivity keeps the id of the measurement picked).
 */
public final class ItemListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, MeasureListener {
    public final SplashScreenActivityKt activity;
    public final SaveActivity saveActivity;

    public ItemListener(SplashScreenActivityKt activity) {
        this.activity = activity;
        this.saveActivity = null;
    }

    public ItemListener(SaveActivity saveActivity) {
        this.activity = null;
        this.saveActivity = saveActivity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        activity.navigateToNext();
    }

    @Override
    public void onMeasureSelected(long id, MeasureItem item) {
        saveActivity.selectedId = id;
    }

    @Override
    public void onMeasureBase(long id, MeasureItem item) {
        onMeasureSelected(id, item);
    }

    @Override
    public void onItemMenuClicked(View view, int position) {
    }
}
