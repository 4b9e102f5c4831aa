package field.areameasurement.gpsareameasurement.activities;

import com.google.android.gms.common.internal.Preconditions;

import app.coroutine.context.Continuation2;
import core.Lazies;
import core.Unit;
import coroutines.SuspendLambda;
import field.areameasurement.gpsareameasurement.pushNotification.MessagingServiceClass;
import com.google.firebase.messaging.FirebaseMessaging;
import functions.Function2;
import listeners.ResultListener;
import scope.CoroutineScope;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests the messaging token in the background and hands the result to a ResultListener.
 */
public final class FirebaseTokenCoroutine extends SuspendLambda implements Function2 {
    public FirebaseTokenCoroutine(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine is rebuilt through create and run at once, and Unit is always returned.
        FirebaseTokenCoroutine coroutine = (FirebaseTokenCoroutine) create((Continuation2) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        // create always passes arity 2, whatever value the original constructor received.
        return new FirebaseTokenCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lazies.throwOnFailure(obj);
        AtomicInteger atomicInteger = MessagingServiceClass.messageCounter;
        // Any exception while getting the messaging instance or the token is swallowed, so this
        // always completes with Unit.
        try {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
            messaging.getToken().addOnCompleteListener(new ResultListener(7));
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
