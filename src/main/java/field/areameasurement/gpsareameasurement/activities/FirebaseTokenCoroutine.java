/*
 * Asks Firebase Messaging for this device's registration token and gives the finished task to a
 * ResultListener created with mode 7. invoke makes a new instance through create and runs
 * invokeSuspend on it right away. The body never suspends. Any exception raised while getting the
 * instance or starting the request is caught and dropped, so the caller always gets Unit.
 */
package field.areameasurement.gpsareameasurement.activities;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import field.areameasurement.gpsareameasurement.pushNotification.MessagingServiceClass;
import kotlin.jvm.functions.Function2;
import listeners.ResultListener;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class FirebaseTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public FirebaseTokenCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FirebaseTokenCoroutine coroutine = (FirebaseTokenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke passes in.
        return new FirebaseTokenCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure held in a failed resumed Result before any Firebase call is made.
        ResultKt.throwOnFailure(obj);
        AtomicInteger atomicInteger = MessagingServiceClass.Companion.getMessageCounter();
        try {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
            // getToken runs asynchronously: the listener fires when the task completes, after this
            // body has already returned.
            messaging.getToken().addOnCompleteListener(new ResultListener(7));
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
