package o

import java.lang.reflect.Type

/**
 * As a data class, equality and hashCode compare all three properties.
 */
data class TypeInfo(
    val type: FlowLayoutKtcolumnMeasurementHelper11<*>,
    val reifiedType: Type,
    val kotlinType: accesssetSeeMoreSizep?
)
