package field.areameasurement.gpsareameasurement.activities;

import androidx.lifecycle.t_2;

import base.ObserverFunction;

import java.util.Objects;

/**
 * Wraps a function as an observer. equals and hashCode both go by the wrapped function, so two
 * wrappers of the same function are equal and hash alike.
 */
public final class FunctionObserver implements t_2, xc.f_2 {
    public final wc.l_2 function;

    @Override
    public final boolean equals(Object other) {
        return other instanceof t_2 && other instanceof xc.f_2 ?
                Objects.equals(this.function, ((xc.f_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public FunctionObserver(ObserverFunction function) {
        this.function = function;
    }

    @Override
    public final wc.l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        // Every observed value is passed to the wrapped function unchanged.
        this.function.b(value);
    }
}
