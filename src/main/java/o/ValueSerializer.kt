/*
 * A KSerializer subtype that only redeclares descriptor and adds nothing else.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueSerializer<T> : KSerializer<T> {
    override val descriptor: SerialDescriptor
}
