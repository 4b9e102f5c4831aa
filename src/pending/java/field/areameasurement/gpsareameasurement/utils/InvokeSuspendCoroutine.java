package field.areameasurement.gpsareameasurement.utils;

import F5.A_2;

import app.billing.ActionTask;

/**
 * Runs the wrapped ActionTask and returns its invoke() result.
 */
public final class InvokeSuspendCoroutine extends L5.h_2 implements S5.p_2 {
    public final S5.a_2 function;

    public InvokeSuspendCoroutine(ActionTask action, J5.d_2 completion) {
        super(2, completion);
        this.function = action;
    }

    @Override
    public final Object i(Object result) {
        F5.a_2.e(result);
        return function.invoke();
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((InvokeSuspendCoroutine) g((J5.d_2) completion, scope)).i(A_2.a);
    }

    @Override
    public final J5.d_2 g(J5.d_2 completion, Object value) {
        // The passed value is ignored. Each call builds a fresh instance around the same action.
        return new InvokeSuspendCoroutine((ActionTask) function, completion);
    }
}
