package field.areameasurement.gpsareameasurement.activities;

import app.coroutine.context.Continuation2;
import core.Lazies;
import core.Unit;
import coroutines.SuspendLambda;
import bindings.AboutAppBinding;
import functions.Function2;
import info.AppInfoProvider;
import scope.CoroutineScope;

/**
 * Coroutine body that fills the About screen's info text from the provider.
 */
public final class AboutAppCoroutine extends SuspendLambda implements Function2 {
    public final AboutAppActivity activity;
    public final AppInfoProvider model;

    public AboutAppCoroutine(AboutAppActivity aboutAppActivity, AppInfoProvider provider, Continuation2 continuation) {
        super(2, continuation);
        this.activity = aboutAppActivity;
        this.model = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is built through create and run at once, and Unit is always returned rather
        // than a suspension marker.
        AboutAppCoroutine aboutAppCoroutine = (AboutAppCoroutine) create((Continuation2) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        aboutAppCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new AboutAppCoroutine(this.activity, this.model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before the view is touched.
        Lazies.throwOnFailure(obj);
        int i2 = AboutAppActivity.defaultValue;
        AboutAppActivity aboutAppActivity = this.activity;
        ((AboutAppBinding) aboutAppActivity.binding.getValue()).appInfoText.setText(aboutAppActivity.getString(2131952102) + " " + this.model.getDisplayText());
        return Unit.INSTANCE;
    }
}
