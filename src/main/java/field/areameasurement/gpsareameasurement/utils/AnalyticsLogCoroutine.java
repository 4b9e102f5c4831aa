/*
 * Logs one named analytics event as a two-argument Kotlin suspend lambda. invoke makes a fresh
 * instance through create, bound to the completion, then runs invokeSuspend, which sends the event
 * to FirebaseAnalytics and returns Unit. A null event name skips logging and still returns Unit.
 */
package field.areameasurement.gpsareameasurement.utils;

import kotlin.Unit;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FirebaseAnalytics analytics;
    public final String eventName;

    public AnalyticsLogCoroutine(String eventName, FirebaseAnalytics analytics, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.eventName = eventName;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AnalyticsLogCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String name = eventName;
        if (name == null) {
            return Unit.INSTANCE;
        }
        Bundle bundle = new Bundle();
        // The bundle carries one string parameter whose key and value are both the event name,
        // e.g. event "share" is sent with share=share.
        bundle.putString(name, name);
        this.analytics.logEvent(name, bundle);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AnalyticsLogCoroutine(eventName, analytics, continuation);
    }
}
