/*
 * Serializes Float values under a primitive float-kind descriptor named "kotlin.Float". Both
 * serialize and deserialize delegate to the public helpers, which write and read the number
 * directly through the encoder and decoder.
 */
package app

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as PrimitiveTypeDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.encoding.Decoder as ValueDecoder
import kotlinx.serialization.encoding.Encoder as ValueEncoder
import o.ValueSerializer

object FloatValueSerializer : ValueSerializer<Float> {
    override val descriptor: TypeDescriptor = PrimitiveTypeDescriptor("kotlin.Float", PrimitiveType.FloatKind)

    override fun deserialize(info: ValueDecoder): Float = decodeFloatValue(info)

    override fun serialize(encoder: ValueEncoder, value: Float) = encodeFloatValue(encoder, value)

    fun encodeFloatValue(encoder: ValueEncoder, value: Float) = encoder.encodeFloat(value)

    fun decodeFloatValue(decoder: ValueDecoder) = decoder.decodeFloat()
}
