/*
 * Continuation for a suspending FlowBody call. On resume it stores the incoming result, sets the
 * sign bit of state, and re-enters flow.invoke with itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public final FlowBody flow;
    public int state;
    public Object result;

    public ResultContinuation(FlowBody flowBody, Continuation continuation) {
        super(continuation);
        this.flow = flowBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.invoke(null, this);
    }
}
