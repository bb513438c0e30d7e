/*
 * Encodes and decodes a Double for kotlinx.serialization as a primitive double, handing the value
 * straight to the encoder or decoder; the suppression lets it call the library's internal
 * PrimitiveSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveSerialDescriptor

object DoubleSerializer : KSerializer<Double> {
    /**
     * Built once, so every read of descriptor returns the same instance.
     */
    private val desc = PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE)

    override val descriptor: SerialDescriptor
        get() = desc

    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    override fun deserialize(decoder: Decoder): Double =
        decoder.decodeDouble()
}
