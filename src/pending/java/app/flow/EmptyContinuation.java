package app.flow;

import app.coroutine.context.Continuation2;
import coroutine.CoroutineContext;
import app.coroutine.context.EmptyContext;

/**
 * Shared continuation that drops any resumed result and always reports the empty context.
 */
public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public final void resumeWith(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.EMPTY;
    }
}
