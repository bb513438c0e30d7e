/*
 * Converts Kotlin Boolean values to and from a bare primitive, with a descriptor named
 * kotlin.Boolean. serialize and deserialize pass the value straight to the encoder or decoder
 * without wrapping or conversion.
 */
package app

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as PrimitiveTypeDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.encoding.Decoder as ValueDecoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder
import o.ValueSerializer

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
