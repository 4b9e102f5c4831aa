/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each onChanged value is passed
 * straight to the wrapped function, which is also exposed as the function delegate.
 */
package field.areameasurement.gpsareameasurement.activities;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap equal functions, so removing an observer through a
        // new wrapper around the same function still matches. hashCode agrees because it hashes
        // only the function.
        return other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter ?
                Objects.equals(this.function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
