/*
 * Wraps an ActionTask, held as a Kotlin Function0, in a two-argument suspend lambda. invoke builds
 * a fresh copy through create, bound to the completion, and runs invokeSuspend on it, which
 * returns whatever the action returns.
 */
package field.areameasurement.gpsareameasurement.utils;

import kotlin.Unit;

import app.billing.ActionTask;

public final class InvokeSuspendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 function;

    public InvokeSuspendCoroutine(ActionTask action, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.function = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before the action runs.
        kotlin.ResultKt.throwOnFailure(result);
        return function.invoke();
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InvokeSuspendCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The cast holds because the only constructor stores an ActionTask.
        return new InvokeSuspendCoroutine((ActionTask) function, completion);
    }
}
