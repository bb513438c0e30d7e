/*
 * Maps LocalDateTime to and from a single primitive string using its toString and parse forms, so
 * a value written in any kotlinx.serialization format can be read back.
 */
package app

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * Store LocalDateTime as an ISO-8601 string.
 */
object LocalDateTimeStringSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Text that does not follow the form toString writes makes parse throw, which fails the
        // decoding.
        return LocalDateTime.parse(decoder.decodeString())
    }
}
