package com.vungle.ads;

import android.content.Context;

import com.vungle.ads.internal.AdInternal;
import com.vungle.ads.internal.signals.SignalManager;
import com.vungle.ads.internal.signals.SignaledAd;

import payload.AdCallback;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: the ad base with its placement, metrics and listener. No ad loads here. */
public abstract class z_2 extends BaseAd {
    public final Context context;
    public final String placementId;
    public final d_2 adConfig;
    public String creativeId;
    public String eventId;
    public BaseAdListener adListener;
    public SignaledAd signaledAd;
    public final SignalManager signalManager = new SignalManager();
    public final AdInternal adInternal = new AdInternal();
    public final TimeIntervalMetric responseToShowMetric = new TimeIntervalMetric();
    public final TimeIntervalMetric showToPresentMetric = new TimeIntervalMetric();
    public final TimeIntervalMetric showToFailMetric = new TimeIntervalMetric();
    public final TimeIntervalMetric presentToDisplayMetric = new TimeIntervalMetric();
    public final TimeIntervalMetric displayToClickMetric = new TimeIntervalMetric();

    public z_2(Context context, String placementId, d_2 adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void load(String adMarkup) {
    }

    public void onAdLoaded(AdCallback advertisement) {
    }
}
