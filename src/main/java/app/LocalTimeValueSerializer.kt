/*
 * Serializes a time of day as its string form under a string-kind descriptor, and reads it back by
 * parsing that string.
 */
package app

import kotlinx.datetime.LocalTime as TimeOfDay
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as PrimitiveTypeDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.encoding.Decoder as ValueDecoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder
import o.ValueSerializer

object LocalTimeValueSerializer : ValueSerializer<TimeOfDay> {
    override val descriptor: TypeDescriptor = PrimitiveTypeDescriptor("kotlinx.datetime.LocalTime", PrimitiveType.StringKind)

    override fun deserialize(info: ValueDecoder) = decodeTime(info)

    override fun serialize(encoder: ValueEncoder, value: TimeOfDay) = encodeTime(encoder, value)

    /**
     * Writes the ISO text from toString, which decodeTime can parse back; for example, 09:30
     * becomes "09:30".
     */
    fun encodeTime(encoder: ValueEncoder, value: TimeOfDay) = encoder.encodeString(value.toString())

    /**
     * Parsing throws on text that is not a valid time.
     */
    fun decodeTime(decoder: ValueDecoder): TimeOfDay = TimeOfDay.parse(decoder.decodeString())
}
