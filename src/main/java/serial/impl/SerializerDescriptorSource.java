/*
 * Serializer that also exposes arrays of its child serializers and its type-parameter serializers.
 */
package serial.impl;

import serial.Serializer;

public interface SerializerDescriptorSource extends Serializer {
    Serializer[] childSerializers();

    Serializer[] typeParametersSerializers();
}
