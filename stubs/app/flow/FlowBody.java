package app.flow;

import kotlin.coroutines.Continuation;

/** Stand-in for the kotlinx.coroutines flow body whose suspend call the merged piece ResultContinuation resumes. */
public interface FlowBody {
    Object invoke(Object value, Continuation continuation);
}
