/*
 * Hides MoreToolsActivity's native ad placeholder when no ad can be loaded. The listener keeps the
 * activity it is given and reacts to no other ad event.
 */
package base;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import field.areameasurement.gpsareameasurement.activities.MoreToolsActivity;

/**
 * Ad listener of MoreToolsActivity's native ad: when none loads, its placeholder is hidden.
 */
public final class MoreToolsAdListener extends AdListener {
    public final MoreToolsActivity activity;

    public MoreToolsAdListener(MoreToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null placeholder is skipped, so a failure that arrives while the field is unset does
        // nothing instead of throwing.
        if (activity.adPlaceholder != null) {
            activity.adPlaceholder.setVisibility(View.GONE);
        }
    }
}
