/*
 * Event record with an integer type, nullable payload and mutable timestamp, converted by
 * kotlinx.serialization through the nested Serializer. Encoding opens a structure and hands the
 * fields to the companion's writeSelf, which writes elements 0, 1 and 2 in order. Decoding reads
 * the fields either sequentially or by index and records each one in a bit mask. It then passes
 * that mask to the secondary constructor, which rejects the event unless all three fields were
 * present.
 */
package app

@Serializable
data class SessionEvent(
    val type: Int,
    @JvmField val data: EventData?,
    var timestamp: Long
) {
    // Used by the serializer; every field is required, so a missing bit in the mask fails.
    constructor(
        seen: Int,
        type: Int,
        data: EventData?,
        timestamp: Long,
        marker: SerializationConstructorMarker?
    ) : this(type, data, timestamp) {
        // Mask 7 is bits 1, 2 and 4 for type, data and timestamp; e.g. seen = 5 (no data) gives 5
        // and 7 = 5, which throws even though data may be null.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, Serializer.descriptor)
        }
    }

    @SynthesizedDeclaration
    internal object Serializer : GeneratedSerializer<SessionEvent> {
        /**
         * Indices 0 to 2 declared here must match those used in writeSelf and deserialize; no
         * element is optional.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mixpanel.android.sessionreplay.models.SessionEvent", this, 3).apply {
            addElement("type", false)
            addElement("data", false)
            addElement("timestamp", false)
        }

        /**
         * Listed in element-index order; the nullable wrapper lets a null payload be encoded and
         * decoded.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            IntSerializer,
            EventDataSerializer.nullable,
            LongSerializer
        )

        override fun serialize(encoder: Encoder, value: SessionEvent) {
            val output = encoder.beginStructure(descriptor)
            SessionEvent.writeSelf(value, output, descriptor)
            output.endStructure(descriptor)
        }

        override fun deserialize(info: Decoder): SessionEvent {
            val input = info.beginStructure(descriptor)
            var type: Int
            var data: EventData? = null
            var timestamp: Long
            // Bit mask of the fields that were decoded.
            var seen: Int
            // In sequential mode the format supplies every field in index order, so each is read
            // once and the mask is set to 7 directly.
            if (input.decodeSequentially()) {
                type = input.decodeIntElement(descriptor, 0)
                data = input.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    EventDataSerializer,
                    null
                )
                timestamp = input.decodeLongElement(descriptor, 2)
                seen = 7
            } else {
                var loop = true
                seen = 0
                type = 0
                timestamp = 0L
                // Otherwise indices arrive in any order until -1 ends the loop; a repeated index
                // overwrites the earlier value, the previous data is passed to the decoder, and
                // any index above 2 throws.
                while (loop) {
                    when (val index = input.decodeElementIndex(descriptor)) {
                        -1 -> loop = false
                        0 -> {
                            type = input.decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            data = input.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                EventDataSerializer,
                                data
                            )
                            seen = seen or 2
                        }
                        2 -> {
                            timestamp = input.decodeLongElement(descriptor, 2)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the constructor runs its missing-field check.
            input.endStructure(descriptor)
            return SessionEvent(seen, type, data, timestamp, null)
        }
    }

    companion object {
        /**
         * Exposed as a static method for Java; Serializer.serialize calls it between
         * beginStructure and endStructure.
         */
        @JvmStatic
        fun writeSelf(
            self: SessionEvent,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            output.encodeIntElement(serialDesc, 0, self.type)
            output.encodeNullableSerializableElement(
                serialDesc,
                1,
                EventDataSerializer,
                self.data
            )
            output.encodeLongElement(serialDesc, 2, self.timestamp)
        }

        fun serializer(): KSerializer<SessionEvent> =
            SessionEvent.Serializer
    }
}
