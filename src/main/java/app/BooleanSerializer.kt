package app

/**
 * Writes and reads the value as a primitive boolean, with no conversion.
 */
object BooleanSerializer : ValueSerializer<Boolean> {
    override val descriptor: TypeDescriptor =
        PrimitiveTypeDescriptor("kotlin.Boolean", PrimitiveType.BooleanType)

    override fun serialize(encoder: ValueEncoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }

    override fun deserialize(decoder: ValueDecoder): Boolean {
        return decoder.decodeBoolean()
    }
}
