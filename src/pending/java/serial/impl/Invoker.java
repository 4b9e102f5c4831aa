package serial.impl;

import java.util.ArrayList;

import reflect.ClassReference;

public interface Invoker {
    /**
     * Called with a class reference and the list of its type arguments, and returns an untyped
     * result.
     */
    Object apply(ClassReference type, ArrayList typeArguments);
}
