/*
 * Puts a native ad that has just loaded into a screen's ad frame. onNativeAdLoaded first drops the
 * ad if the target activity is finishing or destroyed. Otherwise it picks the frame by kind and
 * inflates the small unified ad layout. It then fills the headline, body and call-to-action views
 * from the ad, registers the ad with the view, and swaps the view into the frame.
 */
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
import field.areameasurement.gpsareameasurement.activities.Weight_converter_activity;

/**
 * Shows a loaded native ad in MoreToolsActivity's placeholder (kind 4) or the legacy weight
 * converter's frame (kind 6). A screen already closing gets none: the ad is destroyed.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    /**
     * 6 selects the weight converter's frame; any other value is treated as MoreToolsActivity.
     */
    public final int kind;
    public final Activity target;

    public NativeAdLoadedHandler(int kind, Activity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The load can finish after the user has left the screen; the ad is then destroyed instead
        // of being added to a dead activity.
        if (target.isFinishing() || target.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // The cast must match kind; a target of another class throws ClassCastException.
        FrameLayout frame = kind == 6 ? ((Weight_converter_activity) target).nativeAdFrame
                : ((MoreToolsActivity) target).adPlaceholder;
        // Inflated with no parent, so the layout root's XML layout params are not applied; addView
        // gives it the frame's defaults.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(target).inflate(R.layout.layout_ad_unified_small, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The body and call-to-action views are checked for null but the headline is not, so the
        // layout must contain ad_headline.
        if (adView.getBodyView() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (adView.getCallToActionView() != null) {
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Registers the ad with this view after its assets are set.
        adView.setNativeAd(nativeAd);
        // Clears any earlier ad in the frame, so repeated loads replace it instead of stacking.
        frame.removeAllViews();
        frame.addView(adView);
        // The frame is made visible only once an ad is in it.
        frame.setVisibility(View.VISIBLE);
    }
}
