/*
 * Lookup contract that maps a KClass to the Serializer used for it.
 */
package serial.impl;

import kotlin.reflect.KClass;
import serial.Serializer;

public interface SerializerProvider {
    Serializer serializerFor(KClass type);
}
