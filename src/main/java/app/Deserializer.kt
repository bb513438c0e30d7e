package app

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
