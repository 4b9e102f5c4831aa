/*
 * Decides once, at class initialization, whether java.lang.ClassValue can be loaded. Any Throwable
 * from Class.forName is wrapped in a kotlin Result failure, which leaves the flag false, and a
 * successful load stores true.
 */
package serial.impl;

import kotlin.Result.Failure;
import kotlin.ResultKt;

public abstract class ClassValueSupport {
    // true when java.lang.ClassValue can be loaded at runtime
    public static final boolean hasClassValue;

    static {
        boolean supported = false;
        Object result;
        try {
            Class.forName("java.lang.ClassValue");
            result = true;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Failure)) {
            supported = ((Boolean) result).booleanValue();
        }
        hasClassValue = supported;
    }
}
