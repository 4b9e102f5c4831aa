package serial.impl;

import reflect.ClassReference;
import serial.Serializer;

public interface SerializerProvider {
    /**
     * Returns the serializer to use for the given class reference.
     */
    Serializer serializerFor(ClassReference type);
}
