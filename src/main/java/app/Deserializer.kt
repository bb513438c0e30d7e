package app

import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.encoding.Decoder as ValueDecoder

/**
 * Loads a single value of type [T] from a decoder.
 *
 * @param T the type of the loaded value.
 */
interface Deserializer<T> {
    /**
     * Deserializes an instance of type [T] from [decoder].
     */
    fun deserialize(decoder: ValueDecoder): T

    /**
     * Descriptor of the deserialized type.
     */
    public val descriptor: TypeDescriptor
}
