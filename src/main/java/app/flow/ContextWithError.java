/*
 * Coroutine context that pairs an error with a wrapped context. Each lookup, fold and key removal
 * delegates to the wrapped context, so the error never affects element lookup and is read only
 * through the field.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class ContextWithError implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext context;

    public ContextWithError(CoroutineContext coroutineContext, Throwable th) {
        this.error = th;
        this.context = coroutineContext;
    }

    @Override
    public final Element get(Key key) {
        return this.context.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Returns the wrapped context's result, so the combined context no longer carries error.
        return this.context.plus(coroutineContext);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.context.minusKey(key);
    }
}
