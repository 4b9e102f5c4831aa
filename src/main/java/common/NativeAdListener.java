package common;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import field.areameasurement.gpsareameasurement.activities.Weight_converter_activity;

/**
 * Ad listener of Weight_converter_activity's native ad: when none loads, the loading label and
 * the ad frame are hidden.
 */
public final class NativeAdListener extends AdListener {
    public final Weight_converter_activity activity;

    public NativeAdListener(Weight_converter_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.loadingAdText.setVisibility(View.GONE);
        activity.nativeAdFrame.setVisibility(View.GONE);
    }
}
