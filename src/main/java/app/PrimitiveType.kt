package app

import kotlinx.serialization.descriptors.PrimitiveKind

/**
 * The primitive kinds the app's value serializers name, handed on to kotlinx.serialization's
 * [PrimitiveKind].
 */
object PrimitiveType {
    @JvmField
    val BooleanType: PrimitiveKind = PrimitiveKind.BOOLEAN

    @JvmField
    val FloatKind: PrimitiveKind = PrimitiveKind.FLOAT

    @JvmField
    val StringKind: PrimitiveKind = PrimitiveKind.STRING
}
