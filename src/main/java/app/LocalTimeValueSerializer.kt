package app

object LocalTimeValueSerializer : ValueSerializer<TimeOfDay> {
    /**
     * Stored as a string; decoding depends on parse accepting exactly what toString writes.
     */
    override val descriptor: TypeDescriptor = Descriptors.primitive("kotlinx.datetime.LocalTime", PrimitiveType.StringKind)

    override fun deserialize(info: ValueDecoder) = decodeTime(info)

    override fun serialize(encoder: ValueEncoder, value: TimeOfDay) = encodeTime(encoder, value)

    fun encodeTime(encoder: ValueEncoder, value: TimeOfDay) = encoder.encodeString(value.toString())

    fun decodeTime(decoder: ValueDecoder): TimeOfDay = TimeOfDay.parse(decoder.decodeString())
}
