package scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Stand-in for kotlinx.coroutines' internal coroutine base that the merged piece app.flow.ExceptionHandlingContinuation extends: its failure hooks. An unhandled failure goes to the context's exception handler. */
public abstract class CoroutineBase {
    public final Continuation continuation;
    public final CoroutineContext context;

    public CoroutineBase(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    public boolean handleFailure(Throwable th) {
        return false;
    }

    public boolean handleError(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
        return true;
    }
}
