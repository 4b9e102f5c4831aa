package field.areameasurement.gpsareameasurement.utils;

import F5.A_2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogCoroutine extends L5.h_2 implements S5.p_2 {
    public final FirebaseAnalytics analytics;
    public final String eventName;

    public AnalyticsLogCoroutine(String eventName, FirebaseAnalytics analytics, J5.d_2 continuation) {
        super(2, continuation);
        this.eventName = eventName;
        this.analytics = analytics;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((AnalyticsLogCoroutine) g((J5.d_2) completion, scope)).i(A_2.a);
    }

    @Override
    public final Object i(Object result) {
        F5.a_2.e(result);
        String name = eventName;
        // A null name logs nothing but still completes normally.
        if (name == null) {
            return A_2.a;
        }
        Bundle bundle = new Bundle();
        // The event name is both the parameter key and its value, e.g. "share" gives {share:
        // "share"}.
        bundle.putString(name, name);
        this.analytics.a.zzx(name, bundle);
        return A_2.a;
    }

    @Override
    public final J5.d_2 g(J5.d_2 continuation, Object value) {
        return new AnalyticsLogCoroutine(eventName, analytics, continuation);
    }
}
