/*
 * Sets the about screen's info text to the app-version label, a space, and the provider's display
 * text, inside a coroutine body. invoke builds a fresh instance through create and runs
 * invokeSuspend on it at once. create copies the same activity and provider into each new
 * instance. The body has no suspension points, so one call finishes the work and returns Unit.
 */
package field.areameasurement.gpsareameasurement.activities;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import bindings.AboutAppBinding;
import kotlin.jvm.functions.Function2;
import info.AppInfoProvider;
import kotlinx.coroutines.CoroutineScope;
import field.areameasurement.gpsareameasurement.R;

public final class AboutAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutAppActivity activity;
    public final AppInfoProvider model;

    public AboutAppCoroutine(AboutAppActivity aboutAppActivity, AppInfoProvider provider, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = aboutAppActivity;
        this.model = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other argument type throws
        // ClassCastException here.
        AboutAppCoroutine aboutAppCoroutine = (AboutAppCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        aboutAppCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AboutAppCoroutine(this.activity, this.model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value is a failed Result, so the text is set
        // only on success.
        ResultKt.throwOnFailure(obj);
        int i2 = AboutAppActivity.DEFAULT_INT;
        AboutAppActivity aboutAppActivity = this.activity;
        // With label L and display text D, the view reads "L D".
        aboutAppActivity.getBinding().appInfoText.setText(aboutAppActivity.getString(R.string.app_version) + " " + this.model.getDisplayText());
        return Unit.INSTANCE;
    }
}
