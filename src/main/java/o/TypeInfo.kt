/*
 * Bundles a class, its Java reflection type and an optional Kotlin type.
 */
package o

import java.lang.reflect.Type

data class TypeInfo(
    val type: kotlin.reflect.KClass<*>,
    val reifiedType: Type,
    val kotlinType: kotlin.reflect.KType?
)
