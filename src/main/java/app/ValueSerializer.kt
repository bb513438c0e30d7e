/*
 * Declares a serializer that writes T through an encoder and exposes its descriptor.
 */
package app

import kotlinx.serialization.descriptors.SerialDescriptor as ValueDescriptor
import kotlinx.serialization.encoding.Encoder as ValueEncoder

interface ValueSerializer<T> {
    fun serialize(encoder: ValueEncoder, value: T)
    val descriptor: ValueDescriptor
}
