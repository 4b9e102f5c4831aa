/*
 * Single-method callback taking a KClass and its type-argument list and returning an untyped
 * result.
 */
package serial.impl;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface Invoker {
    Object apply(KClass type, ArrayList typeArguments);
}
