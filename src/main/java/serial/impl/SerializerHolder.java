/*
 * Immutable wrapper holding one Serializer reference, set once in the constructor.
 */
package serial.impl;

import serial.Serializer;

public final class SerializerHolder {
    public final Serializer serializer;

    public SerializerHolder(Serializer serializer) {
        this.serializer = serializer;
    }
}
