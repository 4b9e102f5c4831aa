/*
 * Coroutine base subclass whose failure handling delegates to handleError and returns whatever
 * that method reports.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import scope.CoroutineBase;

public final class ExceptionHandlingContinuation extends CoroutineBase {
    public ExceptionHandlingContinuation(Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext);
    }

    @Override
    public final boolean handleFailure(Throwable th) {
        return handleError(th);
    }
}
