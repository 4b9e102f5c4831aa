package callback;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.activities.MoreToolsActivity;

/**
 * Shows a loaded native ad in MoreToolsActivity's placeholder (kind 4; the legacy weight screen's
 * kind 6 stays out of the build with that screen). A screen already closing gets none: the ad is
 * destroyed.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Activity target;

    public NativeAdLoadedHandler(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (target.isFinishing() || target.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        FrameLayout frame = ((MoreToolsActivity) target).adPlaceholder;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(target).inflate(R.layout.layout_ad_unified_small, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (adView.getBodyView() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (adView.getCallToActionView() != null) {
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
    }
}
